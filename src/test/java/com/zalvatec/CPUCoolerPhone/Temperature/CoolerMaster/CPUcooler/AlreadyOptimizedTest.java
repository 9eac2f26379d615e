/*
 * Starts AlreadyOptimized under Robolectric and advances time through its posted steps, checking
 * that each view turns visible at its delay. It then checks that tips opens CoolingTips and that
 * close finishes the screen.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AlreadyOptimizedTest extends ScreenTest {
    private AlreadyOptimized start() {
        return Robolectric.buildActivity(AlreadyOptimized.class).setup().get();
    }

    @Test
    public void revealsItsViewsAndHeartThenOpensTips() {
        AlreadyOptimized done = start();
        assertEquals(View.VISIBLE, done.adView.getVisibility());
        assertEquals(View.INVISIBLE, done.firstView.getVisibility());
        // The idle calls add up to 300, 800, 1300, 1800 and 2300 ms, each landing on one
        // postDelayed time from onCreate.
        idle(300);
        assertEquals(View.VISIBLE, done.firstView.getVisibility());
        assertEquals(View.INVISIBLE, done.secondView.getVisibility());
        idle(500);
        assertEquals(View.VISIBLE, done.secondView.getVisibility());
        assertEquals(View.INVISIBLE, done.thirdView.getVisibility());
        idle(500);
        assertEquals(View.VISIBLE, done.thirdView.getVisibility());
        idle(500);
        // At 1800 ms animatedView carries the very fadeAnimation instance that was loaded in
        // onCreate.
        assertSame(done.fadeAnimation, done.animatedView.getAnimation());
        assertEquals(View.INVISIBLE, done.heartView.getVisibility());
        idle(500);
        assertEquals(View.VISIBLE, done.heartView.getVisibility());

        done.findViewById(R.id.tipsBtn).performClick();
        assertOpened(done, CoolingTips.class);
        assertTrue(done.isFinishing());

        // A fresh activity, since the first one is already finishing after the tips click.
        done = start();
        done.findViewById(R.id.closeTxt).performClick();
        assertTrue(done.isFinishing());
    }
}
