/*
 * Runnable that loads the postoup animation into the splash's postUpAnimation field, makes
 * splashDescText visible and starts that animation on it.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.view.View;
import android.view.animation.AnimationUtils;

class SplashRevealTask implements Runnable {
    final Splash splash;

    SplashRevealTask(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.postUpAnimation = AnimationUtils.loadAnimation(splash.context, R.anim.postoup);
        splash.splashDescText.setVisibility(View.VISIBLE);
        splash.splashDescText.startAnimation(splash.postUpAnimation);
    }
}
