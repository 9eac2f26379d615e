/*
 * Runnable that hides the CoolingScreen status text with a fade-out animation. It loads the
 * animation into the screen's shared fadeOutAnimation field, so that field holds the latest one
 * loaded.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.view.View;
import android.view.animation.AnimationUtils;

class FadeOutRunnable
  implements Runnable
{
  final CoolingScreen coolingScreen;

  FadeOutRunnable(CoolingScreen coolingScreen)
  {
    this.coolingScreen = coolingScreen;
  }

	public void run() {
		this.coolingScreen.fadeOutAnimation = AnimationUtils.loadAnimation(this.coolingScreen.context, R.anim.fade_out);
		// INVISIBLE, unlike GONE, keeps the text's layout space, so nearby views do not move when
		// it fades.
		this.coolingScreen.statusText.setVisibility(View.INVISIBLE);
		this.coolingScreen.statusText.startAnimation(this.coolingScreen.fadeOutAnimation);
	}
}
