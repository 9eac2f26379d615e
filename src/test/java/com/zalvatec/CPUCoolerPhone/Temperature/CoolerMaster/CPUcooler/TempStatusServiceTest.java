/*
 * Tests for TempStatusService, which reads battery broadcasts and posts notification id 1 when the
 * phone runs hot. battery sends a temperature in tenths of a degree Celsius and then idles 100 ms.
 * startService creates the service and delivers one start command. posted reads notification 1
 * back, or null if none was posted.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;

public class TempStatusServiceTest extends ScreenTest {
    private void battery(int tenths) {
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", tenths));
        idle(100);
    }

    private TempStatusService startService(Intent intent) {
        return Robolectric.buildService(TempStatusService.class, intent).create().startCommand(0, 1).get();
    }

    private Notification posted() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
    }

    @Test
    public void theAlarmPostsTheOverheatNotificationThenStops() {
        // Unit 2 is Fahrenheit: 372 tenths is 37.2 °C, and 37.2 * 9 / 5 + 32 = 98.96 °F, the text
        // expected below.
        prefs.edit().putInt("tempunit", 2).commit();
        // Starting CoolingTips schedules the alarm, and firing that alarm is expected to start
        // this service.
        Robolectric.buildActivity(CoolingTips.class).setup();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        idle(100);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(TempStatusService.class.getName(), started.getComponent().getClassName());

        TempStatusService service = startService(started);
        battery(372);
        Notification notification = posted();
        View content = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals("98.96", ((TextView) content.findViewById(R.id.tempText)).getText().toString());
        assertEquals("°F", ((TextView) content.findViewById(R.id.unitTxt)).getText().toString());
        // The notification and its channel must carry the same sound.
        assertEquals(Uri.parse("android.resource://" + app.getPackageName() + "/raw/notify"), notification.sound);
        assertEquals(notification.sound, app.getSystemService(NotificationManager.class)
                .getNotificationChannel(notification.getChannelId()).getSound());
        // Tapping the notification opens Splash through an immutable PendingIntent.
        assertTrue(shadowOf(notification.contentIntent).isImmutable());
        assertEquals(Splash.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // The service stops itself once it has posted.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void postsNothingAtOrBelow36OrWithAutoDetectOff() {
        TempStatusService service = startService(new Intent(app, TempStatusService.class));
        // 360 tenths is 36.0 °C, at the limit, so nothing is posted. With auto-detect off, 37.2 °C
        // posts nothing either, and the service keeps running.
        battery(360);
        prefs.edit().putBoolean("autoDetectChk", false).commit();
        battery(372);
        assertNull(posted());
        assertFalse(shadowOf(service).isStoppedBySelf());
    }
}
