/*
 * Launch screen that sets fonts on its texts and then runs a timed sequence on a Handler: the fan
 * at 200 ms, the name at 1700 ms, a reveal step at 2800 ms and the launch step at 5400 ms. The
 * step classes get this activity so they can use its views and animations.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

public class Splash extends Activity {
	Context context;
	ImageView fanImage;
	TextView appNameText;
	TextView splashDescText;
	Animation postUpAnimation;
	Animation rotateAnimation;
	private TextView copyrightText;
	/**
	 * The Handler is created while the activity is constructed on the main thread, so the posted
	 * steps run on that thread.
	 */
	Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		context = this;
		fanImage = (ImageView) findViewById(R.id.fanImg);
		appNameText = (TextView) findViewById(R.id.AppName);
		splashDescText = (TextView) findViewById(R.id.splashDisc);
		copyrightText = (TextView) findViewById(R.id.coppyRightsTxt);
		postUpAnimation = AnimationUtils.loadAnimation(context, R.anim.postoup);
		rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate);

		appNameText.setTypeface(AppAnaylatics.titleTypeface);
		splashDescText.setTypeface(AppAnaylatics.textTypeface);
		copyrightText.setTypeface(AppAnaylatics.textTypeface);

		// Each delay counts from this moment, not from the step before, so changing one delay does
		// not move the others.
		handler.postDelayed(new SplashShowFanRunnable(this), 200);
		handler.postDelayed(new SplashShowNameRunnable(this), 1700);
		handler.postDelayed(new SplashRevealTask(this), 2800);
		handler.postDelayed(new SplashLaunchTask(this), 5400);
	}

	// Closed before the last step: the steps left must not open the next screen.
	@Override
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
