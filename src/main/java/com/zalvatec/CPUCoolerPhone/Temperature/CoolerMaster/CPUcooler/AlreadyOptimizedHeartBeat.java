/*
 * Runnable that loads the heart_beat animation afresh on each run, makes the activity's heartView
 * visible and starts that animation on it at once.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class AlreadyOptimizedHeartBeat implements Runnable {
    final AlreadyOptimized activity;

    AlreadyOptimizedHeartBeat(AlreadyOptimized activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Animation anim = AnimationUtils.loadAnimation(activity, R.anim.heart_beat);
        activity.heartView.setVisibility(View.VISIBLE);
        activity.heartView.startAnimation(anim);
    }
}
