/*
 * Runnable that opens CoolingTips from the splash context with the push-left transition and
 * finishes the splash so back does not return to it.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.content.Intent;

class SplashLaunchTask implements Runnable {
    final Splash splash;

    SplashLaunchTask(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.startActivity(new Intent(splash.context, CoolingTips.class));
        splash.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        splash.finish();
    }
}
