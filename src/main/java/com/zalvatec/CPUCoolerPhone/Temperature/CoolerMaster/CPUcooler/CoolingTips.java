/*
 * Shows the cooling-tips screen: a temperature readout fed by battery broadcasts, tip cards
 * revealed by delayed runnables, a native ad, and links to the settings, help and scan screens.
 * onCreate calls initViews first, because initViews sets the context and preferences that later
 * steps use. It then schedules a repeating 15-minute alarm when the autoDetectChk preference is
 * true or unset. The battery receiver is registered in onResume and unregistered in onStop. Every
 * navigation away starts the next activity with a slide transition and finishes this one, so it
 * does not stay on the back stack.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.Calendar;

public class CoolingTips extends Activity implements View.OnClickListener{
	// tips UI objets
	Button detectButton;
	TextView temperatureText,unitText,cpuHotText,tipText8, tipText9, tipText10, tipText11,tipText12, tipText13, tipText14, tipText15,tipText16;
	ImageView thermometerImage,smartDeviceWorksImage,causeOverHeatImage,damageOverHeatImage,consequenceOverHeatImage;
	 //Native Ads
	NativeExpressAdView adView;
	Animation fadeInAnimation;
	SharedPreferences preferences;
	SharedPreferences.Editor preferencesEditor;
	Context context;
	private RelativeLayout settingLayout,tipsHeaderLayout,smartDeviceWorksLayout,tempLayout,causeOverHeatSeeMoreLay
	,damageOverHeatSeeMoreLay,consequenceOverHeatSeeMoreLay;
	private Animation shakingAnimation;
	/**
	 * Counts back presses; onBackPressed exits when this reaches 2 and resets it to 0 at that
	 * point.
	 */
	int backPressCount;
	/**
	 * The "tempunit" that TemperatureReceiver read with the last reading.
	 */
	int tempUnit;
	/**
	 * Saved under the coolingTemp preference when the detect button is pressed; it starts at 0, so
	 * 0 is saved if nothing has updated it by then.
	 */
	Float coolingTemp=0f;

	//recievers
	public BroadcastReceiver batteryReceiver = new TemperatureReceiver(CoolingTips.this);
	public float currentTemp = 0;
	
	Handler handler=new Handler();
	/**
	 * Sets the context and preferences before inflating the layout; the order matters because
	 * startAnimations loads animations through context, and onCreate reads preferences right after
	 * this returns.
	 */
	public void initViews() {
		//data
		context=this;
		preferences= PreferenceManager.getDefaultSharedPreferences(context);
		preferencesEditor=preferences.edit();
		//views
		setContentView(R.layout.activity_cooling_tips); 
		//Initializing Tips UI
		detectButton=(Button)findViewById(R.id.detectBtn);
		// These lookups only find views after setContentView has inflated activity_cooling_tips.
		temperatureText = (TextView) findViewById(R.id.TemTxt);
		unitText=(TextView)findViewById(R.id.unitTxt);
		cpuHotText=(TextView)findViewById(R.id.cpuhotTxt);
		tipText9 = (TextView) findViewById(R.id.textView9);
		tipText10 = (TextView) findViewById(R.id.textView10);
		tipText11 = (TextView) findViewById(R.id.textView11);
		tipText12= (TextView) findViewById(R.id.textView12);
		tipText13 = (TextView) findViewById(R.id.textView13);
		tipText14 = (TextView) findViewById(R.id.textView14);
		tipText15 = (TextView) findViewById(R.id.textView15);
		tipText16 = (TextView) findViewById(R.id.textView16);
		tipText8 = (TextView) findViewById(R.id.textView8);
		//Images
		thermometerImage=(ImageView)findViewById(R.id.tharmameterImg);
		smartDeviceWorksImage=(ImageView)findViewById(R.id.smartDeviceWorksImg);
		causeOverHeatImage=(ImageView)findViewById(R.id.causeOverheatImg);
		damageOverHeatImage=(ImageView)findViewById(R.id.damageOverHeatImg);
		consequenceOverHeatImage=(ImageView)findViewById(R.id.consequenceOverHeatImg);
		//Others
		settingLayout = (RelativeLayout) findViewById(R.id.settingLay);
		tipsHeaderLayout = (RelativeLayout) findViewById(R.id.tipsHeader);
		tempLayout = (RelativeLayout) findViewById(R.id.tempLay);
		smartDeviceWorksLayout=(RelativeLayout)findViewById(R.id.smartDeviceWorksSeeMoreLay);
		causeOverHeatSeeMoreLay=(RelativeLayout)findViewById(R.id.causeOverHeatSeeMoreLay);
		damageOverHeatSeeMoreLay=(RelativeLayout)findViewById(R.id.damageOverHeatSeeMoreLay);
		consequenceOverHeatSeeMoreLay=(RelativeLayout)findViewById(R.id.consequenceOverHeatSeeMoreLay);
		//setting listners
		settingLayout.setOnClickListener(this);
		detectButton.setOnClickListener(this);
		smartDeviceWorksLayout.setOnClickListener(this);
		causeOverHeatSeeMoreLay.setOnClickListener(this);
		damageOverHeatSeeMoreLay.setOnClickListener(this);
		consequenceOverHeatSeeMoreLay.setOnClickListener(this);
		//Starting Animations
		fadeInAnimation=AnimationUtils.loadAnimation(CoolingTips.this, R.anim.fade_in);
		startAnimations();
		//Posting delayed runnable to perform animations on UI thread.
		new Handler().postDelayed( new TemperatureViewsRunnable(CoolingTips.this) , 1000);	
		// Staged reveal on the main thread, each delay measured from initViews: the temperature
		// runnable fires after 1000 ms, the tip-images runnable from startAnimations after 1500
		// ms, and this one after 2000 ms.
		new Handler().postDelayed(new ShowBottomButtonRunnable(CoolingTips.this),2000);
		//Set Fonts Style
		temperatureText.setTypeface(AppAnaylatics.bodyTypeface);
		cpuHotText.setTypeface(AppAnaylatics.bodyTypeface);
		tipText9.setTypeface(AppAnaylatics.headerTypeface);
		tipText10.setTypeface(AppAnaylatics.bodyTypeface);
		tipText11.setTypeface(AppAnaylatics.headerTypeface);
		tipText12.setTypeface(AppAnaylatics.bodyTypeface);
		tipText13.setTypeface(AppAnaylatics.headerTypeface);
		tipText14.setTypeface(AppAnaylatics.bodyTypeface);
		tipText15.setTypeface(AppAnaylatics.headerTypeface);
		tipText16.setTypeface(AppAnaylatics.bodyTypeface);
		detectButton.setTypeface(AppAnaylatics.headerTypeface);
		tipText8.setTypeface(AppAnaylatics.bodyTypeface);
		//Load ads
		adView=(NativeExpressAdView)findViewById(R.id.NativeLarge);
		//Listner
		adView.setAdListener(new CoolingTipsAdListener(CoolingTips.this));
		//Loading native ad
		AdRequest.Builder builder=new AdRequest.Builder();
		AdRequest request=builder.build();
		// The listener is set before loadAd so events from this request reach
		// CoolingTipsAdListener.
		adView.loadAd(request);
	
	}
	

	/**
	 * Loads a fresh fade-in animation and hands it to TipImagesRunnable, which runs 1500 ms later;
	 * the shaking animation is kept in a field instead.
	 */
	public void startAnimations() {
		Animation animation=AnimationUtils.loadAnimation(context, R.anim.fade_in);
		shakingAnimation=AnimationUtils.loadAnimation(context, R.anim.shaking_anim);
		new Handler().postDelayed(new TipImagesRunnable(CoolingTips.this,animation), 1500);
		
	}

	/**
	 * Passes 1 under checkPreviousSate so Help's back press returns here; because this activity
	 * finishes, Help starts a new CoolingTips rather than popping back to this one.
	 */
	public void openHelp()
	{
		Intent helpIntent=new Intent(context, Help.class);
		helpIntent.putExtra("checkPreviousSate", 1);
		startActivity(helpIntent);
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		finish();
	}

	public void scheduleNotification()
	{
		// The first delivery is 15 minutes from now, then every 15 minutes after; for example,
		// called at 10:00, broadcasts go out about 10:15, 10:30 and so on.
		Calendar fCal = Calendar.getInstance();
		fCal.add(Calendar.MINUTE, 15);
		
		Intent notifyIntent = new Intent(context, NotificationReceiver.class);
		// Request code 0 and no flags give a matching PendingIntent on each call, so a later
		// onCreate replaces the existing alarm instead of adding a second one.
		PendingIntent sender = PendingIntent.getBroadcast(context, 0, notifyIntent, 0);
		AlarmManager am = (AlarmManager)this.getSystemService(Context.ALARM_SERVICE);
		// RTC alarms do not wake a sleeping device; they are delivered when it next wakes.
		am.setRepeating(AlarmManager.RTC, fCal.getTimeInMillis(),AlarmManager.INTERVAL_FIFTEEN_MINUTES, sender);
	}

	//exits only on the second back press
	@Override
	public void onBackPressed() {
		
		// The first press shows a toast, and the second calls super, which finishes the activity.
		// A CoolingTipsDelayRunnable thread is started on every press, including the exiting one.
		++backPressCount;
		if(backPressCount==1)
		Toast.makeText(getApplicationContext(), "Press again to exit", Toast.LENGTH_SHORT).show();
		Thread backPressCountDelay = new Thread(new CoolingTipsDelayRunnable(CoolingTips.this));
		backPressCountDelay.start();
		
		if(backPressCount==2)
		{
			backPressCount=0;	
			super.onBackPressed();
		}
	
	}
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		
		//on click on setting bar
		case R.id.settingLay:
		{
			Intent settingIntent=new Intent(context, Setting.class);
			startActivity(settingIntent);
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			finish();
		}
		break;
		//click on see more
		case R.id.smartDeviceWorksSeeMoreLay:
			openHelp();
			break;
		case R.id.causeOverHeatSeeMoreLay:
			openHelp();
			break;
		case R.id.damageOverHeatSeeMoreLay:
			openHelp();
			break;
		case R.id.consequenceOverHeatSeeMoreLay:
			openHelp();
			break;
		//click on detct button
		case R.id.detectBtn:
		{
			// commit writes synchronously, so the value is stored before MainActivity starts.
			preferencesEditor.putFloat("coolingTemp", coolingTemp);
			preferencesEditor.commit();
			Intent detectActivityIntent=new Intent(context, MainActivity.class);
			startActivity(detectActivityIntent);
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			finish();
		}
			break;
		}
		
		
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//Initializing UI
		initViews();
		
		// Defaults to true, so the alarm is scheduled when the preference was never set.
		if(preferences.getBoolean("autoDetectChk", true))
		 	scheduleNotification();
		
	
	}
	
	@Override
	protected void onResume() {
		// ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the latest battery
		// intent as soon as it is registered.
		super.onResume();
		//registring reciever
		context.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		
	}
	@Override
	protected void onStop() {
		super.onStop();
		try {
		// unregisterReceiver throws IllegalArgumentException when the receiver is not registered;
		// catching it lets onStop finish.
		unregisterReceiver(batteryReceiver);
		
	} catch (IllegalArgumentException e) {
				e.printStackTrace();
	}
	}
}
