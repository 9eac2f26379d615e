package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.view.View;

import com.google.android.gms.ads.a_2;

class HelpAdListener extends a_2
{

    final Help help;

    HelpAdListener(Help help)
    {
        this.help = help;
    }

    @Override
    public void a()
    {
        super.a();
        // Shows the banner once the superclass call has returned.
        help.adView.setVisibility(View.VISIBLE);

    }
}
