/*
 * Click handler that opens CoolingTips from the screen's context with the push-right transition,
 * then finishes CoolingScreen so it leaves the back stack.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.content.Intent;
import android.view.View;

class CoolingScreenTipsListener implements View.OnClickListener {
    final CoolingScreen screen;

    CoolingScreenTipsListener(CoolingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View pView) {
        screen.startActivity(new Intent(screen.context, CoolingTips.class));
        screen.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        screen.finish();
    }
}
