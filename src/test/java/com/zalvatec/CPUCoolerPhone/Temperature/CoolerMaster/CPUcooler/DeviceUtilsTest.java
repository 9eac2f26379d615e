/*
 * Unit checks of three DeviceUtils helpers: package lookup in a list of running apps, size
 * formatting and Celsius-to-Fahrenheit conversion.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;

public class DeviceUtilsTest {
    @Test
    public void containsPackageAnswersTwoOnlyForAListedProcess() {
        ArrayList<RunningAppItem> list = new ArrayList<>();
        for (String process : new String[] {"com.example.game", "com.example.mail"}) {
            RunningAppItem item = new RunningAppItem();
            item.setProcessName(process);
            list.add(item);
        }
        // The match ignores case; the result is 2 when the package is found and 1 otherwise, an
        // empty list included.
        assertEquals(2, DeviceUtils.containsPackage(list, "COM.EXAMPLE.MAIL"));
        assertEquals(1, DeviceUtils.containsPackage(list, "com.example.other"));
        assertEquals(2, DeviceUtils.containsPackage(list, "com.example.game"));
        assertEquals(1, DeviceUtils.containsPackage(new ArrayList<>(), "com.example.game"));
    }

    @Test
    public void formatSizeSwitchesUnitsAt1024() {
        assertEquals("1023 KB", DeviceUtils.formatSize(1023));
        assertEquals("1 MB", DeviceUtils.formatSize(1024));
        // Sizes are given in KB; 1048575 is one below 1024 × 1024, so truncation keeps it at 1023
        // MB.
        assertEquals("1023 MB", DeviceUtils.formatSize(1048575));
        assertEquals("1 GB", DeviceUtils.formatSize(1048576));
    }

    @Test
    public void toFahrenheitConverts() {
        // Compared with a tolerance, since 37.2 × 1.8 + 32 is not exact in float.
        assertEquals(98.96f, DeviceUtils.toFahrenheit(37.2f), 0.001f);
        assertEquals(32f, DeviceUtils.toFahrenheit(0f), 0f);
    }
}
