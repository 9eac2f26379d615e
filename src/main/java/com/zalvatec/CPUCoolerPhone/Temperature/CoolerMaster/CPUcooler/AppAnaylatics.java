package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.app.Application;
import android.graphics.Typeface;

/**
 * Application class. Holds the typefaces every screen sets on its texts, taken from the fonts
 * the device has.
 */
public class AppAnaylatics extends Application {
	public static Typeface bodyTypeface, titleTypeface, textTypeface, headerTypeface, defaultTypeface;

	@Override
	public void onCreate() {
		super.onCreate();
		bodyTypeface = Typeface.create("sans-serif", Typeface.NORMAL);
		titleTypeface = Typeface.create("sans-serif", Typeface.BOLD);
		textTypeface = Typeface.create("sans-serif-light", Typeface.NORMAL);
		headerTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
		defaultTypeface = Typeface.DEFAULT;
	}
}
