/*
 * Ad listener that makes the screen's adView visible once an ad has loaded, then passes the event
 * on to the base AdListener.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class CoolingScreenAdListener extends AdListener {
    final CoolingScreen screen;

    CoolingScreenAdListener(CoolingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAdLoaded() {
        screen.adView.setVisibility(View.VISIBLE);
        super.onAdLoaded();
    }
}
