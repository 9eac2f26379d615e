/*
 * Click handler that finishes the given CoolingScreen, whichever view was clicked; it opens no
 * other screen.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.view.View;

class CoolingScreenCloseListener implements View.OnClickListener {
    final CoolingScreen screen;

    CoolingScreenCloseListener(CoolingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View pView) {
        screen.finish();
    }
}
