/*
 * Click handler that replaces Help with the screen chosen by help.previousScreen. It starts that
 * screen with the push_right animations and finishes Help, so Help leaves the back stack.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.content.Intent;
import android.view.View;

// Goes back to the screen the help page was opened from
class HelpNavigationListener implements View.OnClickListener {
    final Help help;

    HelpNavigationListener(Help activity) {
        this.help = activity;
    }

    @Override
    public void onClick(View view) {
        // 0 does nothing, 1 opens CoolingTips, and any other value, such as 2, opens Setting.
        if (help.previousScreen != 0) {
            if (help.previousScreen == 1) {
                help.startActivity(new Intent(help.context, CoolingTips.class));
                help.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                help.finish();
                return;
            }
            help.startActivity(new Intent(help.context, Setting.class));
            help.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            help.finish();
            return;
        }
    }
}
