/*
 * Runnable posted to the UI thread for each count-up step; its run method holds no statements.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

class CoolingActivityCountUpTick implements Runnable {
    final CoolingActivityCountUpTask countTask;

    CoolingActivityCountUpTick(CoolingActivityCountUpTask countTask) {
        this.countTask = countTask;
    }

    @Override
    public void run() {
    }
}
