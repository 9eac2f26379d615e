/*
 * Runnable that shows topView with the shared fixAnimation while a freshly loaded top_tofix_pos
 * animation plays on contentView, whose visibility it leaves unchanged.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class CoolingScreenShowTopTask implements Runnable {
    final CoolingScreen screen;

    CoolingScreenShowTopTask(CoolingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        Animation animation = AnimationUtils.loadAnimation(screen.context, R.anim.top_tofix_pos);
        screen.topView.setVisibility(View.VISIBLE);
        screen.topView.startAnimation(screen.fixAnimation);
        screen.contentView.startAnimation(animation);
    }
}
