/*
 * Runnable, posted to the UI thread by TemperatureViewsRunnable, that makes the CoolingTips
 * temperature text, unit text and thermometer image visible. It fades all three in together. It
 * reaches the activity through the runnable it was built with.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.view.View;
import android.view.animation.AnimationUtils;

class ShowTemperatureViewsRunnable
  implements Runnable
{
  final TemperatureViewsRunnable animationRunnable;

  ShowTemperatureViewsRunnable(TemperatureViewsRunnable animationRunnable)
  {
    this.animationRunnable = animationRunnable;
  }

  public void run()
  {
    // A single Animation is loaded and started on all three views, so they share its timing and
    // fade in step.
    this.animationRunnable.coolingTips.fadeInAnimation = AnimationUtils.loadAnimation(this.animationRunnable.coolingTips, R.anim.fade_in);
    this.animationRunnable.coolingTips.temperatureText.setVisibility(View.VISIBLE);
    this.animationRunnable.coolingTips.unitText.setVisibility(View.VISIBLE);
    this.animationRunnable.coolingTips.thermometerImage.setVisibility(View.VISIBLE);
    this.animationRunnable.coolingTips.temperatureText.startAnimation(this.animationRunnable.coolingTips.fadeInAnimation);
    this.animationRunnable.coolingTips.unitText.startAnimation(this.animationRunnable.coolingTips.fadeInAnimation);
    this.animationRunnable.coolingTips.thermometerImage.startAnimation(this.animationRunnable.coolingTips.fadeInAnimation);
  }
}
