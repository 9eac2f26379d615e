package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import com.google.android.gms.ads.a_2;

// Makes the ad view visible when the ad callback fires
class SettingAdListener extends a_2 {
    final Setting setting;

    SettingAdListener(Setting setting) {
        this.setting = setting;
    }

    /**
     * adView is shown before the superclass's a() runs.
     */
    @Override
    public void a() {
        setting.adView.setVisibility(0);
        super.a();
    }
}
