/*
 * Caches one running_item row's views for RunningAppAdapter, which stores it as the row's tag so
 * recycled rows skip findViewById.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {
    TextView titleView;
    TextView sizeView;
    ImageView iconView;
    ImageView progressBar1;
    ImageView progressBar2;
    ImageView progressBar3;
    ImageView progressBar4;
    ImageView progressBar5;
    CheckBox checkBox;
    final RunningAppAdapter adapter;

    public ViewHolder(RunningAppAdapter adapter) {
        this.adapter = adapter;
    }
}
