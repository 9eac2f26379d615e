/*
 * Runnable that holds a CoolingTips screen and an animation, then posts ShowTipImagesRunnable,
 * built from itself, to that screen's UI thread.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.view.animation.Animation;

class TipImagesRunnable
  implements Runnable
{
  final Animation animation;
  final CoolingTips coolingTips;
  TipImagesRunnable(CoolingTips coolingTips, Animation animation)
  {
    this.coolingTips = coolingTips;
    this.animation = animation;
  }

  public void run()
  {
    this.coolingTips.runOnUiThread(new ShowTipImagesRunnable(this));
  }
}
