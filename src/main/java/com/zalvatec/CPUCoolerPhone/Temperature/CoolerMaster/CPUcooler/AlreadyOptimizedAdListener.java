/*
 * Ad listener that reveals the AlreadyOptimized screen's banner once an ad has loaded, by setting
 * that screen's package-private adView to VISIBLE.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class AlreadyOptimizedAdListener extends AdListener
{

    final AlreadyOptimized alreadyOptimized;

    AlreadyOptimizedAdListener(AlreadyOptimized alreadyoptimized)
    {
        alreadyOptimized = alreadyoptimized;
    }

    @Override
    public void onAdLoaded()
    {
        // The banner is shown before the superclass call runs.
        alreadyOptimized.adView.setVisibility(View.VISIBLE);
        super.onAdLoaded();
    }
}
