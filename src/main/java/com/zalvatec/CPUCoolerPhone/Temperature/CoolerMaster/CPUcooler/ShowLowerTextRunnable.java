/*
 * Runnable that reveals the CoolingScreen lower text with a fade-in. It stores the loaded
 * animation in the screen's shared fadeInAnimation field.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.view.View;
import android.view.animation.AnimationUtils;

class ShowLowerTextRunnable
  implements Runnable
{
  final CoolingScreen coolingScreen;

  ShowLowerTextRunnable(CoolingScreen coolingScreen)
  {
    this.coolingScreen = coolingScreen;
  }

  public void run()
  {
    this.coolingScreen.fadeInAnimation = AnimationUtils.loadAnimation(this.coolingScreen.context, R.anim.fade_in);
    this.coolingScreen.lowerText.setVisibility(View.VISIBLE);
    this.coolingScreen.lowerText.startAnimation(this.coolingScreen.fadeInAnimation);
  }
}
