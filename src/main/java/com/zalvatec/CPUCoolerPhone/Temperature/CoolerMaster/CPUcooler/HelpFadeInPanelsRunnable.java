package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

// Fades in 4 help image elements with R.anim.fade_in animation
class HelpFadeInPanelsRunnable implements Runnable {

    final HelpShowPanelsRunnable parent;

    HelpFadeInPanelsRunnable(HelpShowPanelsRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // All four images share one Animation instance, so they run on the same timing; each is
        // made visible before the animation is attached.
        Animation anim = AnimationUtils.loadAnimation(parent.help.context, R.anim.fade_in);
        parent.help.smartDeviceWorksImage.setVisibility(View.VISIBLE);
        parent.help.smartDeviceWorksImage.setAnimation(anim);
        parent.help.causeOverHeatHelpImage.setVisibility(View.VISIBLE);
        parent.help.causeOverHeatHelpImage.setAnimation(anim);
        parent.help.damageOverHeatHelpImage.setVisibility(View.VISIBLE);
        parent.help.damageOverHeatHelpImage.setAnimation(anim);
        parent.help.consequenceOverHeatHelpImage.setVisibility(View.VISIBLE);
        parent.help.consequenceOverHeatHelpImage.setAnimation(anim);
    }
}
