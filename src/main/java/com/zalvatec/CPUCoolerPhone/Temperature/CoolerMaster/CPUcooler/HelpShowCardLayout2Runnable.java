/*
 * Keeps a reference to Help until run() is called; run() changes a view, so it has to be posted to
 * the UI thread.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Makes cardLayout2 visible and slides it in with push_left_in.
 */
class HelpShowCardLayout2Runnable implements Runnable {

    final Help help;

    HelpShowCardLayout2Runnable(Help activity) {
        this.help = activity;
    }

    @Override
    public void run() {
        // The animation is loaded anew for each run rather than shared, so repeated runs each
        // replay the full slide.
        Animation anim = AnimationUtils.loadAnimation(help.context, R.anim.push_left_in);
        help.cardLayout2.setVisibility(View.VISIBLE);
        help.cardLayout2.startAnimation(anim);
    }
}
