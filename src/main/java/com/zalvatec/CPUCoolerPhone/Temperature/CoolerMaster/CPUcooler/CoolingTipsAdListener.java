/*
 * Ad listener for the CoolingTips screen: after the superclass handles the load event, it makes
 * that screen's adView banner visible.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class CoolingTipsAdListener extends AdListener
{

    final CoolingTips coolingTips;

    CoolingTipsAdListener(CoolingTips coolingtips)
    {
        coolingTips = coolingtips;
    }

    @Override
    public void onAdLoaded()
    {
        super.onAdLoaded();
        coolingTips.adView.setVisibility(View.VISIBLE);

    }
}
