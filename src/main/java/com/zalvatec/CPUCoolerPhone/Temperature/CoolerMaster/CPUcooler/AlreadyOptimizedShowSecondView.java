/*
 * Runnable that shows secondView and attaches the same revealAnimation object also given to the
 * first and third views, without starting it.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.view.View;

class AlreadyOptimizedShowSecondView implements Runnable {
    final AlreadyOptimized activity;

    AlreadyOptimizedShowSecondView(AlreadyOptimized activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.secondView.setVisibility(View.VISIBLE);
        activity.secondView.setAnimation(activity.revealAnimation);
    }
}
