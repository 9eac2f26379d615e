// Stand-in for the ad service's request builder under the short name the app's code uses.
package com.google.android.gms.ads;

public class f {
    public AdRequest a() {
        return new AdRequest.Builder().build();
    }
}
