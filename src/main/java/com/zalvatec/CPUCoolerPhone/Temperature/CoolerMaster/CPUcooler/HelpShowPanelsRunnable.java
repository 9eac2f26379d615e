package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

/**
 * Hands all view work to runOnUiThread, so it can be started from any thread.
 */
class HelpShowPanelsRunnable implements Runnable {

    final Help help;

    HelpShowPanelsRunnable(Help activity) {
        this.help = activity;
    }

    @Override
    public void run() {
        // Fades in the help images on the UI thread
        help.runOnUiThread(new HelpFadeInPanelsRunnable(this));
    }
}
