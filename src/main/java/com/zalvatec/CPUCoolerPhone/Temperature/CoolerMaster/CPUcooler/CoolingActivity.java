package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nhaarman.listviewanimations.appearance.simple.SwingBottomInAnimationAdapter;

/**
 * Cooling list. Lists the scanned apps, counts the temperature up to the reading stored by the
 * detect button and the memory in use up on the bar, then opens CoolingScreen.
 */
public class CoolingActivity extends Activity {
	Context context;
	SharedPreferences preferences;
	Handler handler=new Handler();

	//list of scanned apps
	ListView appList;
	RunningAppAdapter appAdapter;
	SwingBottomInAnimationAdapter swingInAdapter;

	//counting values, written by the counting loops
	int countUp, countUpTarget=100, wholeCount, wholeTarget, fractionPart, percentCount;
	float percentTarget;
	String percentLabel;
	boolean isRunning;
	long usedMemory, totalMemory;

	//views
	ProgressBar progressBar;
	TextView percentText, temperatureText;
	RelativeLayout bottomView;
	ImageView loadingView;
	Animation loadingAnimation;

	//counting loops, started on their own threads by CoolingActivityStartWorkers
	Runnable countTask=new CoolingActivityCountUpTask(this);
	Runnable progressTask=new CoolingActivityProgressTask(this);
	Runnable textTask=new CoolingActivityTextCountTask(this);

	//device memory in bytes
	public long getTotalMemory() {
		ActivityManager.MemoryInfo memoryInfo=new ActivityManager.MemoryInfo();
		((ActivityManager)getSystemService(ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
		return memoryInfo.totalMem;
	}

	public long getAvailableMemory() {
		ActivityManager.MemoryInfo memoryInfo=new ActivityManager.MemoryInfo();
		((ActivityManager)getSystemService(ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
		return memoryInfo.availMem;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cooling);
		context=this;
		preferences=PreferenceManager.getDefaultSharedPreferences(context);

		appList=(ListView)findViewById(R.id.appsList);
		progressBar=(ProgressBar)findViewById(R.id.memoryProgress);
		percentText=(TextView)findViewById(R.id.percentTxt);
		temperatureText=(TextView)findViewById(R.id.tempTxt);
		bottomView=(RelativeLayout)findViewById(R.id.bottomLay);
		loadingView=(ImageView)findViewById(R.id.loadingImg);
		loadingAnimation=AnimationUtils.loadAnimation(context, R.anim.rotate);
		totalMemory=getTotalMemory();

		// The reading stored by the detect button is in Celsius; "tempunit" 2 shows Fahrenheit.
		// It is split into whole degrees and one rounded decimal: 98.96 counts up to 99.0.
		float temperature=preferences.getFloat("coolingTemp", 0f);
		if(preferences.getInt("tempunit", 0)==2)
			temperature=DeviceUtils.toFahrenheit(temperature);
		int tenths=Math.round(temperature*10);
		wholeTarget=tenths/10;
		fractionPart=tenths%10;

		// All delays count from onCreate. The counting loops start at 800 ms and take at most
		// 140 steps of 36 ms, so they are done before CoolingScreen opens at 7000 ms.
		handler.postDelayed(new CoolingActivityAdapterSetup(this), 200);
		handler.postDelayed(new CoolingActivityStartWorkers(this), 800);
		handler.postDelayed(new CoolingActivityShowBottomView(this), 1500);
		handler.postDelayed(new CoolingActivityOpenScreen(this), 7000);
	}
}
