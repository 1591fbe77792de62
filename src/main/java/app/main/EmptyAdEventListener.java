/*
 * A listener for the end of ad SDK initialization that ignores the reported status, offered as one
 * shared static instance for callers that must pass some listener.
 */
package app.main;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class EmptyAdEventListener implements OnInitializationCompleteListener {

    public static final EmptyAdEventListener instance = new EmptyAdEventListener();

    @Override
    public final void onInitializationComplete(InitializationStatus adEvent) {
        /* no-op  */
    }
}
