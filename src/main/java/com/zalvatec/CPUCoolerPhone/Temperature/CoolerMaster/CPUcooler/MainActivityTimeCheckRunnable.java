/*
 * Reads the timeChk preference and applies the same two-minute test as
 * MainActivityFadeAndTimeRunnable, without any animation.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import java.util.concurrent.TimeUnit;

class MainActivityTimeCheckRunnable implements Runnable {

    final MainActivity activity;

    MainActivityTimeCheckRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        long now = System.currentTimeMillis();
        long timeChk = activity.preferences.getLong("timeChk", 0);
        // Example: a timeChk set 90 seconds ago is larger than now minus 120 seconds, so the test
        // fails.
        if (now - TimeUnit.MINUTES.toMillis(2) >= timeChk) {
        }
    }
}
