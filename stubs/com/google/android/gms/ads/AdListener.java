// Stand-in for the ad service's listener (ads are not rebuilt here).
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }
}
