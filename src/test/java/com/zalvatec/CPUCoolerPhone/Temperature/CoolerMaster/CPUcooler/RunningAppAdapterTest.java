/*
 * Checks that RunningAppAdapter draws one to five bars for an app by its share of the device
 * memory the adapter reports, and shows the app's size in MB.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;

public class RunningAppAdapterTest extends ScreenTest {
    @Test
    public void showsOneToFiveBarsByShareOfMemoryAndTheSize() {
        RunningAppAdapter adapter = new RunningAppAdapter(app);
        long totalMegabytes = adapter.getTotalMemory();
        // shares of the device's memory, in percent, inside each band of bars
        double[] shares = {0.1, 0.35, 0.75, 3, 10};
        MainActivity.processInfoList.clear();
        for (double share : shares) {
            RunningAppItem item = new RunningAppItem();
            // Sizes are whole megabytes times 1024. For example, with 2048 MB in total, a 0.35 %
            // share gives ceil(7.168) = 8 MB, stored as 8192.
            item.setMemorySize((int) Math.ceil(totalMegabytes * share / 100) * 1024);
            MainActivity.processInfoList.add(item);
        }
        int[] bars = {R.id.prog1, R.id.prog2, R.id.prog3, R.id.prog4, R.id.prog5};
        for (int row = 0; row < shares.length; row++) {
            View view = adapter.getView(row, null, new FrameLayout(app));
            for (int bar = 0; bar < bars.length; bar++) {
                // Row n, whose share sits in band n, should show bars 0 to n and hide the rest.
                int expected = bar <= row ? View.VISIBLE : View.INVISIBLE;
                assertEquals("row " + row + " bar " + bar, expected, view.findViewById(bars[bar]).getVisibility());
            }
        }
        View first = adapter.getView(0, null, new FrameLayout(app));
        assertEquals((int) Math.ceil(totalMegabytes * shares[0] / 100) + " MB",
                ((TextView) first.findViewById(R.id.appSize)).getText().toString());
    }
}
