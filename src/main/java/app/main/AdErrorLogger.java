/*
 * Logs the error code of each failed ad load to the debug log under the tag yyyyy.
 */
package app.main;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

public final class AdErrorLogger extends AdListener {

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("yyyyy", "errorCode: " + errorCode);
    }
}
