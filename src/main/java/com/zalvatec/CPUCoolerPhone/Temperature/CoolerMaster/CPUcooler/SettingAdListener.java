package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.view.View;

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
        setting.adView.setVisibility(View.VISIBLE);
        super.onAdLoaded();
    }
}
