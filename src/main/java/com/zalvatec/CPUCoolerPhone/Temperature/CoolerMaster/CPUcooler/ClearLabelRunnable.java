/*
 * ProcessScanTask.updateProgress posts this three seconds after showing an app; it touches views,
 * so it must run on the UI thread.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

// Clears the scanned app's name and icon
class ClearLabelRunnable implements Runnable {

    final ProcessScanTask task;

    ClearLabelRunnable(ProcessScanTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.allAppsNameText.setText("");
        task.activity.appsImage.setBackgroundDrawable(null);
    }
}
