/*
 * Stores the Help activity so run() can reach its views later; those view calls require run() to
 * execute on the UI thread.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Makes cardLayout3 visible and slides it in with push_left_in.
 */
class HelpShowCardLayout3Runnable implements Runnable {

    final Help help;

    HelpShowCardLayout3Runnable(Help activity) {
        this.help = activity;
    }

    @Override
    public void run() {
        // Each run loads its own Animation instance, so the slide restarts whenever run() is
        // called again.
        Animation anim = AnimationUtils.loadAnimation(help.context, R.anim.push_left_in);
        help.cardLayout3.setVisibility(View.VISIBLE);
        help.cardLayout3.startAnimation(anim);
    }
}
