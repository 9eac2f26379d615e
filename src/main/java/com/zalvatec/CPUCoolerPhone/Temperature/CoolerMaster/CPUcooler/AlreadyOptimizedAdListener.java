package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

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
        // 0 is View.VISIBLE. The banner is shown before the superclass call runs.
        alreadyOptimized.adView.setVisibility(0);
        super.onAdLoaded();
    }
}
