/*
 * Holds a Splash and, when run, works directly on that screen's package-private fan image and
 * animation fields.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.view.View;
import android.view.animation.AnimationUtils;

class SplashShowFanRunnable implements Runnable {

    /**
     * Set once in the constructor; every run changes this same screen.
     */
    final Splash splash;

    SplashShowFanRunnable(Splash splash) {
        this.splash = splash;
    }

    /**
     * Shows fanImage and starts rotateAnimation; also replaces splash.postUpAnimation with a fresh
     * instance.
     */
    @Override
    public void run() {
        splash.postUpAnimation = AnimationUtils.loadAnimation(splash.context, R.anim.postoup);
        splash.fanImage.setVisibility(View.VISIBLE);
        splash.fanImage.startAnimation(splash.rotateAnimation);
    }
}
