/*
 * Scans running apps off the UI thread and then moves to the next screen. doInBackground hands off
 * to scanProcesses. That method empties MainActivity.processInfoList and refills it from running
 * services on API 21 and later, or from running processes and then running tasks on earlier
 * versions, publishing each accepted RunningAppItem. AsyncTask delivers each published item to
 * updateProgress on the UI thread, and the null result to showResult, which picks CoolingActivity
 * or AlreadyOptimized. All state goes through MainActivity: its static lists, its service and
 * scratch fields, its preferences, editor, sound and views, which must be ready before execute().
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.TimeUnit;

// Scans the running apps and then opens the cooling or the already-optimized screen
public class ProcessScanTask extends AsyncTask<String, RunningAppItem, String> {

    /**
     * The owning activity; the scan reads its context and system services and writes its fields,
     * lists and views through this reference.
     */
    final MainActivity activity;

    public ProcessScanTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... params) {
        // scanProcesses always returns null, so onPostExecute and showResult always receive null.
        return scanProcesses(params);
    }

    // Builds a RunningAppItem for each running app and publishes it as progress
    protected String scanProcesses(String... params) {
        // A NullPointerException anywhere below is printed and ends the scan early. Remaining
        // entries are skipped and updateMemoryInfo is not called, but the task still completes and
        // showResult still runs.
        try {
            // Cleared first so the list holds only this scan's results; showResult tests its size
            // and RunningAppAdapter shows its rows.
            MainActivity.processInfoList.clear();
            DeviceUtils.loadInstalledApps(activity.context);

            // Stored on the activity, replacing any earlier values, because the loops below read
            // activityManager and packageManager from there.
            activity.activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
            activity.packageManager = activity.context.getPackageManager();

            // API 21 and later take the running-services path; earlier versions combine running
            // processes and running tasks.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Integer.MAX_VALUE asks for as many services as the system will return.
                List<ActivityManager.RunningServiceInfo> runningServices =
                        activity.activityManager.getRunningServices(Integer.MAX_VALUE);

                if (runningServices != null) {
                    int serviceIndex = 0;
                    while (serviceIndex < runningServices.size()) {
                        // Each service goes into the shared activity.runningService field, and the
                        // checks below read it from there.
                        activity.runningService = runningServices.get(serviceIndex);
                        RunningAppItem appItem = new RunningAppItem();

                        if (serviceIndex == 10) {
                            appItem.setProcessName("Ads");
                        } else {
                            // A NameNotFoundException leaves packageInfo null, which makes the
                            // check below drop the entry. So only services whose process name is
                            // also an installed package name are kept; a process named like
                            // com.example:remote is dropped.
                            PackageInfo packageInfo = null;
                            try {
                                packageInfo = activity.getPackageManager().getPackageInfo(
                                        activity.runningService.process, 0);
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }

                            // Skips this app itself
                            if (packageInfo != null &&
                                    !activity.runningService.process.equalsIgnoreCase(
                                            "com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler")) {
                                appItem.setProcessName(activity.runningService.process);
                                // A pid of 0 is replaced by the service's uid, so pid 0 with uid
                                // 10123 stores 10123 and getPid() may return a uid.
                                if (activity.runningService.pid == 0) {
                                    appItem.setPid(activity.runningService.uid);
                                } else {
                                    appItem.setPid(activity.runningService.pid);
                                }
                                // A failed label lookup leaves the label null, and a failed icon
                                // lookup below leaves the icon unset; the item is built either
                                // way.
                                CharSequence appLabel = null;
                                try {
                                    appLabel = activity.packageManager.getApplicationLabel(
                                            activity.packageManager.getApplicationInfo(
                                                    runningServices.get(serviceIndex).process,
                                                    PackageManager.GET_META_DATA));
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                }
                                appItem.setLabel(appLabel);
                                try {
                                    appItem.setIcon(activity.packageManager.getApplicationIcon(
                                            activity.packageManager.getApplicationInfo(
                                                    runningServices.get(serviceIndex).process,
                                                    PackageManager.GET_META_DATA)));
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                }
                                // Only when DeviceUtils.containsPackage returns 1 is the item
                                // marked checked, added to both static lists and published; any
                                // other item is discarded.
                                if (DeviceUtils.containsPackage(MainActivity.processInfoList,
                                        activity.runningService.process) == 1) {
                                    appItem.setChecked(true);
                                    try {
                                        // The background thread waits 100 ms per accepted item, so
                                        // published items reach the UI at most about ten per
                                        // second.
                                        Thread.sleep(100);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    MainActivity.installedAppList.add(appItem);
                                    MainActivity.processInfoList.add(appItem);
                                    publishProgress(appItem);
                                }
                            }
                        }
                        serviceIndex++;
                    }
                }
            } else {
                // Both lists are fetched before either loop runs. A null process list skips only
                // the process loop; a null task list skips the task loop and the final pause.
                List<ActivityManager.RunningTaskInfo> runningTasks =
                        activity.activityManager.getRunningTasks(Integer.MAX_VALUE);
                List<ActivityManager.RunningAppProcessInfo> runningProcesses =
                        activity.activityManager.getRunningAppProcesses();

                if (runningProcesses != null) {
                    int procIndex = 0;
                    while (procIndex < runningProcesses.size()) {
                        ActivityManager.RunningAppProcessInfo proc = runningProcesses.get(procIndex);
                        CharSequence appLabel = null;
                        RunningAppItem appItem = new RunningAppItem();
                        PackageInfo pkgInfo = null;
                        try {
                            pkgInfo = activity.getPackageManager().getPackageInfo(proc.processName, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Same filter as the services path, keyed on the process name; the pid
                        // comes straight from the process record, with no uid fallback.
                        if (pkgInfo != null &&
                                !proc.processName.equalsIgnoreCase(
                                        "com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler")) {
                            appItem.setProcessName(proc.processName);
                            appItem.setPid(proc.pid);
                            try {
                                appLabel = activity.packageManager.getApplicationLabel(
                                        activity.packageManager.getApplicationInfo(
                                                runningProcesses.get(procIndex).processName,
                                                PackageManager.GET_META_DATA));
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                            appItem.setLabel(appLabel);
                            try {
                                appItem.setIcon(activity.packageManager.getApplicationIcon(
                                        activity.packageManager.getApplicationInfo(
                                                runningProcesses.get(procIndex).processName,
                                                PackageManager.GET_META_DATA)));
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                            if (DeviceUtils.containsPackage(MainActivity.processInfoList, proc.processName) == 1) {
                                appItem.setChecked(true);
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                // Publishing before the two adds, unlike the other paths, does not
                                // change what is shown, since updateProgress reads only the item.
                                publishProgress(appItem);
                                MainActivity.processInfoList.add(appItem);
                                MainActivity.installedAppList.add(appItem);
                            }
                        }
                        procIndex++;
                    }
                }

                if (runningTasks != null) {
                    int taskIndex = 0;
                    while (taskIndex < runningTasks.size()) {
                        ActivityManager.RunningTaskInfo task = runningTasks.get(taskIndex);
                        RunningAppItem appItem = new RunningAppItem();
                        PackageInfo pkgInfo = null;
                        try {
                            pkgInfo = activity.getPackageManager().getPackageInfo(
                                    task.topActivity.getPackageName(), 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        if (pkgInfo != null &&
                                !task.topActivity.getPackageName().equalsIgnoreCase(
                                        "com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler")) {
                            // RunningTaskInfo carries no pid, so the task id is stored in the pid
                            // slot.
                            appItem.setPid(task.id);
                            // Package name, icon and label go into shared activity fields first
                            // and are then copied into the item.
                            activity.currentPackage = task.topActivity.getPackageName();
                            appItem.setProcessName(activity.currentPackage);
                            try {
                                activity.appIcon = activity.packageManager.getApplicationIcon(
                                        activity.packageManager.getApplicationInfo(
                                                runningTasks.get(taskIndex).topActivity.getPackageName(),
                                                PackageManager.GET_META_DATA));
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                            appItem.setIcon(activity.appIcon);
                            try {
                                activity.appLabel = activity.packageManager.getApplicationLabel(
                                        activity.packageManager.getApplicationInfo(
                                                runningTasks.get(taskIndex).topActivity.getPackageName(),
                                                PackageManager.GET_META_DATA));
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                            appItem.setLabel(activity.appLabel.toString());
                            if (DeviceUtils.containsPackage(MainActivity.processInfoList,
                                    task.topActivity.getPackageName()) == 1 &&
                                    MainActivity.processInfoList.contains(appItem)) {
                                try {
                                    Thread.sleep(50);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                appItem.setChecked(true);
                                MainActivity.processInfoList.add(appItem);
                                MainActivity.installedAppList.add(appItem);
                                publishProgress(appItem);
                            }
                        }
                        taskIndex++;
                    }
                    try {
                        // After the task loop the background thread pauses another 3.3 seconds,
                        // which delays showResult by that much; the pause runs only when
                        // runningTasks is not null.
                        Thread.sleep(3300);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Runs on the background thread after whichever path ran, and before showResult.
            activity.updateMemoryInfo();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(RunningAppItem... values) {
        // Called on the UI thread, so updateProgress may change views directly.
        updateProgress(values);
    }

    @Override
    protected void onPostExecute(String result) {
        // Called on the UI thread once doInBackground returns.
        showResult(result);
    }

    // Shows the scanned app's name and icon, cleared again after 3 seconds
    protected void updateProgress(RunningAppItem... values) {
        super.onProgressUpdate(values);
        long currentTime = System.currentTimeMillis();
        long timeChk = activity.preferences.getLong("timeChk", 0);
        // Within two minutes of timeChk the name and icon are blanked instead. Example: a timeChk
        // one minute ago means now minus two minutes is less than it, so blank; a missing key
        // reads 0, so the item is shown.
        if (currentTime - TimeUnit.MINUTES.toMillis(2) < timeChk) {
            activity.allAppsNameText.setText("");
            activity.appsImage.setBackgroundDrawable(null);
        } else {
            // Only the first element is used; each publishProgress call here passes exactly one
            // item.
            RunningAppItem item = values[0];
            activity.allAppsNameText.setText(item.getLabel());
            activity.appsImage.setBackgroundDrawable(item.getIcon());
            // The no-argument Handler binds to the calling UI thread, so the clear runs there.
            // Each shown item posts its own clear: with items at 0 ms and 100 ms, the first clear
            // at 3000 ms also blanks the second item.
            new Handler().postDelayed(new ClearLabelRunnable(this), 3000);
        }
    }

    // Opens CoolingActivity when apps were found and the last cooling is over 2 minutes ago,
    // otherwise AlreadyOptimized
    protected void showResult(String result) {
        super.onPostExecute(result);
        long currentTime = System.currentTimeMillis();
        long timeChk = activity.preferences.getLong("timeChk", 0);
        // The same two-minute rule as updateProgress, so items are shown during the scan only when
        // this branch can lead to CoolingActivity.
        if (currentTime - TimeUnit.MINUTES.toMillis(2) >= timeChk) {
            // tempVal is reset to 0 and committed synchronously before the next screen starts.
            activity.preferencesEditor.putInt("tempVal", 0);
            activity.preferencesEditor.commit();
            // The list is empty when every entry was filtered out or when a NullPointerException
            // stopped the scan before any add; either case leads to AlreadyOptimized.
            if (MainActivity.processInfoList.size() > 0) {
                activity.startActivity(new Intent(activity.context, CoolingActivity.class));
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                // Every branch stops scanningSound and finishes MainActivity, so the scan screen
                // does not stay on the back stack.
                activity.scanningSound.stop();
                activity.finish();
            } else {
                activity.startActivity(new Intent(activity.context, AlreadyOptimized.class));
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                activity.scanningSound.stop();
                activity.finish();
            }
        } else {
            activity.startActivity(new Intent(activity.context, AlreadyOptimized.class));
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            activity.scanningSound.stop();
            activity.finish();
        }
    }

}
