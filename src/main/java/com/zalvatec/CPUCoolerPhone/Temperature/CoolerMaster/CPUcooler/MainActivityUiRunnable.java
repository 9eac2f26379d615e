/*
 * Hands MainActivityFadeAndTimeRunnable to the activity's UI thread, so this runnable can itself
 * be run from any thread.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

class MainActivityUiRunnable implements Runnable {
    final MainActivity activity;

    MainActivityUiRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new MainActivityFadeAndTimeRunnable(this));
    }
}
