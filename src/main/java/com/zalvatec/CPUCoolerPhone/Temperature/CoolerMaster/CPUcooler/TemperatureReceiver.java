/*
 * Battery-broadcast receiver for the CoolingTips screen. It turns the reading into degrees and
 * decides whether a recent cooling result should stand instead. Then it updates the thermometer
 * image, the hot or cool message, the unit label and the temperature text. It shares state with
 * the screen through the "tempVal", "temperature" and "timeChk" preferences and the coolingTemp
 * field.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

class TemperatureReceiver extends BroadcastReceiver {
	final CoolingTips coolingTips;

	TemperatureReceiver(CoolingTips coolingTips) {
		this.coolingTips = coolingTips;
	}

	public void onReceive(Context context, Intent intent) {
		// Battery broadcasts give the temperature in tenths of a degree Celsius. With no extra,
		// the value is -1, which becomes -0.1 after division.
		float temperature = intent.getIntExtra("temperature", -1);
		this.coolingTips.tempUnit = this.coolingTips.preferences.getInt("tempunit", 0);
		long now = System.currentTimeMillis();
		long lastCheck = this.coolingTips.preferences.getLong("timeChk", 0L);
		// the cooled-down value is only shown for two minutes after the last cooling
		if (now - TimeUnit.MINUTES.toMillis(2L) >= lastCheck) {
			// Once the window has passed, "tempVal" is reset to 0 and the live reading is saved.
			this.coolingTips.preferencesEditor.putInt("tempVal", 0);
			this.coolingTips.preferencesEditor.commit();
			// Example: 365 becomes 36.5 degrees.
			temperature /= 10.0f;
			this.coolingTips.preferencesEditor.putFloat("temperature", temperature);
			this.coolingTips.coolingTemp = temperature;
			this.coolingTips.preferencesEditor.commit();
		} else {
			// A "tempVal" of 1 inside the window keeps the saved cooled temperature instead of the
			// live reading.
			if (this.coolingTips.preferences.getInt("tempVal", 0) == 1) {
				this.coolingTips.coolingTemp = this.coolingTips.preferences.getFloat("temperature", 0.0f);
				temperature = this.coolingTips.coolingTemp;
			} else {
				temperature /= 10.0f;
				this.coolingTips.preferencesEditor.putFloat("temperature", temperature);
				this.coolingTips.coolingTemp = temperature;
				this.coolingTips.preferencesEditor.commit();
			}
		}
		// Read again here because the first branch may just have reset it to 0.
		int tempVal = this.coolingTips.preferences.getInt("tempVal", 0);
		if (tempVal == 1) {
			this.coolingTips.thermometerImage
					.setBackgroundResource(R.drawable.therma_cool);
			this.coolingTips.cpuHotText.setText(this.coolingTips.getString(R.string.cpuiscool));
		} else {
			this.coolingTips.cpuHotText.setText(this.coolingTips.getString(R.string.cpuishot));
			this.coolingTips.thermometerImage.setBackgroundResource(R.drawable.therma_hot);
		}
		if (this.coolingTips.tempUnit == 1) {
			this.coolingTips.unitText.setText("°C");
			if (tempVal == 1)
				temperature -= 0.9F;
			// The "##.#" pattern rounds to at most one decimal place and drops a trailing zero, so
			// 36.0 prints as "36".
			String str = new DecimalFormat("##.#").format(temperature);
			this.coolingTips.temperatureText.setText(str);
		} else if (this.coolingTips.tempUnit == 2) {
			this.coolingTips.unitText.setText("°F");
			// Converts to Fahrenheit before the cooled offset is taken off, for example 36.5 gives
			// 97.7, then 96.8 when cooled.
			temperature = 9.0F * temperature / 5.0F + 32.0F;
			if (tempVal == 1)
				temperature -= 0.9F;
			String str = new DecimalFormat("##.#").format(temperature);
			this.coolingTips.temperatureText.setText(str);
		} else {
			this.coolingTips.unitText.setText("°C");
			if (tempVal == 1)
				temperature -= 0.9F;
			String str = new DecimalFormat("##.#").format(temperature);
			this.coolingTips.temperatureText.setText(str);
		}
	}
}
