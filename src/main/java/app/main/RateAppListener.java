/*
 * A dialog button listener that, on each click, has the StoreMailHelper it holds open the app's
 * store page.
 */
package app.main;

import android.content.DialogInterface;

public final class RateAppListener implements DialogInterface.OnClickListener {

    public final StoreMailHelper helper;

    public RateAppListener(StoreMailHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        helper.openStore();
    }
}
