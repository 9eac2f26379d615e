package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.view.View;

import com.google.android.gms.ads.a_2;

class CoolingTipsAdListener extends a_2
{

    final CoolingTips coolingTips;

    CoolingTipsAdListener(CoolingTips coolingtips)
    {
        coolingTips = coolingtips;
    }

    @Override
    public void a()
    {
        super.a();
        // The banner is shown after the superclass call, the reverse of the order in
        // AlreadyOptimizedAdListener.
        coolingTips.adView.setVisibility(View.VISIBLE);

    }
}
