/*
 * Background loop that stores used memory as total minus available, derives percentTarget and a
 * whole-number label, then raises percentCount every 36 ms, posting a UI update each step, until
 * it reaches the target or 100.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

class CoolingActivityProgressTask implements Runnable {
    final CoolingActivity activity;

    CoolingActivityProgressTask(CoolingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.isRunning = true;
        activity.usedMemory = activity.getTotalMemory() - activity.getAvailableMemory();
        // Example: totalMemory 4000 and usedMemory 3000 give 75.0, so the loop stops once
        // percentCount reaches 75; "%.0f" turns 74.6 into "75".
        float percent = (100f * activity.usedMemory) / activity.totalMemory;
        activity.percentTarget = percent;
        activity.percentLabel = String.format("%.0f", percent);
        while (activity.percentCount < 100) {
            activity.percentCount++;
            activity.runOnUiThread(new CoolingActivityProgressUpdater(this));
            if (activity.percentCount >= activity.percentTarget) {
                return;
            }
            try {
                Thread.sleep(36L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        activity.isRunning = false;
    }
}
