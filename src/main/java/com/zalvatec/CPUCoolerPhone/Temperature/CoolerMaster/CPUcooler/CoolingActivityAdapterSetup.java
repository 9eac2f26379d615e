package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import com.nhaarman.listviewanimations.appearance.simple.SwingBottomInAnimationAdapter;

class CoolingActivityAdapterSetup implements Runnable {
    final CoolingActivity activity;

    CoolingActivityAdapterSetup(CoolingActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds a RunningAppAdapter, passes it to the swing-in adapter and sets that on appList.
     * This changes views, so it must run on the UI thread.
     */
    @Override
    public void run() {
        activity.appAdapter = new RunningAppAdapter(activity.context);
        activity.swingInAdapter = new SwingBottomInAnimationAdapter(activity.appAdapter);
        activity.swingInAdapter.setAbsListView(activity.appList);
        activity.swingInAdapter.getViewAnimator().setInitialDelayMillis(400);
        activity.appList.setAdapter(activity.swingInAdapter);
    }
}
