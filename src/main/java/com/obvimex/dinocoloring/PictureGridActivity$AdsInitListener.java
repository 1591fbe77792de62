package com.obvimex.dinocoloring;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * One shared stateless instance. The initialization status it receives is ignored.
 */
public final class PictureGridActivity$AdsInitListener implements OnInitializationCompleteListener {
    public static final PictureGridActivity$AdsInitListener instance = new PictureGridActivity$AdsInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
