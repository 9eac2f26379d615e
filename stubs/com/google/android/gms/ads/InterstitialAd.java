// Stand-in for the ad service's full-screen ad: loading fetches nothing and marks it loaded;
// a() tells whether it is loaded, b() would show it, and the stand-in has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
    }
}
