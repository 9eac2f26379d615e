/*
 * Runnable that makes the CoolingTips detect button visible and slides it in with the bottomtop
 * animation, using the activity itself as the context for loading the animation.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class ShowBottomButtonRunnable
  implements Runnable
{
  final CoolingTips coolingTips;

  ShowBottomButtonRunnable(CoolingTips coolingTips)
  {
    this.coolingTips = coolingTips;
  }

  public void run()
  {
    Animation animation = AnimationUtils.loadAnimation(this.coolingTips, R.anim.bottomtop);
    this.coolingTips.detectButton.setVisibility(View.VISIBLE);
    this.coolingTips.detectButton.startAnimation(animation);
  }
}
