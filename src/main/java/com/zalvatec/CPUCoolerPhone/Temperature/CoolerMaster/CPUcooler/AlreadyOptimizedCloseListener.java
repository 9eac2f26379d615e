/*
 * Click handler that closes the given AlreadyOptimized screen by calling finish() on it, whichever
 * view was clicked.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.view.View;

class AlreadyOptimizedCloseListener implements View.OnClickListener {
    final AlreadyOptimized optimized;

    AlreadyOptimizedCloseListener(AlreadyOptimized optimized) {
        this.optimized = optimized;
    }

    @Override
    public void onClick(View v) {
        optimized.finish();
    }
}
