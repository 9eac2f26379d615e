/*
 * Drives CoolingActivity with a faked memory state, a stored reading and one running app. It
 * checks the list row, the counted temperature and percentage, and the hand-over to CoolingScreen.
 * The counting runs on real threads, so the test waits in real time as well as advancing the
 * looper.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CoolingActivityTest extends ScreenTest {
    private final Drawable gameIcon = new ColorDrawable();

    private CoolingActivity start(float coolingTemp, int unit) {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // Used memory is 1000 - 600 = 400, which is 40 percent of the total, the value both the
        // text and the bar must reach.
        memory.totalMem = 1000;
        memory.availMem = 600;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        prefs.edit().putFloat("coolingTemp", coolingTemp).putInt("tempunit", unit).commit();
        RunningAppItem game = new RunningAppItem();
        game.setLabel("Game");
        game.setIcon(gameIcon);
        // Shown as "1 MB", because formatSize truncates 1200 / 1024 to 1.
        game.setMemorySize(1200);
        game.setChecked(true);
        // The list is static on MainActivity, so it is cleared to keep apps from other tests out
        // of the rows.
        MainActivity.processInfoList.clear();
        MainActivity.processInfoList.add(game);
        return Robolectric.buildActivity(CoolingActivity.class).setup().get();
    }

    /** Lets the counting threads run while the screen takes their updates, until both texts end. */
    private static void countsTo(CoolingActivity cooling, String temperature, String percent) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end && !(temperature.equals(cooling.temperatureText.getText().toString())
                && percent.equals(cooling.percentText.getText().toString()))) {
            Thread.sleep(20);
            // The real sleep lets the worker threads move on, while idle(20) runs whatever is
            // queued on the main looper; after 10 seconds the asserts below report the values
            // reached.
            idle(20);
        }
        assertEquals(temperature, cooling.temperatureText.getText().toString());
        assertEquals(percent, cooling.percentText.getText().toString());
    }

    @Test
    public void listsTheAppsCountsUpThenOpensTheCoolingScreen() throws Exception {
        CoolingActivity cooling = start(37.2f, 1);
        // 800 ms covers the adapter step at 200 ms and starts the counting loops.
        idle(800);
        View row = cooling.appList.getChildAt(0);
        assertEquals("Game", ((TextView) row.findViewById(R.id.textView5)).getText().toString());
        assertEquals("1 MB", ((TextView) row.findViewById(R.id.appSize)).getText().toString());
        assertSame(gameIcon, row.findViewById(R.id.imageView2).getBackground());
        assertEquals(View.VISIBLE, row.findViewById(R.id.prog1).getVisibility());
        assertEquals(View.INVISIBLE, row.findViewById(R.id.prog2).getVisibility());
        assertTrue(((CheckBox) row.findViewById(R.id.checkBox)).isChecked());
        assertEquals(View.VISIBLE, cooling.loadingView.getVisibility());

        // 37.2 in Celsius gives 372 tenths, split into 37 whole degrees and 2 tenths.
        countsTo(cooling, "37.2", "40");
        assertEquals(40, cooling.progressBar.getProgress());
        idle(1500);
        assertEquals(View.VISIBLE, cooling.bottomView.getVisibility());
        idle(7000);
        assertOpened(cooling, CoolingScreen.class);
        assertTrue(cooling.isFinishing());
    }

    @Test
    public void countsUpInFahrenheitWhenChosen() throws Exception {
        CoolingActivity cooling = start(20.5f, 2);
        idle(800);
        // 20.5 °C is 20.5 × 1.8 + 32 = 68.9 °F; its 689 tenths split into 68 and 9.
        countsTo(cooling, "68.9", "40");
    }
}
