/*
 * Background loop that raises wholeCount by one every 36 ms, posting a CoolingActivityTextUpdater
 * to the UI thread each step, until it reaches wholeTarget or 140.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

class CoolingActivityTextCountTask implements Runnable {
    final CoolingActivity activity;

    CoolingActivityTextCountTask(CoolingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.isRunning = true;
        while (activity.wholeCount < 140) {
            activity.wholeCount++;
            activity.runOnUiThread(new CoolingActivityTextUpdater(this));
            // Checked after posting, so the target itself is shown: wholeTarget 40 displays 40,
            // then returns.
            if (activity.wholeCount >= activity.wholeTarget) {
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
