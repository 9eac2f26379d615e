/*
 * Runnable that shows thirdView and attaches the shared revealAnimation; unlike startAnimation,
 * setAnimation leaves the start to the animation itself.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.view.View;

class AlreadyOptimizedShowThirdView implements Runnable {
    final AlreadyOptimized activity;

    AlreadyOptimizedShowThirdView(AlreadyOptimized activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.thirdView.setVisibility(View.VISIBLE);
        activity.thirdView.setAnimation(activity.revealAnimation);
    }
}
