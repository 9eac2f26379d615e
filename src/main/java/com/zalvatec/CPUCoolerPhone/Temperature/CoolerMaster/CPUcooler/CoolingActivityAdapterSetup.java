package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import com.a.a.a.a.a;

class CoolingActivityAdapterSetup implements Runnable {
    final CoolingActivity activity;

    CoolingActivityAdapterSetup(CoolingActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds a RunningAppAdapter, passes it to the a adapter and sets that adapter on appList.
     * This changes views, so it must run on the UI thread.
     */
    @Override
    public void run() {
        activity.appAdapter = new RunningAppAdapter(activity.context);
        activity.recyclerAdapter = new a(activity.appAdapter);
        activity.recyclerAdapter.a(activity.appList);
        activity.recyclerAdapter.c().b(400);
        activity.appList.setAdapter(activity.recyclerAdapter);
    }
}
