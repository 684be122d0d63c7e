// Stands in for the ads SDK's full-screen ad; this stand-in never loads, so it is never shown.
package com.google.android.gms.ads;

public class InterstitialAd {

    public AdListener listener;

    /** Whether the ad has loaded: never. */
    public boolean isLoaded() {
        // The ads SDK returns true here once an ad has loaded.
        return false;
    }

    public void show() {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
