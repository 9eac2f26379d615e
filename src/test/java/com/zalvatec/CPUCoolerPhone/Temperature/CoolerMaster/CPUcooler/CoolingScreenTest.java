/*
 * Starts CoolingScreen and follows its timed steps. It checks the stored cooling time and flag,
 * the fan sound and each view's visibility at its delay, and that tips opens CoolingTips and close
 * finishes the screen.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CoolingScreenTest extends ScreenTest {
    private CoolingScreen start() {
        return Robolectric.buildActivity(CoolingScreen.class).setup().get();
    }

    @Test
    public void spinsTheFanThenShowsTheDeviceIsCool() {
        // Taken before start, so a stored "timeChk" at or after this time proves onCreate wrote
        // the current time.
        long before = System.currentTimeMillis();
        CoolingScreen screen = start();
        assertTrue(prefs.getLong("timeChk", 0) >= before);
        assertEquals(1, prefs.getInt("tempVal", 0));
        assertEquals(View.VISIBLE, screen.adView.getVisibility());
        // At 700 ms the effects step has started the sound, and the top view is already showing
        // from the 200 ms step.
        idle(700);
        assertEquals(View.VISIBLE, screen.topView.getVisibility());
        assertTrue(screen.fanSound.isPlaying());
        assertEquals(View.INVISIBLE, screen.statusView.getVisibility());
        // Looper time now adds up to 2500 ms, the fade-out step; the later idles reach 5000, 5500,
        // 6000 and 6800 ms.
        idle(1800);
        assertEquals(View.INVISIBLE, screen.statusText.getVisibility());
        idle(2500);
        assertFalse(screen.fanSound.isPlaying());
        assertEquals(View.VISIBLE, screen.statusView.getVisibility());
        assertEquals(View.INVISIBLE, screen.contentView.getVisibility());
        idle(500);
        assertEquals(screen.getString(R.string.deviceiscoolnow), screen.statusText.getText().toString());
        assertEquals(View.VISIBLE, screen.statusText.getVisibility());
        assertEquals(View.VISIBLE, screen.coolIndicator.getVisibility());
        assertEquals(View.INVISIBLE, screen.lowerText.getVisibility());
        idle(500);
        assertEquals(View.VISIBLE, screen.lowerText.getVisibility());
        assertEquals(View.INVISIBLE, screen.actionButton.getVisibility());
        idle(800);
        assertEquals(View.VISIBLE, screen.tipsView.getVisibility());
        assertEquals(View.VISIBLE, screen.actionButton.getVisibility());

        screen.actionButton.performClick();
        assertOpened(screen, CoolingTips.class);
        assertTrue(screen.isFinishing());

        // A new screen, because the tips click left the first one finishing.
        screen = start();
        screen.findViewById(R.id.closeTxt).performClick();
        assertTrue(screen.isFinishing());
    }
}
