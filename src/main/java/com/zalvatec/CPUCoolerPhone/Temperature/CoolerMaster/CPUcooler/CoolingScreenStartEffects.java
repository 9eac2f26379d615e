/*
 * Runnable that slides mainView out and middleView in, hides statusView while fading it, starts
 * the fan animation and creates the fan sound player.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;

class CoolingScreenStartEffects implements Runnable {
    final CoolingScreen screen;

    CoolingScreenStartEffects(CoolingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.mainView.startAnimation(screen.slideOutAnimation);
        screen.middleView.startAnimation(screen.slideInAnimation);
        screen.statusView.setVisibility(View.INVISIBLE);
        screen.statusView.startAnimation(screen.fadeOutAnimation);
        screen.fanView.startAnimation(screen.fanAnimation);
        // The player is created on every run, even when silent, because CoolingScreenStopEffects
        // later reads it.
        screen.fanSound = MediaPlayer.create(screen.getApplicationContext(),
                R.raw.fan_sound);
        // Plays only when soundchk is true (true if unset) and the ringer is normal, not silent or
        // vibrate.
        if (screen.preferences.getBoolean("soundchk", true) && DeviceUtils
                .getAudioManager(screen.context).getRingerMode() ==
                AudioManager.RINGER_MODE_NORMAL) {
            screen.fanSound.start();
        }
    }
}
