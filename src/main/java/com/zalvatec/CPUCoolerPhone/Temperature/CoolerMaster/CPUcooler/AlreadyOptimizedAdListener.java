package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import com.google.android.gms.ads.a_2;

class AlreadyOptimizedAdListener extends a_2
{

    final AlreadyOptimized alreadyOptimized;

    AlreadyOptimizedAdListener(AlreadyOptimized alreadyoptimized)
    {
        alreadyOptimized = alreadyoptimized;
    }

    @Override
    public void a()
    {
        // 0 is View.VISIBLE. The banner is shown before the superclass call runs.
        alreadyOptimized.adView.setVisibility(0);
        super.a();
    }
}
