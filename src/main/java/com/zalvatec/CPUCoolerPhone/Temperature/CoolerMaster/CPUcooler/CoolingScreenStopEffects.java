/*
 * Runnable that ends the cooling effects: it reloads fadeOutAnimation into the shared field,
 * clears the top, middle and main animations, shrinks mainView, restores statusView, stops the fan
 * sound and fades contentView out.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class CoolingScreenStopEffects implements Runnable {
    final CoolingScreen screen;

    CoolingScreenStopEffects(CoolingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.fadeOutAnimation = AnimationUtils.loadAnimation(screen.context, R.anim.fade_out);
        Animation shrinkAnimation = AnimationUtils.loadAnimation(screen.context, R.anim.shrink_to_middle);
        screen.topView.clearAnimation();
        screen.middleView.clearAnimation();
        screen.mainView.clearAnimation();
        screen.mainView.startAnimation(shrinkAnimation);
        // A view with a running animation still draws while hidden, so the shrink plays out and
        // the view then stays hidden.
        screen.mainView.setVisibility(View.INVISIBLE);
        screen.statusView.startAnimation(screen.fixAnimation);
        screen.statusView.setVisibility(View.VISIBLE);
        // Needs the fanSound created by CoolingScreenStartEffects, so that task must run first.
        if (screen.fanSound.isPlaying()) {
            screen.fanSound.stop();
        }
        screen.contentView.setVisibility(View.INVISIBLE);
        screen.contentView.startAnimation(screen.fadeOutAnimation);
    }
}
