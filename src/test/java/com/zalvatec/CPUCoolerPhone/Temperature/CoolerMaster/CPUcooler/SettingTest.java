/*
 * Robolectric tests for the Setting screen. Each click on a row is checked against the preference
 * it writes, the views it recolours, the dialog it shows or the intent it starts. A screen that
 * opens Help or CoolingTips finishes, so the tests start a fresh Setting before each further
 * navigation.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CheckBox;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingTest extends ScreenTest {
    private Setting start() {
        return Robolectric.buildActivity(Setting.class).setup().get();
    }

    /**
     * Reads a row's background colour, which these tests expect to be a ColorDrawable; any other
     * drawable makes the cast fail.
     */
    private static int background(Setting setting, int id) {
        return ((ColorDrawable) setting.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void togglesItsSettingsAndOpensItsPages() {
        Setting setting = start();
        assertEquals(View.VISIBLE, setting.adView.getVisibility());
        setting.findViewById(R.id.soundLay).performClick();
        // The read's default is true, so false can only come from the click having written it.
        assertFalse(prefs.getBoolean("soundchk", true));
        assertFalse(((CheckBox) setting.findViewById(R.id.soundchk)).isChecked());

        // The unit toggles between 2 and 1. At 2 the farronLay row takes the primary colour and
        // degreeLay the divider colour.
        setting.findViewById(R.id.temUnitlay).performClick();
        assertEquals(2, prefs.getInt("tempunit", 0));
        assertEquals(setting.getColor(R.color.colorPrimary), background(setting, R.id.farronLay));
        assertEquals(setting.getColor(R.color.dividerColor), background(setting, R.id.degreeLay));
        setting.findViewById(R.id.temUnitlay).performClick();
        assertEquals(1, prefs.getInt("tempunit", 0));

        setting.findViewById(R.id.aboutuslay).performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        about.findViewById(R.id.dialogButton).performClick();
        assertFalse(about.isShowing());

        setting.findViewById(R.id.RateUslay).performClick();
        Intent store = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link must carry this app's package name in its id query parameter.
        assertEquals(setting.getPackageName(), store.getData().getQueryParameter("id"));

        setting.findViewById(R.id.feedbackLay).performClick();
        Intent mail = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());

        // Help is opened with checkPreviousSate set to 2, and Setting finishes behind it.
        setting.findViewById(R.id.HelpLay).performClick();
        assertEquals(2, assertOpened(setting, Help.class).getIntExtra("checkPreviousSate", 0));
        assertTrue(setting.isFinishing());

        // Each navigation below starts a fresh Setting, since the last one is finishing.
        setting = start();
        setting.findViewById(R.id.backlay).performClick();
        assertOpened(setting, CoolingTips.class);
        setting = start();
        setting.onBackPressed();
        assertOpened(setting, CoolingTips.class);
    }

    @Test
    public void storedUnitZeroShowsAndStoresCelsius() {
        prefs.edit().putInt("tempunit", 0).commit();
        Setting setting = start();
        assertEquals(1, prefs.getInt("tempunit", 0));
        assertEquals(setting.getColor(R.color.colorPrimary), background(setting, R.id.degreeLay));
        setting.findViewById(R.id.temUnitlay).performClick();
        assertEquals(2, prefs.getInt("tempunit", 0));
    }

    @Test
    public void autoDetectOffCancelsTheNotificationAndOnSchedulesTheAlarm() {
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        Setting setting = start();
        // Starting the screen schedules an alarm. After auto-detect is switched off and on again,
        // the next alarm repeats every 15 minutes (15 * 60 * 1000 = 900000 ms).
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
        notifications.notify(1, new Notification());

        setting.findViewById(R.id.autoDetectLay).performClick();
        assertFalse(prefs.getBoolean("autoDetectChk", true));
        assertNull(shadowOf(notifications).getNotification(1));

        setting.findViewById(R.id.autoDetectLay).performClick();
        assertTrue(prefs.getBoolean("autoDetectChk", false));
        assertEquals(15 * 60 * 1000, shadowOf(alarms).getNextScheduledAlarm().getIntervalMs());
    }

    @Test
    public void feedbackWithoutAMailAppShowsTheToast() {
        // With activity checking on, an intent that no installed app resolves fails to start, so
        // the feedback row is expected to fall back to the toast.
        shadowOf(app).checkActivities(true);
        start().findViewById(R.id.feedbackLay).performClick();
        assertEquals("Plz Install app for email", ShadowToast.getTextOfLatestToast());
    }
}
