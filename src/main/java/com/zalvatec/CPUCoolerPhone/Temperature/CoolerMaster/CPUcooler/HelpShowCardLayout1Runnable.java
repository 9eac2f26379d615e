/*
 * Holds the Help activity for a later run(); run() touches views, so it must execute on the UI
 * thread.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Makes cardLayout1 visible and slides it in with push_left_in.
 */
class HelpShowCardLayout1Runnable implements Runnable {

    final Help help;

    HelpShowCardLayout1Runnable(Help activity) {
        this.help = activity;
    }

    @Override
    public void run() {
        // A fresh Animation is loaded on every run, so each run restarts the slide from its first
        // frame.
        Animation anim = AnimationUtils.loadAnimation(help.context, R.anim.push_left_in);
        help.cardLayout1.setVisibility(View.VISIBLE);
        help.cardLayout1.startAnimation(anim);
    }
}
