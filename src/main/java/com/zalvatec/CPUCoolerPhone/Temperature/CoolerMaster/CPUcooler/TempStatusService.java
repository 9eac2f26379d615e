/*
 * Started service that listens for battery updates through TempBatteryReceiver and shows the
 * temperature in a custom notification. updateTemperature converts the reading to the saved unit,
 * and showNotification builds the notification. The ringer mode and the "soundchk" setting decide
 * whether it makes a sound. On Android 8 and later it is posted on a sounding or a quiet channel.
 * Every update reuses one notification id, so each new one replaces the last.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.RemoteViews;

public class TempStatusService extends Service {
    long lastCheckTime = 0;
    long lastNotifyTime;
    public float temperature = 0f;
    private Context appContext;
    private String unitSymbol;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * The same id that Setting cancels when auto-detect is turned off.
     */
    private static int notificationId = 1;
    float lastTemperature;
    long lastUpdateTime;
    /**
     * The receiver gets this service, so it can call back into updateTemperature.
     */
    BroadcastReceiver batteryReceiver = new TempBatteryReceiver(this);
    public NotificationManager notificationManager;

    @Override
    public IBinder onBind(Intent arg0) {
        // The service is only started, never bound.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = TempStatusService.this;
        // These are the shared default preferences, so the values saved in Setting are read here.
        prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        prefsEditor = prefs.edit();
    }

    @Override
    public void onDestroy() {

        // Unregistering a receiver that was never registered throws, so the exception is only
        // logged.
        try {
            unregisterReceiver(batteryReceiver);
        } catch (Exception e) {
            Log.e("onDestroy()", "" + e.getMessage());
        }
        super.onDestroy();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery
        // state at once as well as later changes.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * The unit uses the same "tempunit" mapping as Setting: 2 means Fahrenheit, and 1, 0 (unset)
     * or any other value means Celsius. The value passed in is taken as Celsius.
     */
    public void updateTemperature(float newTemperature, Context context) {
        int unit = prefs.getInt("tempunit", 0);
        if (unit == 1) {
            unitSymbol = "°C";
            temperature = newTemperature;
        } else if (unit == 2) {
            unitSymbol = "°F";
            temperature = DeviceUtils.toFahrenheit(newTemperature);
        } else {
            unitSymbol = "°C";
            temperature = newTemperature;
        }
        // The float goes into the text unrounded, for example 36.5f becomes "36.5".
        showNotification(context, unitSymbol, "" + temperature);
    }

    /**
     * Builds the notification with the icon, the custom layout, auto-cancel and vibration. Tapping
     * it opens Splash in a new task.
     */
    public void showNotification(Context context, String unit, String tempText) {
        long when = System.currentTimeMillis();
        Notification notification = new Notification(R.drawable.appicon, "", when);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_lay);

        // Auto-cancel removes the notification when the user taps it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.defaults |= Notification.DEFAULT_VIBRATE;

        contentView.setTextViewText(R.id.tempText, tempText);

        contentView.setTextViewText(R.id.unitTxt, unit);

        boolean sndMode = prefs.getBoolean("soundchk", true);
        AudioManager am = DeviceUtils.getAudioManager(context);
        // Sound plays only when the ringer is in normal mode and the sound setting is on, which
        // defaults to on. Silent or vibrate mode leaves it quiet.
        if (am.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && sndMode) {
            notification.sound = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + "notify");
        } else {
            notification.sound = null;
        }

        notification.contentView = contentView;

        Intent intentSplash = new Intent(context, Splash.class);
        // Request code 0 and the same intent give an equal PendingIntent on every call.
        // FLAG_IMMUTABLE stops other apps from changing the intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                intentSplash.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE);
        notification.contentIntent = pendingIntent;
        // From Android 8 a notification shows only on a channel, and the channel's sound replaces
        // the notification's own, so a sounding and a quiet channel keep the choice above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A channel's sound cannot be changed once it is created, so the sound choice is fixed
            // by the channel id. Creating an existing channel again leaves its sound as it was.
            String channelId = notification.sound == null ? "quiet" : "sound";
            NotificationChannel channel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setSound(notification.sound, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            channel.enableVibration(true);
            notificationManager.createNotificationChannel(channel);
            // The builder is recovered from the notification built above, so its fields carry over
            // and only the channel id is added.
            notification = Notification.Builder.recoverBuilder(context, notification).setChannelId(channelId).build();
        }
        // Posting under the fixed id replaces any earlier temperature notification instead of
        // adding another.
        notificationManager.notify(notificationId, notification);
    }

}
