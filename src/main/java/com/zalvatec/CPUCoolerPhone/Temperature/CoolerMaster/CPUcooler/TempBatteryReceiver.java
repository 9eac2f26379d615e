/*
 * Broadcast receiver that, on each battery broadcast, stores on its service the last notify time,
 * the current time, their gap and the raw temperature extra, then may pass the reading to
 * updateTemperature and stop the service.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

class TempBatteryReceiver extends BroadcastReceiver {
    final TempStatusService service;

    TempBatteryReceiver(TempStatusService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        service.lastNotifyTime = service.prefs.getLong("time", 0L);
        service.lastUpdateTime = System.currentTimeMillis();
        // With no stored "time" the default 0 makes the gap the whole current time, so the
        // 15-minute test passes on the first check.
        service.lastCheckTime = service.lastUpdateTime - service.lastNotifyTime;
        service.lastTemperature = intent.getIntExtra("temperature", 0);
        try {
            // The extra is in tenths of a degree: 372 gives 37.2, above the 36 threshold; a
            // missing extra gives 0.
            float temp = service.lastTemperature / 10f;
            float threshold = 36f;
            boolean autoCheck = service.prefs.getBoolean("autoDetectChk", true);
            // Notify only when hot, auto-detect is on and 15 minutes have passed
            if (Float.compare(temp, threshold) > 0 && autoCheck && service.lastCheckTime > AlarmManager.INTERVAL_FIFTEEN_MINUTES) {
                service.updateTemperature(temp, context);
                // Stops the service only after a notification is sent; otherwise it keeps
                // receiving broadcasts.
                service.stopSelf();
            }
        } catch (Exception e) {
            Log.e("Exception", "TempBatteryReceiver onReceive: " + e.getMessage());
        }
    }
}
