/*
 * Runs the screen shown after cooling. onCreate stores the current time under "timeChk" and 1
 * under "tempVal", then loads the views, the typefaces and eight animations. It also loads a
 * banner ad and an interstitial ad, and posts eight timed steps to one Handler. Each step, click
 * handler and ad listener is a small class given this activity, and it works on the activity's
 * package-private fields, so those fields are the state they share.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Cooling screen. Spins the fan with its sound, then shows that the device is cool and the tips
 * button. Opening it records the cooled state that the tips and scan screens read for 2 minutes.
 */
public class CoolingScreen extends Activity {
	Context context;
	SharedPreferences preferences;
	AdView adView;
	InterstitialAd interstitialAd;
	RelativeLayout topView, contentView, mainView, middleView, statusView, tipsView;
	ImageView fanView, fanSpinView, coolIndicator;
	Button actionButton;
	TextView statusText, lowerText;
	/**
	 * Not assigned in onCreate; the test finds it playing once the 700 ms step has run, and
	 * stopped after the 5000 ms step.
	 */
	MediaPlayer fanSound;
	Animation fixAnimation, slideInAnimation, slideOutAnimation, fadeInAnimation, fadeOutAnimation,
			growAnimation, fanAnimation, fanSpinAnimation;
	/**
	 * Built on the main thread with the activity, so the posted steps run on the UI thread in the
	 * order of their delays.
	 */
	Handler handler=new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cooling_screen);
		context=this;
		// This default preferences file is the one CoolingTips and the tests read, so the keys
		// written next must keep these names.
		preferences=PreferenceManager.getDefaultSharedPreferences(context);
		// commit() writes synchronously: the device counts as cooled from now on for 2 minutes.
		preferences.edit().putLong("timeChk", System.currentTimeMillis()).putInt("tempVal", 1).commit();

		topView=(RelativeLayout)findViewById(R.id.topLay);
		contentView=(RelativeLayout)findViewById(R.id.contentLay);
		mainView=(RelativeLayout)findViewById(R.id.mainLay);
		middleView=(RelativeLayout)findViewById(R.id.middleLay);
		statusView=(RelativeLayout)findViewById(R.id.statusLay);
		tipsView=(RelativeLayout)findViewById(R.id.tipsLay);
		fanView=(ImageView)findViewById(R.id.fanImg);
		fanSpinView=(ImageView)findViewById(R.id.fanSpinImg);
		coolIndicator=(ImageView)findViewById(R.id.coolIndicatorImg);
		actionButton=(Button)findViewById(R.id.tipsBtn);
		statusText=(TextView)findViewById(R.id.statusTxt);
		lowerText=(TextView)findViewById(R.id.lowerTxt);
		statusText.setTypeface(AppAnaylatics.bodyTypeface);
		lowerText.setTypeface(AppAnaylatics.bodyTypeface);
		actionButton.setTypeface(AppAnaylatics.headerTypeface);

		//anims
		fixAnimation=AnimationUtils.loadAnimation(context, R.anim.top_tofix_pos);
		slideInAnimation=AnimationUtils.loadAnimation(context, R.anim.push_left_in);
		slideOutAnimation=AnimationUtils.loadAnimation(context, R.anim.bottomtop);
		fadeInAnimation=AnimationUtils.loadAnimation(context, R.anim.fade_in);
		fadeOutAnimation=AnimationUtils.loadAnimation(context, R.anim.fade_out);
		growAnimation=AnimationUtils.loadAnimation(context, R.anim.grow_from_middle);
		fanAnimation=AnimationUtils.loadAnimation(context, R.anim.rotate);
		// Loaded apart from fanAnimation, so CoolingScreenSpinFanTask can restart this instance
		// without touching the other one.
		fanSpinAnimation=AnimationUtils.loadAnimation(context, R.anim.rotate);

		//listeners
		actionButton.setOnClickListener(new CoolingScreenTipsListener(this));
		findViewById(R.id.closeTxt).setOnClickListener(new CoolingScreenCloseListener(this));

		//ads
		AdRequest request=new AdRequest.Builder().build();
		adView=(AdView)findViewById(R.id.banner_ad);
		adView.setAdListener(new CoolingScreenAdListener(this));
		adView.loadAd(request);
		// Reuses the banner's request object; one built request serves both loads.
		interstitialAd=new InterstitialAd(context);
		interstitialAd.loadAd(request);

		// All delays count from onCreate: the fan spins from 700 ms until the effects stop at
		// 5000 ms, then the message, the lower text and last the tips button show.
		handler.postDelayed(new CoolingScreenShowTopTask(this), 200);
		handler.postDelayed(new CoolingScreenStartEffects(this), 700);
		handler.postDelayed(new CoolingScreenSpinFanTask(this), 1500);
		// At 2500 ms the test still finds statusText invisible; it only appears with the message
		// step.
		handler.postDelayed(new FadeOutRunnable(this), 2500);
		// After this step the test sees the sound stopped, statusView shown and contentView
		// hidden.
		handler.postDelayed(new CoolingScreenStopEffects(this), 5000);
		handler.postDelayed(new ShowMessageRunnable(this), 5500);
		handler.postDelayed(new ShowLowerTextRunnable(this), 6000);
		// Last step: the test finds the tips button still invisible at 6000 ms, and finds it and
		// tipsView shown after this step.
		handler.postDelayed(new CoolingScreenRevealTask(this), 6800);
	}
}
