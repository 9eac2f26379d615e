package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import com.google.android.gms.ads.AdListener;

// Makes the ad view visible when the ad callback fires
class SettingAdListener extends AdListener {
    final Setting setting;

    SettingAdListener(Setting setting) {
        this.setting = setting;
    }

    /**
     * adView is shown before the superclass's onAdLoaded() runs.
     */
    @Override
    public void onAdLoaded() {
        setting.adView.setVisibility(0);
        super.onAdLoaded();
    }
}
