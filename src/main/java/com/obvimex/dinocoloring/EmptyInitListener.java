/*
 * Holds a single shared instance of the Mobile Ads initialization callback. Its completion handler
 * ignores the status it receives.
 */
package com.obvimex.dinocoloring;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * OnInitializationCompleteListener that does nothing.
 */
public final class EmptyInitListener implements OnInitializationCompleteListener {
    public static final EmptyInitListener instance = new EmptyInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
