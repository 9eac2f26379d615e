/*
 * UI-thread Runnable that shows progressBar and copies percentCount into it and into percentText,
 * reading the count when it runs, not when posted.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.view.View;

class CoolingActivityProgressUpdater implements Runnable {
    final CoolingActivityProgressTask progressTask;

    CoolingActivityProgressUpdater(CoolingActivityProgressTask progressTask) {
        this.progressTask = progressTask;
    }

    @Override
    public void run() {
        progressTask.activity.progressBar.setVisibility(View.VISIBLE);
        progressTask.activity.progressBar.setProgress(progressTask.activity.percentCount);
        // Appending "" passes text; a bare int would be read as a string resource id.
        progressTask.activity.percentText.setText(progressTask.activity.percentCount + "");
    }
}
