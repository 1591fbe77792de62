package com.google.ads.mediation.admob;

/** Stand-in for the ads SDK's network adapter, which the app names only as the key of its banner extras. */
public final class AdMobAdapter {
}
