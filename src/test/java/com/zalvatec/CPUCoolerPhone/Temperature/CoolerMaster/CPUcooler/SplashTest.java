/*
 * Timing tests for the Splash screen. With frames paused, idle advances the clock in 16 ms steps.
 * At 200 ms, 1700 ms and 2800 ms in total, the fan, the app name and the description appear; at
 * 5400 ms CoolingTips opens and Splash finishes.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SplashTest extends ScreenTest {
    @Test
    public void showsItsStepsThenOpensTips() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(View.INVISIBLE, splash.fanImage.getVisibility());
        idle(200);
        assertEquals(View.VISIBLE, splash.fanImage.getVisibility());
        assertEquals(View.INVISIBLE, splash.appNameText.getVisibility());
        idle(1500);
        assertEquals(View.VISIBLE, splash.appNameText.getVisibility());
        assertEquals(View.INVISIBLE, splash.splashDescText.getVisibility());
        idle(1100);
        assertEquals(View.VISIBLE, splash.splashDescText.getVisibility());
        // Still running at 2800 ms; only the last step finishes it.
        assertFalse(splash.isFinishing());
        idle(2600);
        assertOpened(splash, CoolingTips.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void closingItBeforeTheLastStepOpensNothing() {
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        // Leaving at 200 ms and destroying the screen, then idling on to the same 5400 ms, must
        // open nothing.
        idle(200);
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        idle(5200);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
