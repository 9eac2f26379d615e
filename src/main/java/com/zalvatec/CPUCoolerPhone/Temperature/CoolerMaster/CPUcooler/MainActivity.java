/*
 * Runs the scan screen. It binds the text and image views and plays a scanning sound when allowed.
 * It also starts ProcessScanTask and posts a UI runnable at 300 ms and a time-check runnable at
 * 7600 ms on one handler. processInfoList holds RunningAppItem objects whose memory sizes
 * updateMemoryInfo fills in. onDestroy cancels the task, drops all posted runnables and releases
 * the sound.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class MainActivity extends Activity {

	TextView allAppsNameText;
	private TextView scanningText;
	Context context;
	RelativeLayout innerLayout;
	
	//Preferences
	 SharedPreferences preferences;
	 SharedPreferences.Editor preferencesEditor;
	 
	 private TextView appNameText;
	 CharSequence appLabel;
	 ImageView appsImage;
	
	Animation bottomToFixAnimation;
	MediaPlayer scanningSound;
	
	//list of running and installed app  
	public static ArrayList processInfoList=new ArrayList();
	/**
	 * Static, so both lists are shared by every instance and are not cleared by this class.
	 */
	public static ArrayList installedAppList=new ArrayList();
	Drawable appIcon;
	ActivityManager.RunningServiceInfo runningService;
	String currentPackage;
	ActivityManager activityManager;
	PackageManager packageManager;
	
	//check api level
	int apiLevel=android.os.Build.VERSION_CODES.P;
	
	//Memory usage
	public int updateMemoryInfo() {
		// Builds a pid array in list order, asks ActivityManager for each process's memory, and
		// stores the total PSS in KB on the item at the same index. For example, items with pids
		// 101 and 205 get memoryInfos[0] and memoryInfos[1]. An empty list gives an empty query.
		// Any Throwable, including a failed cast, is swallowed, and the method always returns 0.
		try {
		ActivityManager actManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);


		int[] pids = new int[processInfoList.size()];
		for(int i = 0; i < processInfoList.size(); i ++) {
		pids[i] = ((RunningAppItem)(processInfoList.get(i))).getPid();
		}
		Debug.MemoryInfo[] memoryInfos = actManager.getProcessMemoryInfo(pids);
		for(int i = 0; i < memoryInfos.length; i ++) {
		((RunningAppItem)(processInfoList.get(i))).setMemorySize(memoryInfos[i].getTotalPss());//memory usage in KB
		}
		}catch(Throwable th) {

		}
			return 0;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		 preferences=PreferenceManager.getDefaultSharedPreferences(context);
		 preferencesEditor=preferences.edit();
		
		setContentView(R.layout.activity_main);
		
		//initialiszing values
		allAppsNameText = (TextView) findViewById(R.id.AllappsNameTxt);
		scanningText = (TextView) findViewById(R.id.ScanningTxt);
		// Uses the same view id as allAppsNameText, so both fields refer to one TextView.
		appNameText = (TextView) findViewById(R.id.AllappsNameTxt);
		
		//settings font
		allAppsNameText.setTypeface(AppAnaylatics.bodyTypeface);
		scanningText.setTypeface(AppAnaylatics.bodyTypeface);
		appNameText.setTypeface(AppAnaylatics.bodyTypeface);
		
		appsImage = (ImageView) findViewById(R.id.AppsImg);
		innerLayout = (RelativeLayout) findViewById(R.id.innerLay);
		
		//anims
		bottomToFixAnimation=AnimationUtils.loadAnimation(context, R.anim.bottomtofix_position);
		
		scanningSound = MediaPlayer.create(getApplicationContext(), R.raw.scanning_sound);
		
		// The sound plays only when soundchk is true or unset and the ringer is normal; silent and
		// vibrate modes skip it.
		if(preferences.getBoolean("soundchk", true)){
			AudioManager manager=DeviceUtils.getAudioManager(MainActivity.this);//gets the audio manager for current sate
			int ringerMode=manager.getRingerMode();
			if(ringerMode==AudioManager.RINGER_MODE_NORMAL)
			{
				scanningSound.start();
			}
		}
		// Kept in scanTask so onDestroy can cancel it.
		scanTask = new ProcessScanTask(MainActivity.this).execute();
	    
	  	//Posting delayed runnable to perform animations on UI thread.
	  	handler.postDelayed( new MainActivityUiRunnable(MainActivity.this) , 300);	
	  	handler.postDelayed(new MainActivityTimeCheckRunnable(MainActivity.this),7600);
	}
	
//on create end

	Handler handler=new Handler();
	AsyncTask scanTask;

	// Left during the scan: the cancelled task no longer opens the next screen or stops the
	// released sound.
	@Override
	protected void onDestroy() {
		// cancel(false) does not interrupt work already running; it only marks the task cancelled.
		scanTask.cancel(false);
		// A null token removes every pending runnable, including the 7600 ms time check if it has
		// not fired yet.
		handler.removeCallbacksAndMessages(null);
		scanningSound.release();
		super.onDestroy();
	}
}
