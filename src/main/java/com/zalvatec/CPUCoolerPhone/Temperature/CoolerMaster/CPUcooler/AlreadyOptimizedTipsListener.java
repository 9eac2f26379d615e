/*
 * Click handler that opens CoolingTips from the activity's context, applies the push-right
 * transition, then finishes AlreadyOptimized so back does not return to it.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.content.Intent;
import android.view.View;

class AlreadyOptimizedTipsListener implements View.OnClickListener {
    final AlreadyOptimized optimized;

    AlreadyOptimizedTipsListener(AlreadyOptimized optimized) {
        this.optimized = optimized;
    }

    @Override
    public void onClick(View v) {
        optimized.startActivity(new Intent(optimized.context, CoolingTips.class));
        // Called right after startActivity so this transition applies to that launch.
        optimized.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        optimized.finish();
    }
}
