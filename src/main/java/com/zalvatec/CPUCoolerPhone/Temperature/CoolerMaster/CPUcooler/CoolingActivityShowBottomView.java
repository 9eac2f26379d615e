/*
 * Runnable that loads the bottomtop animation with the activity's context on each run, makes
 * bottomView visible and starts that animation on it immediately.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class CoolingActivityShowBottomView implements Runnable {
    final CoolingActivity activity;

    CoolingActivityShowBottomView(CoolingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Animation animation = AnimationUtils.loadAnimation(activity.context, R.anim.bottomtop);
        activity.bottomView.setVisibility(View.VISIBLE);
        activity.bottomView.startAnimation(animation);
    }
}
