/*
 * Applies the activity's shared fadeAnimation to animatedView and starts it at once; it touches a
 * view, so run it on the UI thread.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

class AlreadyOptimizedAnimRunnable implements Runnable {
    final AlreadyOptimized activity;

    AlreadyOptimizedAnimRunnable(AlreadyOptimized activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.animatedView.setAnimation(activity.fadeAnimation);
        activity.animatedView.startAnimation(activity.fadeAnimation);
    }
}
