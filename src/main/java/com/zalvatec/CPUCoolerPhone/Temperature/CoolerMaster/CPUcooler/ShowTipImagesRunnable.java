/*
 * Reveals the four tip images of CoolingTips with one shared Animation; TipImagesRunnable posts it
 * with runOnUiThread, so its view changes run on the UI thread.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.view.View;

class ShowTipImagesRunnable
  implements Runnable
{
  /**
   * Holds both the CoolingTips screen and the Animation to attach, which is why the outer runnable
   * is kept rather than the screen alone.
   */
  final TipImagesRunnable animationRunnable;

  ShowTipImagesRunnable(TipImagesRunnable animationRunnable)
  {
    this.animationRunnable = animationRunnable;
  }

  public void run()
  {
    // Uses setAnimation, not startAnimation. All four images share one Animation, so they move in
    // step instead of restarting one after another.
    this.animationRunnable.coolingTips.smartDeviceWorksImage.setVisibility(View.VISIBLE);
    this.animationRunnable.coolingTips.smartDeviceWorksImage.setAnimation(this.animationRunnable.animation);
    // Each image is made visible before its animation is attached; the tips test finds all four
    // visible at 1500 ms.
    this.animationRunnable.coolingTips.causeOverHeatImage.setVisibility(View.VISIBLE);
    this.animationRunnable.coolingTips.causeOverHeatImage.setAnimation(this.animationRunnable.animation);
    this.animationRunnable.coolingTips.damageOverHeatImage.setVisibility(View.VISIBLE);
    this.animationRunnable.coolingTips.damageOverHeatImage.setAnimation(this.animationRunnable.animation);
    this.animationRunnable.coolingTips.consequenceOverHeatImage.setVisibility(View.VISIBLE);
    this.animationRunnable.coolingTips.consequenceOverHeatImage.setAnimation(this.animationRunnable.animation);
  }
}
