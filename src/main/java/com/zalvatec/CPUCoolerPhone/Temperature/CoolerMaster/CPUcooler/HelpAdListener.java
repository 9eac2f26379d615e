/*
 * Ad listener that makes the Help screen's adView banner visible after the superclass handles a
 * loaded ad.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class HelpAdListener extends AdListener
{

    final Help help;

    HelpAdListener(Help help)
    {
        this.help = help;
    }

    @Override
    public void onAdLoaded()
    {
        super.onAdLoaded();
        help.adView.setVisibility(View.VISIBLE);

    }
}
