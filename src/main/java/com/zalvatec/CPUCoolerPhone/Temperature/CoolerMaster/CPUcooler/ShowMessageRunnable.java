/*
 * Runnable that shows the cooled-down result on CoolingScreen. It sets the status text to the
 * "device is cool" string and fades it in, then shows the cool indicator with a grow-from-middle
 * animation.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.view.View;
import android.view.animation.AnimationUtils;

class ShowMessageRunnable
  implements Runnable
{
  final CoolingScreen coolingScreen;

  ShowMessageRunnable(CoolingScreen coolingScreen)
  {
    this.coolingScreen = coolingScreen;
  }

  public void run()
  {
    // Each run loads fresh animations into the screen's shared fields, replacing whatever another
    // runnable stored there before.
    this.coolingScreen.growAnimation = AnimationUtils.loadAnimation(this.coolingScreen.context, R.anim.grow_from_middle);
	this.coolingScreen.fadeInAnimation = AnimationUtils.loadAnimation(this.coolingScreen.context, R.anim.fade_in);
    this.coolingScreen.statusText.setText(R.string.deviceiscoolnow);
    this.coolingScreen.statusText.setVisibility(View.VISIBLE);
    this.coolingScreen.statusText.startAnimation(this.coolingScreen.fadeInAnimation);
    this.coolingScreen.coolIndicator.setVisibility(View.VISIBLE);
    this.coolingScreen.coolIndicator.startAnimation(this.coolingScreen.growAnimation);
  }
}
