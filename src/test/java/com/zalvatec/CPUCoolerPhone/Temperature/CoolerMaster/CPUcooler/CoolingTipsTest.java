/*
 * Checks CoolingTips: the timed reveal of its views, and how each battery broadcast is shown in
 * Celsius or Fahrenheit and as hot or cool. It also checks the links to Help, Setting and the
 * scan, the double-press back, and the fifteen-minute overheat alarm. Readings are sent as real
 * broadcasts, so the screen's own receiver handles them.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

public class CoolingTipsTest extends ScreenTest {
    private CoolingTips start() {
        return Robolectric.buildActivity(CoolingTips.class).setup().get();
    }

    private static void battery(CoolingTips tips, int tenths) {
        // The "temperature" extra is in tenths of a degree Celsius, so 372 means 37.2 °C;
        // idle(100) lets the looper deliver it before any assert.
        tips.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", tenths));
        idle(100);
    }

    private static void assertShows(CoolingTips tips, String temperature, String unit, int status, int thermometer) {
        assertEquals(temperature, tips.temperatureText.getText().toString());
        assertEquals(unit, tips.unitText.getText().toString());
        assertEquals(tips.getString(status), tips.cpuHotText.getText().toString());
        // The thermometer is checked by the drawable resource it was created from, not by its
        // pixels.
        assertEquals(thermometer, shadowOf(tips.thermometerImage.getBackground()).getCreatedFromResId());
    }

    @Test
    public void showsItsStepsAndEachBatteryReading() {
        CoolingTips tips = start();
        assertEquals(View.VISIBLE, tips.adView.getVisibility());
        assertEquals(View.INVISIBLE, tips.temperatureText.getVisibility());
        // Reveal times are 1000 ms for the temperature views, 1500 ms for the four tip images and
        // 2000 ms for the detect button.
        idle(1000);
        assertEquals(View.VISIBLE, tips.temperatureText.getVisibility());
        assertEquals(View.VISIBLE, tips.unitText.getVisibility());
        assertEquals(View.VISIBLE, tips.thermometerImage.getVisibility());
        assertEquals(View.INVISIBLE, tips.causeOverHeatImage.getVisibility());
        idle(500);
        assertEquals(View.VISIBLE, tips.smartDeviceWorksImage.getVisibility());
        assertEquals(View.VISIBLE, tips.causeOverHeatImage.getVisibility());
        assertEquals(View.VISIBLE, tips.damageOverHeatImage.getVisibility());
        assertEquals(View.VISIBLE, tips.consequenceOverHeatImage.getVisibility());
        assertEquals(View.INVISIBLE, tips.detectButton.getVisibility());
        idle(500);
        assertEquals(View.VISIBLE, tips.detectButton.getVisibility());

        battery(tips, 372);
        assertShows(tips, "37.2", "°C", R.string.cpuishot, R.drawable.therma_hot);
        battery(tips, 385);
        assertShows(tips, "38.5", "°C", R.string.cpuishot, R.drawable.therma_hot);
    }

    @Test
    public void showsFahrenheitWhenChosen() {
        prefs.edit().putInt("tempunit", 2).commit();
        CoolingTips tips = start();
        battery(tips, 365);
        // 36.5 °C × 1.8 + 32 = 97.7 °F.
        assertShows(tips, "97.7", "°F", R.string.cpuishot, R.drawable.therma_hot);
    }

    @Test
    public void showsTheCooledReadingOnlyWithinTwoMinutesOfACooling() {
        // A cooling 60 seconds ago, inside two minutes, with "tempVal" 1, so the screen shows a
        // cooled reading instead of the broadcast 40.0.
        prefs.edit().putLong("timeChk", System.currentTimeMillis() - 60_000).putInt("tempVal", 1)
                .putFloat("temperature", 37.2f).commit();
        CoolingTips tips = start();
        battery(tips, 400);
        assertShows(tips, "36.3", "°C", R.string.cpuiscool, R.drawable.therma_cool);

        // 180 seconds is past two minutes, so the raw 400 tenths are shown as "40", without a
        // decimal, and "tempVal" is reset to 0.
        prefs.edit().putLong("timeChk", System.currentTimeMillis() - 180_000).commit();
        battery(tips, 400);
        assertShows(tips, "40", "°C", R.string.cpuishot, R.drawable.therma_hot);
        assertEquals(0, prefs.getInt("tempVal", -1));
    }

    @Test
    public void eachSeeMoreOpensHelpThatComesBackHere() {
        for (int card : new int[] {R.id.smartDeviceWorksSeeMoreLay, R.id.causeOverHeatSeeMoreLay,
                R.id.damageOverHeatSeeMoreLay, R.id.consequenceOverHeatSeeMoreLay}) {
            // A fresh screen for each card, since each click finishes the one before.
            CoolingTips tips = start();
            tips.findViewById(card).performClick();
            // Extra 1 is the value that makes Help return to CoolingTips, as HelpTest shows.
            assertEquals(1, assertOpened(tips, Help.class).getIntExtra("checkPreviousSate", 0));
            assertTrue(tips.isFinishing());
        }
    }

    @Test
    public void settingsBarOpensSetting() {
        CoolingTips tips = start();
        tips.findViewById(R.id.settingLay).performClick();
        assertOpened(tips, Setting.class);
        assertTrue(tips.isFinishing());
    }

    @Test
    public void detectStoresTheReadingAndOpensTheScan() {
        CoolingTips tips = start();
        // 2000 ms brings the detect button on screen before the click.
        idle(2000);
        battery(tips, 372);
        tips.detectButton.performClick();
        // The latest reading is stored in Celsius under "coolingTemp", the key CoolingActivity
        // counts up to.
        assertEquals(37.2f, prefs.getFloat("coolingTemp", 0f), 0f);
        assertOpened(tips, MainActivity.class);
        assertTrue(tips.isFinishing());
    }

    @Test
    public void backExitsOnlyOnTheSecondPress() {
        CoolingTips tips = start();
        tips.onBackPressed();
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(tips.isFinishing());
        tips.onBackPressed();
        assertTrue(tips.isFinishing());
    }

    @Test
    public void schedulesTheOverheatAlarmOnlyWhileAutoDetectIsOn() {
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // With "autoDetectChk" not set, starting the screen schedules an alarm repeating every
        // fifteen minutes that targets NotificationReceiver.
        start();
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_FIFTEEN_MINUTES, alarm.getIntervalMs());
        assertEquals(NotificationReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        prefs.edit().putBoolean("autoDetectChk", false).commit();
        // With the setting off, the alarm from the first start is gone afterwards, so starting the
        // screen also removes an existing alarm, not only skips scheduling one.
        start();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }
}
