/*
 * Loads the postoup animation into splash.postUpAnimation, replacing any earlier one, then shows
 * the app name and starts the animation; it touches views, so run it on the UI thread.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.view.View;
import android.view.animation.AnimationUtils;

class SplashShowNameRunnable implements Runnable {

    final Splash splash;

    SplashShowNameRunnable(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.postUpAnimation = AnimationUtils.loadAnimation(splash.context, R.anim.postoup);
        splash.appNameText.setVisibility(View.VISIBLE);
        splash.appNameText.startAnimation(splash.postUpAnimation);
    }
}
