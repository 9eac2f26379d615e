/*
 * Static helpers for installed-app lookup, the audio service, size text and Celsius-to-Fahrenheit
 * conversion; loadInstalledApps fills the shared apps list that containsPackage-style checks
 * search.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers. The apps list and the match state are static, so every caller shares them.
 */
public class DeviceUtils {
    private static int matchState;
    public static ArrayList apps = new ArrayList();

    /**
     * Returns 2 if any item's process name equals string ignoring case, else 1, including for an
     * empty list; every item must be a RunningAppItem or the cast throws.
     */
    public static int containsPackage(ArrayList list, String string) {
        if (list.size() == 0) {
            matchState = 1;
        }
        for (int i = 0; i < list.size(); i++) {
            if (((RunningAppItem) list.get(i)).getProcessName()
                    .equalsIgnoreCase(string)) {
                matchState = 2;
                break;
            }

            matchState = 1;
        }
        return matchState;
    }

    /**
     * Returns the audio service.
     */
    public static AudioManager getAudioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Input is in KB; it divides by 1024 at most twice and truncates, so 1536 gives "1 MB" and
     * 3145728 gives "3 GB".
     */
    public static String formatSize(float size) {
        String suffix = "KB";

        if (size >= 1024) {
            suffix = "MB";
            size /= 1024;
            if (size >= 1024) {
                suffix = "GB";
                size /= 1024;
            }
        }

        return String.format(Locale.US, "%d %s", (int) size, suffix);
    }

    /**
     * Applies 32 + 9C/5, then rounds through a US number format to at most three fraction digits,
     * so 36.6 gives 97.88.
     */
    public static Float toFahrenheit(float celsius) {
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        return Float.parseFloat(decimalFormat.format(32 + ((9 * celsius) / 5)));
    }

    public static void loadInstalledApps(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        // Flag 0 asks for basic package info; each call appends, so calling twice lists each
        // package twice.
        List<PackageInfo> packList = packageManager.getInstalledPackages(0);
        for (int i = 0; i < packList.size(); i++) {
            PackageInfo item = packList.get(i);

            RunningAppItem newItem = new RunningAppItem();
            newItem.setProcessName(item.packageName);

            apps.add(newItem);
        }
    }
}
