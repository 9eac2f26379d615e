/*
 * Background loop that raises countUp by one every 36 ms, posting a tick to the UI thread each
 * step, until countUp reaches 120 or countUpTarget minus 26.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

class CoolingActivityCountUpTask implements Runnable {
    final CoolingActivity activity;

    CoolingActivityCountUpTask(CoolingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.isRunning = true;
        while (activity.countUp < 120) {
            activity.countUp++;
            activity.runOnUiThread(new CoolingActivityCountUpTick(this));
            // Example: countUpTarget 50 stops at 24; this return skips the isRunning reset below.
            if (activity.countUp >= activity.countUpTarget - 26) {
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
