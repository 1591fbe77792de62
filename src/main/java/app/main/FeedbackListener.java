/*
 * A dialog button listener that, on each click, asks the StoreMailHelper it holds to open an email
 * chooser for sending feedback.
 */
package app.main;

import android.content.DialogInterface;

public final class FeedbackListener implements DialogInterface.OnClickListener {

    public final StoreMailHelper helper;

    public FeedbackListener(StoreMailHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        helper.sendFeedbackEmail();
    }
}
