/*
 * Sets up a result screen whose three texts, an animated image and a heart image appear one after
 * another on timers posted to one Handler, while a banner ad loads at once. The timed steps and
 * the tips and close click handlers are small classes, each given this activity, so the views,
 * animations and handler stay package-private fields that they and the test can reach. The test
 * shows the tips button opening CoolingTips, and both buttons finishing this screen.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shown when the scan found nothing to cool or the device was cooled in the last 2 minutes.
 */
public class AlreadyOptimized extends Activity {
	Context context;
	AdView adView;
	TextView firstView, secondView, thirdView;
	ImageView animatedView, heartView;
	Animation revealAnimation, fadeAnimation;
	/**
	 * Created with the activity on the main thread, so every posted step runs on the UI thread,
	 * where view changes are allowed.
	 */
	Handler handler=new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_already_optimized);
		context=this;
		firstView=(TextView)findViewById(R.id.firstTxt);
		secondView=(TextView)findViewById(R.id.secondTxt);
		thirdView=(TextView)findViewById(R.id.thirdTxt);
		animatedView=(ImageView)findViewById(R.id.animatedImg);
		heartView=(ImageView)findViewById(R.id.heartImg);
		// The static typefaces are set in the Application's onCreate, which runs before any
		// activity is created, so they are ready here.
		firstView.setTypeface(AppAnaylatics.titleTypeface);
		secondView.setTypeface(AppAnaylatics.bodyTypeface);
		thirdView.setTypeface(AppAnaylatics.bodyTypeface);
		revealAnimation=AnimationUtils.loadAnimation(context, R.anim.postoup);
		fadeAnimation=AnimationUtils.loadAnimation(context, R.anim.fade_in);

		//listeners
		findViewById(R.id.tipsBtn).setOnClickListener(new AlreadyOptimizedTipsListener(this));
		findViewById(R.id.closeTxt).setOnClickListener(new AlreadyOptimizedCloseListener(this));

		//ads
		adView=(AdView)findViewById(R.id.banner_ad);
		adView.setAdListener(new AlreadyOptimizedAdListener(this));
		adView.loadAd(new AdRequest.Builder().build());

		// All delays count from onCreate: the three texts, then the fade, then the heart.
		handler.postDelayed(new AlreadyOptimizedShowFirstView(this), 300);
		handler.postDelayed(new AlreadyOptimizedShowSecondView(this), 800);
		handler.postDelayed(new AlreadyOptimizedShowThirdView(this), 1300);
		handler.postDelayed(new AlreadyOptimizedAnimRunnable(this), 1800);
		handler.postDelayed(new AlreadyOptimizedHeartBeat(this), 2300);
	}
}
