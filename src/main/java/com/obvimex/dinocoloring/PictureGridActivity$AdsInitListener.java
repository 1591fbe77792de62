package com.obvimex.dinocoloring;

import a.e.b.c.a.t.b_2;
import a.e.b.c.a.t.c_2;

/**
 * One shared stateless instance. The initialization status it receives is ignored.
 */
public final class PictureGridActivity$AdsInitListener implements c_2 {
    public static final PictureGridActivity$AdsInitListener instance = new PictureGridActivity$AdsInitListener();

    @Override
    public final void a(b_2 status) {
    }
}
