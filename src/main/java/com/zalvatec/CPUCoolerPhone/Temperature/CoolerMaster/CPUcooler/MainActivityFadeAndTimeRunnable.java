/*
 * MainActivityUiRunnable posts this to the UI thread and passes itself in, so the activity is
 * reached through parent.activity.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import java.util.concurrent.TimeUnit;

// Starts the animation on innerLayout, then checks the time since the last cooling
class MainActivityFadeAndTimeRunnable implements Runnable {
    final MainActivityUiRunnable parent;

    MainActivityFadeAndTimeRunnable(MainActivityUiRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.innerLayout.startAnimation(parent.activity.bottomToFixAnimation);
        long now = System.currentTimeMillis();
        long timeChk = parent.activity.preferences.getLong("timeChk", 0L);
        // The test holds once two minutes or more have passed since timeChk; a missing key reads
        // as 0, so it then always holds.
        if (now - TimeUnit.MINUTES.toMillis(2L) >= timeChk) {
        }
    }
}
