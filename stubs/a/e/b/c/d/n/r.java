package a.e.b.c.d.n;

import android.util.Log;

/** Stand-in for the Play services checks and logging that the bundled helpers call. */
public final class r {
    /** Throws NullPointerException with the message when the reference is null. */
    public static <T> T b(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static void c(String tag, Throwable thrown) {
        Log.e(tag, "remote call failed", thrown);
    }
}
