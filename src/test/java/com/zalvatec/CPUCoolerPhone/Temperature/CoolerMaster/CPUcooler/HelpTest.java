/*
 * Starts Help with a "checkPreviousSate" extra and checks its staged card reveal and where its
 * back bar and the back key lead. Value 1 returns to CoolingTips, 2 to Setting, and 0 does
 * nothing.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HelpTest extends ScreenTest {
    private Help start(int previousScreen) {
        // The extra is read from the launching intent, so the screen is built with this intent
        // rather than a default one.
        Intent intent = new Intent(app, Help.class).putExtra("checkPreviousSate", previousScreen);
        return Robolectric.buildActivity(Help.class, intent).setup().get();
    }

    @Test
    public void revealsItsCardsAndGoesBackToTips() {
        Help help = start(1);
        assertEquals(View.VISIBLE, help.adView.getVisibility());
        assertEquals(View.INVISIBLE, help.cardLayout1.getVisibility());
        // Card 1 shows at 500 ms; by 1700 ms card 4 is showing, and the last help image appears by
        // 2300 ms.
        idle(500);
        assertEquals(View.VISIBLE, help.cardLayout1.getVisibility());
        assertEquals(View.INVISIBLE, help.cardLayout2.getVisibility());
        idle(1200);
        assertEquals(View.VISIBLE, help.cardLayout4.getVisibility());
        assertEquals(View.INVISIBLE, help.consequenceOverHeatHelpImage.getVisibility());
        idle(600);
        assertEquals(View.VISIBLE, help.consequenceOverHeatHelpImage.getVisibility());

        help.findViewById(R.id.Helpbacklay).performClick();
        assertOpened(help, CoolingTips.class);
        assertTrue(help.isFinishing());

        // A new screen for the back key, since the bar click left the first one finishing.
        help = start(1);
        help.onBackPressed();
        assertOpened(help, CoolingTips.class);
        assertTrue(help.isFinishing());
    }

    @Test
    public void opensFromSettingsGoesBackToSetting() {
        Help help = start(2);
        help.findViewById(R.id.Helpbacklay).performClick();
        assertOpened(help, Setting.class);

        help = start(2);
        help.onBackPressed();
        assertOpened(help, Setting.class);
        assertTrue(help.isFinishing());
    }

    @Test
    public void previousScreenZeroIgnoresBack() {
        Help help = start(0);
        help.onBackPressed();
        help.findViewById(R.id.Helpbacklay).performClick();
        // With 0, neither path starts an activity or finishes the screen.
        assertNull(shadowOf(help).getNextStartedActivity());
        assertFalse(help.isFinishing());
    }
}
