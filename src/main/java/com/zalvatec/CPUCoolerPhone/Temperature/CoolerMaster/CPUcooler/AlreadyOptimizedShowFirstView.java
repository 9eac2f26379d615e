/*
 * Runnable that shows firstView and attaches the shared revealAnimation; setAnimation does not
 * start it, so playback depends on the animation's start time.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.view.View;

class AlreadyOptimizedShowFirstView implements Runnable {
    final AlreadyOptimized activity;

    AlreadyOptimizedShowFirstView(AlreadyOptimized activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.firstView.setVisibility(View.VISIBLE);
        activity.firstView.setAnimation(activity.revealAnimation);
    }
}
