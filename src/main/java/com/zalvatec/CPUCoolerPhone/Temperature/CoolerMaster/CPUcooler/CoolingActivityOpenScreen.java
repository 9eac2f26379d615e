/*
 * Runnable that starts CoolingScreen from the activity's context, applies the push-right
 * transition and finishes the current activity, so back does not return to it.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.content.Intent;

class CoolingActivityOpenScreen implements Runnable {
    final CoolingActivity activity;

    CoolingActivityOpenScreen(CoolingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity.context, CoolingScreen.class));
        activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        activity.finish();
    }
}
