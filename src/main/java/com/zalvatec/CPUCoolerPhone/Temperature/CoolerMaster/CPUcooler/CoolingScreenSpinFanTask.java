/*
 * Runnable that starts fanSpinAnimation on fanSpinView, without changing that view's visibility.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

class CoolingScreenSpinFanTask implements Runnable {
    final CoolingScreen screen;

    CoolingScreenSpinFanTask(CoolingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.fanSpinView.startAnimation(screen.fanSpinAnimation);
    }
}
