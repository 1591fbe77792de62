package app.main;

import android.util.Log;

public final class AdErrorLogger extends a.e.b.c.a.b_2 {

    @Override
    public void a(int errorCode) {
        // This logs the code at debug level only; no retry or other handling follows.
        Log.d("yyyyy", "errorCode: " + errorCode);
    }
}
