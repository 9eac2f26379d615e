/*
 * Starts the count, progress and text tasks stored on the activity, each on a new thread, then
 * shows loadingView and starts loadingAnimation on it.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.view.View;

class CoolingActivityStartWorkers implements Runnable {
    final CoolingActivity activity;

    CoolingActivityStartWorkers(CoolingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Each run makes new threads, so a second run would drive the same shared counters twice.
        new Thread(activity.countTask).start();
        new Thread(activity.progressTask).start();
        new Thread(activity.textTask).start();
        activity.loadingView.setVisibility(View.VISIBLE);
        activity.loadingView.startAnimation(activity.loadingAnimation);
    }
}
