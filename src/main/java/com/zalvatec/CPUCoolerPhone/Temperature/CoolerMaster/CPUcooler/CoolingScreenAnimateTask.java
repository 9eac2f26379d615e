package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

/**
 * Restarts fanSpinAnimation on fanSpinView each time it runs.
 */
class CoolingScreenAnimateTask implements Runnable {
    final CoolingScreen screen;

    CoolingScreenAnimateTask(CoolingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.fanSpinView.startAnimation(screen.fanSpinAnimation);
    }
}
