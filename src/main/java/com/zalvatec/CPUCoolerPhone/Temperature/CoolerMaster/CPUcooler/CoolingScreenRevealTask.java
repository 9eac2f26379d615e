/*
 * Runnable that shows the screen's interstitial ad if one exists and is loaded, then reveals
 * tipsView with the shared slideOutAnimation and actionButton with a freshly loaded heart_beat
 * animation.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class CoolingScreenRevealTask implements Runnable {
    final CoolingScreen screen;

    CoolingScreenRevealTask(CoolingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // Null check first, so isLoaded() and show() are only called on an existing ad.
        if (screen.interstitialAd != null && screen.interstitialAd.isLoaded()) {
            screen.interstitialAd.show();
        }
        Animation anim = AnimationUtils.loadAnimation(screen, R.anim.heart_beat);
        screen.tipsView.setVisibility(View.VISIBLE);
        screen.tipsView.startAnimation(screen.slideOutAnimation);
        screen.actionButton.setVisibility(View.VISIBLE);
        screen.actionButton.startAnimation(anim);
        // The button accepts clicks only from this point, after it is visible and its animation
        // has started.
        screen.actionButton.setClickable(true);
        screen.actionButton.setVisibility(View.VISIBLE);
    }
}
