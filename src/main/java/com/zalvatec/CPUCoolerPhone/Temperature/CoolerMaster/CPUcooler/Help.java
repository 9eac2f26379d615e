/*
 * Shows the help screen: four cards and a panel revealed by timed runnables, styled text, and a
 * native ad. onCreate inflates the layout, binds the views, and reads the checkPreviousSate extra
 * into previousScreen. It then requests the ad, applies fonts, posts the animations and attaches
 * HelpNavigationListener to the back layout. onBackPressed uses previousScreen to pick the screen
 * to return to, then finishes this activity.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

public class Help extends Activity {
	Context context;
	RelativeLayout cardLayout1,cardLayout2,cardLayout3,cardLayout4;
	NativeExpressAdView adView;//Native ads view
	private TextView helpText8,helpText9,helpText10,causeOverHeatTitle,causeOverHeatDetail,damageOverHeatTitle,damageOverHeatDetail,consequenceOverHeatTitle,consequenceOverHeatDetail;
	ImageView smartDeviceWorksImage,causeOverHeatHelpImage,damageOverHeatHelpImage,consequenceOverHeatHelpImage;
	
	//Animations
	private RelativeLayout helpBackLayout;
	Handler handler=new Handler();
	
	/**
	 * Read from the checkPreviousSate extra in onCreate. A value of 0 makes back do nothing, 1
	 * returns to CoolingTips (whose openHelp passes 1), and any other value returns to Setting.
	 * Extras that lack the key yield 0.
	 */
	int previousScreen;//indicates to which screen to go when back is pressed
	private Animation shakingAnimation;
	/**
	 * Cards appear 400 ms apart, at 500, 900, 1300 and 1700 ms, on the shared handler; the panels
	 * follow at 2300 ms on a separate Handler. Each runnable receives this activity, so the views
	 * must already be bound when this is called.
	 */
	public void startTextAnimations(){
		shakingAnimation=AnimationUtils.loadAnimation(context, R.anim.shaking_anim);
		handler.postDelayed(new HelpShowCardLayout1Runnable(Help.this), 500);
		handler.postDelayed(new HelpShowCardLayout2Runnable(Help.this), 900);
		handler.postDelayed( new HelpShowCardLayout3Runnable(Help.this) , 1300);
		handler.postDelayed( new HelpShowCardLayout4Runnable(Help.this) , 1700);
		new Handler().postDelayed(new HelpShowPanelsRunnable(Help.this), 2300);
	}
	

	//back press listner
	@Override
	public void onBackPressed() {
		// With 0 the back press is swallowed: neither super.onBackPressed nor finish runs, so the
		// activity stays open.
		if(previousScreen==0)
		{
			
		}
		else if(previousScreen==1)
		{
			Intent coolingTipsIntent=new Intent(context, CoolingTips.class);
			startActivity(coolingTipsIntent);
			// The right-slide transition mirrors the left slide that CoolingTips uses when opening
			// this screen.
			overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			finish();
		}
		else
		{
			// Any value other than 0 or 1 lands here; for example, 2 opens Setting.
			Intent settingIntent=new Intent(context, Setting.class);
			startActivity(settingIntent);
			overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			finish();
		}
	
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context=this;
		
		// Must come before the findViewById calls below, which return views from this layout.
		setContentView(R.layout.activity_help);
		//Back layout view
		helpBackLayout = (RelativeLayout) findViewById(R.id.Helpbacklay);
		
		//View-cards Layout
		cardLayout1 = (RelativeLayout) findViewById(R.id.cardsLay1);
		cardLayout2= (RelativeLayout) findViewById(R.id.cardsLay2);
		cardLayout3 = (RelativeLayout) findViewById(R.id.cardsLay3);
		cardLayout4 = (RelativeLayout) findViewById(R.id.cardsLay4);
	//  tips slider UI objects
		smartDeviceWorksImage=(ImageView)findViewById(R.id.smartDeviceWorksImg);
		causeOverHeatHelpImage=(ImageView)findViewById(R.id.causeOverheatImgHelp);
		damageOverHeatHelpImage=(ImageView)findViewById(R.id.damageOverHeatImgHelp);
		consequenceOverHeatHelpImage=(ImageView)findViewById(R.id.consequenceOverHeatImgHelp);
		//Intent extra
		previousScreen=getIntent().getExtras().getInt("checkPreviousSate");//Gets the previous screen or destination
		//Ad------------------------Initialzing of View and place ads request to google
				adView=(NativeExpressAdView)findViewById(R.id.NativeLarge);
				//Listner
				adView.setAdListener(new HelpAdListener(Help.this));
				//Loading native ad
				AdRequest.Builder builder=new AdRequest.Builder();
				AdRequest request=builder.build();
				// The listener is attached before loadAd so it receives this request's events.
				adView.loadAd(request);
				

		  //----------------------------Initializing UI objectsTextViews---------------------------
		 	helpText8=(TextView)findViewById(R.id.textView8);
			helpText9=(TextView)findViewById(R.id.textView9);	
			helpText10=(TextView)findViewById(R.id.textView10);
			causeOverHeatTitle=(TextView)findViewById(R.id.causeOverheatTitHelp);			
			causeOverHeatDetail=(TextView)findViewById(R.id.causeOverheatTitHelpDetail);
			damageOverHeatTitle=(TextView)findViewById(R.id.damageOverHeatHeplTit);
			damageOverHeatDetail=(TextView)findViewById(R.id.damageOverHeatDetailHelp);
			consequenceOverHeatTitle=(TextView)findViewById(R.id.consequenceOverHeatTitHelp);
			consequenceOverHeatDetail=(TextView)findViewById(R.id.consequenceOverHeatDetailHelp);
			
			//Setting text styles 
			helpText8.setTypeface(AppAnaylatics.headerTypeface);
			helpText9.setTypeface(AppAnaylatics.titleTypeface);
			helpText10.setTypeface(AppAnaylatics.bodyTypeface);
			causeOverHeatTitle.setTypeface(AppAnaylatics.titleTypeface);
			causeOverHeatDetail.setTypeface(AppAnaylatics.bodyTypeface);
			damageOverHeatTitle.setTypeface(AppAnaylatics.titleTypeface);
			damageOverHeatDetail.setTypeface(AppAnaylatics.bodyTypeface);
			consequenceOverHeatTitle.setTypeface(AppAnaylatics.titleTypeface);
			consequenceOverHeatDetail.setTypeface(AppAnaylatics.bodyTypeface);
	
			//Animations
		startTextAnimations();//start text animations
		
		//--------------------------------Listners------------------------
	
		helpBackLayout.setOnClickListener(new HelpNavigationListener(Help.this));
		
		
	}
	
}
