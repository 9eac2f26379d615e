/*
 * Cancels the dialog it was built with on click; Dialog.cancel() fires that dialog's cancel
 * listener, if one is set, and dismisses it.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.app.Dialog;
import android.view.View;

class SettingDialogCancelListener implements View.OnClickListener {
    final Setting setting;
    final Dialog dialog;

    SettingDialogCancelListener(Setting setting, Dialog dialog) {
        this.setting = setting;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
