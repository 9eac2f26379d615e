// Stand-in for the ad service's listener under the second name the app's code uses for it.
package com.google.android.gms.ads;

public class a_2 extends AdListener {
}
