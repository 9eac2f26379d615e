/*
 * UI-thread Runnable that writes wholeCount, a dot and fractionPart into temperatureText, so 38
 * and 5 give "38.5".
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

class CoolingActivityTextUpdater implements Runnable {
    final CoolingActivityTextCountTask countTask;

    CoolingActivityTextUpdater(CoolingActivityTextCountTask countTask) {
        this.countTask = countTask;
    }

    @Override
    public void run() {
        countTask.activity.temperatureText.setText(countTask.activity.wholeCount + "." + countTask.activity.fractionPart);
    }
}
