package a.e.b.c.e;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for the Play services object wrapper interface, with its binder lookup (a_3.a). */
public interface a_2 extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    final class a_3 {
        /** The wrapper that the binder holds locally, or null. */
        public static a_2 a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof a_2 ? (a_2) local : null;
        }
    }
}
