/*
 * Runnable that waits two seconds and then resets the CoolingTips back-press counter to zero, so
 * that earlier presses stop counting.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

class CoolingTipsDelayRunnable
  implements Runnable
{
  final CoolingTips coolingTips;

  CoolingTipsDelayRunnable(CoolingTips coolingTips)
  {
    this.coolingTips = coolingTips;
  }

  public void run()
  {
    try {
		// Sleeping blocks whichever thread runs this, and on interruption the counter is left as
		// it was.
		Thread.sleep(2000);
		this.coolingTips.backPressCount = 0;
	} catch (InterruptedException e) {
		e.printStackTrace();
	}
  }
}
