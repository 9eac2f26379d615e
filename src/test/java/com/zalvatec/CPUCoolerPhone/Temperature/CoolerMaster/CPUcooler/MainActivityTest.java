/*
 * Robolectric tests for the scanning screen, MainActivity. Each test installs one app with a label
 * and an icon, and diverts AsyncTask work into a list, so the scan's background work waits until
 * finishScan runs it. startScan sets the running services and starts the screen. finishScan must
 * come after it: it runs the first queued task, then 100 ms of the main looper, so the results
 * reach the screen. ProcessMemoryShadow gives each process a memory figure taken from its pid,
 * which makes the expected size predictable.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Debug;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

@Config(shadows = MainActivityTest.ProcessMemoryShadow.class)
public class MainActivityTest extends ScreenTest {
    /** The phone's memory use per process, which Robolectric doesn't give: 100 KB a pid. */
    @Implements(ActivityManager.class)
    public static class ProcessMemoryShadow extends ShadowActivityManager {
        /**
         * Replaces the framework call. Each result's otherPss is the pid times 100, so the pid 12
         * that startScan gives every service yields 1200, the size the first test expects.
         */
        @Implementation
        protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
            Debug.MemoryInfo[] infos = new Debug.MemoryInfo[pids.length];
            for (int i = 0; i < pids.length; i++) {
                infos[i] = new Debug.MemoryInfo();
                infos[i].otherPss = pids[i] * 100;
            }
            return infos;
        }
    }

    /**
     * Tasks handed to the AsyncTask executor, kept in the order they were submitted until
     * finishScan takes the first one.
     */
    private final List<Runnable> background = new ArrayList<>();
    private final Drawable gameIcon = new ColorDrawable(Color.RED);

    @Before
    public void installAGame() {
        // Queuing the scan's background work instead of running it lets each test check the screen
        // mid-scan and choose when the results arrive.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        game.applicationInfo.nonLocalizedLabel = "Game";
        // The label and icon set here are what the first test expects in allAppsNameText and as
        // appsImage's background.
        shadowOf(app.getPackageManager()).installPackage(game);
        shadowOf(app.getPackageManager()).setApplicationIcon(game.packageName, gameIcon);
    }

    private MainActivity startScan(String... processes) {
        List<ActivityManager.RunningServiceInfo> services = new ArrayList<>();
        for (String process : processes) {
            ActivityManager.RunningServiceInfo service = new ActivityManager.RunningServiceInfo();
            service.process = process;
            service.pid = 12;
            services.add(service);
        }
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(services);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the scan's background work, then lets the screen take its results. */
    private void finishScan() {
        // remove(0) throws IndexOutOfBoundsException if no task was queued, so this works only
        // after a screen has started its scan.
        background.remove(0).run();
        idle(100);
    }

    @Test
    public void listsTheRunningAppsThenOpensTheCoolingList() {
        // Three services: the installed game, this app itself and a package that is not installed.
        // Only the game is expected in processInfoList.
        MainActivity scan = startScan("com.example.game", app.getPackageName(), "com.example.gone");
        assertTrue(scan.scanningSound.isPlaying());
        finishScan();
        assertEquals(1, MainActivity.processInfoList.size());
        RunningAppItem game = (RunningAppItem) MainActivity.processInfoList.get(0);
        assertEquals("com.example.game", game.getProcessName());
        assertEquals(1200, game.getMemorySize());
        assertEquals("Game", scan.allAppsNameText.getText().toString());
        assertSame(gameIcon, scan.appsImage.getBackground());
        assertOpened(scan, CoolingActivity.class);
        assertTrue(scan.isFinishing());
        assertFalse(scan.scanningSound.isPlaying());
    }

    @Test
    public void opensAlreadyOptimizedWhenNothingRunsOrJustCooled() {
        MainActivity scan = startScan(app.getPackageName());
        finishScan();
        assertOpened(scan, AlreadyOptimized.class);

        // A timeChk one minute old counts as just cooled. Even with the game running, the screen
        // opens AlreadyOptimized and leaves the name text empty.
        prefs.edit().putLong("timeChk", System.currentTimeMillis() - 60_000).commit();
        scan = startScan("com.example.game");
        finishScan();
        assertEquals("", scan.allAppsNameText.getText().toString());
        assertOpened(scan, AlreadyOptimized.class);
    }

    @Test
    public void staysQuietWithSoundOffOrTheRingerSilent() {
        app.getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        assertFalse(startScan().scanningSound.isPlaying());
        app.getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        prefs.edit().putBoolean("soundchk", false).commit();
        assertFalse(startScan().scanningSound.isPlaying());
    }

    @Test
    public void leavingDuringTheScanOpensNothing() {
        // The screen is closed and destroyed before its queued work runs, and running that work
        // afterwards must start no screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity scan = controller.get();
        scan.onBackPressed();
        controller.pause().stop().destroy();
        finishScan();
        assertNull(shadowOf(scan).getNextStartedActivity());
    }
}
