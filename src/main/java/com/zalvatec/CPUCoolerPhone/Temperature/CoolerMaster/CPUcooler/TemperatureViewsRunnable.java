/*
 * Runnable that hands ShowTemperatureViewsRunnable to the CoolingTips UI thread, so it can be run
 * from any thread.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

class TemperatureViewsRunnable
  implements Runnable
{
  final CoolingTips coolingTips;

  TemperatureViewsRunnable(CoolingTips coolingTips)
  {
    this.coolingTips = coolingTips;
  }

  public void run()
  {
    this.coolingTips.runOnUiThread(new ShowTemperatureViewsRunnable(this));
  }
}
