/*
 * Settings screen that reads saved preferences, shows them, and writes each change back to the
 * default SharedPreferences at once. The keys "autoDetectChk", "soundchk" and "tempunit" are
 * shared with the service and receiver that show temperatures. The static tempUnitMode mirrors the
 * unit choice for other code. Turning auto-detect on schedules a repeating alarm. The screen also
 * offers about, rate, help and feedback actions, and it loads a banner ad.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Calendar;

public class Setting extends Activity implements View.OnClickListener {
    /**
     * The unit flag, 1 for Celsius and 0 for Fahrenheit. This is not the stored "tempunit" value,
     * where 1 is Celsius and 2 is Fahrenheit. The flag is static, so it keeps its last value while
     * the process lives.
     */
    public static int tempUnitMode = 1;
    SharedPreferences prefs;
    /**
     * One editor is shared by every setting change, and each change calls commit straight away, so
     * the value is written before the next step.
     */
    SharedPreferences.Editor prefsEditor;
    Context context;

    private RelativeLayout backLayout, rateUsLayout, aboutUsLayout, helpLayout, feedbackLayout,
            soundLayout, tempUnitLayout, degreeLayout, fahrenheitLayout,autoDetectLayout;
    private TextView aboutTitleText, soundTitleText, rateTitleText, tempText, footerText,autoDetectText;
    private TextView soundText, feedbackText, helpText, degreeText, fahrenheitText;
    private CheckBox soundCheckBox,autoDetectCheckBox, checkBox;
    /**
     * A scratch value that is reused for each saved boolean as onCreate reads it.
     */
    private boolean toggleState;
    /**
     * The raw stored "tempunit" value; 0 means none has been saved yet.
     */
    private int tempUnitSetting;
    private String deviceModel, releaseVersion;
    /**
     * Shows a dialog with no title, inflated from the about layout, whose only button closes it.
     */
    public void showAboutDialog() {
        final Dialog dialog = new Dialog(context);
        // Window features must be requested before setContentView, so this line comes before the
        // layout is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.alert_aboutus, null);

        TextView txtAboutDesc = (TextView) layout.findViewById(R.id.textView2);
        TextView txtCopyRights = (TextView) layout.findViewById(R.id.textView4);

        RelativeLayout btnOk = (RelativeLayout) layout
                .findViewById(R.id.dialogButton);
        btnOk.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(layout);
        dialog.show();
    }
    /**
     * Binds the views, restores each saved setting into its checkbox and unit highlight, attaches
     * this activity as the click handler, and starts loading the banner ad.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        context = this;
        // These are the same default preferences that TempStatusService and TemperatureReceiver
        // read, so changes made here reach them.
        prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        prefsEditor = prefs.edit();
        backLayout = (RelativeLayout) findViewById(R.id.backlay);
        rateUsLayout = (RelativeLayout) findViewById(R.id.RateUslay);
        aboutUsLayout = (RelativeLayout) findViewById(R.id.aboutuslay);
        checkBox = (CheckBox) findViewById(R.id.checkBox);
        autoDetectLayout = (RelativeLayout) findViewById(R.id.autoDetectLay);
        feedbackLayout = (RelativeLayout) findViewById(R.id.feedbackLay);
        soundLayout = (RelativeLayout) findViewById(R.id.soundLay);
        tempUnitLayout = (RelativeLayout) findViewById(R.id.temUnitlay);
        helpLayout = (RelativeLayout) findViewById(R.id.HelpLay);
        fahrenheitLayout = (RelativeLayout) findViewById(R.id.farronLay);
        degreeLayout = (RelativeLayout) findViewById(R.id.degreeLay);
        fahrenheitText = (TextView) findViewById(R.id.faroonTxt);
        degreeText = (TextView) findViewById(R.id.degreeTxt);

        aboutTitleText = (TextView) findViewById(R.id.textView10);
        rateTitleText = (TextView) findViewById(R.id.textView11);
        autoDetectText = (TextView) findViewById(R.id.autoDetectTxt);
        helpText = (TextView) findViewById(R.id.helpTxt);
        feedbackText = (TextView) findViewById(R.id.feedbackTxt);
        soundText = (TextView) findViewById(R.id.soundTxt);
        soundTitleText = (TextView) findViewById(R.id.textView15);
        tempText = (TextView) findViewById(R.id.temptxt);
        footerText = (TextView) findViewById(R.id.textView8);

        // The fonts come from static fields of AppAnaylatics.
        aboutTitleText.setTypeface(AppAnaylatics.textTypeface);
        rateTitleText.setTypeface(AppAnaylatics.textTypeface);
        soundText.setTypeface(AppAnaylatics.textTypeface);
        feedbackText.setTypeface(AppAnaylatics.textTypeface);
        soundTitleText.setTypeface(AppAnaylatics.textTypeface);
        tempText.setTypeface(AppAnaylatics.textTypeface);
        footerText.setTypeface(AppAnaylatics.textTypeface);
        autoDetectText.setTypeface(AppAnaylatics.textTypeface);
        helpText.setTypeface(AppAnaylatics.textTypeface);

        soundCheckBox = (CheckBox) findViewById(R.id.soundchk);
        autoDetectCheckBox = (CheckBox) findViewById(R.id.autoDetectChk);
        // The manager is stored here for onClick, which uses it to clear the temperature
        // notification.
        notificationManager = (NotificationManager)this.context.getSystemService(Context.NOTIFICATION_SERVICE);

        // With no saved value, auto-detect counts as on. In that case the alarm is scheduled again
        // on every creation, and the equal PendingIntent replaces the one already set.
        toggleState = prefs.getBoolean("autoDetectChk", true);
        if (toggleState) {
            autoDetectCheckBox.setChecked(true);
            scheduleCoolingAlarm();
        } else {
            autoDetectCheckBox.setChecked(false);

        }
        toggleState = prefs.getBoolean("soundchk", true);
        if (toggleState)
            soundCheckBox.setChecked(true);
        else
            soundCheckBox.setChecked(false);


        // Example: on first run the value is 0, which falls to the else branch, so Celsius is
        // highlighted and 1 is saved.
        tempUnitSetting = prefs.getInt("tempunit", 0);


        // Each branch also writes the unit back and sets tempUnitMode, so the stored value and the
        // static flag agree after onCreate.
        if (tempUnitSetting == 1) {
            degreeLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            degreeText.setTextColor(getResources().getColor(R.color.white));
            fahrenheitLayout.setBackgroundColor(getResources().getColor(R.color.dividerColor));
            fahrenheitText.setTextColor(getResources().getColor(R.color.textColor));
            prefsEditor.putInt("tempunit", 1);
            prefsEditor.commit();
            tempUnitMode = 1;

        } else if (tempUnitSetting == 2) {
            fahrenheitLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            fahrenheitText.setTextColor(getResources().getColor(R.color.white));
            degreeLayout.setBackgroundColor(getResources().getColor(R.color.dividerColor));
            degreeText.setTextColor(getResources().getColor(R.color.textColor));
            prefsEditor.putInt("tempunit", 2);
            prefsEditor.commit();
            // Fahrenheit maps to tempUnitMode 0, which is the case the unit toggle in onClick
            // switches back to Celsius.
            tempUnitMode = 0;

        }
        else {
            degreeLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            degreeText.setTextColor(getResources().getColor(R.color.white));
            fahrenheitLayout.setBackgroundColor(getResources().getColor(R.color.dividerColor));
            fahrenheitText.setTextColor(getResources().getColor(R.color.textColor));
            prefsEditor.putInt("tempunit", 1);
            prefsEditor.commit();
            tempUnitMode = 1;

        }
        backLayout.setOnClickListener(this);
        rateUsLayout.setOnClickListener(this);
        aboutUsLayout.setOnClickListener(this);
        autoDetectLayout.setOnClickListener(this);
        helpLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        soundLayout.setOnClickListener(this);
        tempUnitLayout.setOnClickListener(this);
        // The listener is attached before loadAd, so it is already in place when the load result
        // arrives.
        adView = (AdView) findViewById(R.id.banner_ad);
        adView.setAdListener(new SettingAdListener(this));

        adView.loadAd(new AdRequest.Builder().build());
    }



    private NotificationManager notificationManager;
    /**
     * Routes a click by view id. Back and help replace this screen with another one. The rest act
     * in place or open an outside app.
     */
    public void onClick(View v){
        switch (v.getId())
        {
            case R.id.backlay:
                // Opens CoolingTips and closes this screen, the same as onBackPressed.
                startActivity(new Intent(context,CoolingTips.class));
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                finish();
                break;
            case R.id.aboutuslay:
                showAboutDialog();
                break;
            case R.id.RateUslay:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler")));
                break;
            // Flips the auto-detect checkbox and saves it. Turning it off removes notification id
            // 1, the id TempStatusService posts under. Turning it on schedules the alarm.
            case R.id.autoDetectLay:
                if (autoDetectCheckBox.isChecked()) {
                    autoDetectCheckBox.setChecked(false);
                    prefsEditor.putBoolean("autoDetectChk", false);
                    prefsEditor.commit();
                    try {
                        // If cancel throws, the exception is only printed, and the choice has
                        // already been saved.
                        notificationManager.cancel(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    autoDetectCheckBox.setChecked(true);
                    prefsEditor.putBoolean("autoDetectChk", true);
                    prefsEditor.commit();
                    scheduleCoolingAlarm();
                }

                break;
            case R.id.HelpLay:
                Intent intent = new Intent(context, Help.class);
                // Tells Help it was opened from this screen, with the value 2.
                intent.putExtra("checkPreviousSate",2);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                finish();
                break;
            // If no app handles the send intent, startActivity throws and a toast asks the user to
            // install an email app.
            case R.id.feedbackLay:
                try {
                    releaseVersion = android.os.Build.VERSION.RELEASE;
                    deviceModel = android.os.Build.MODEL;
                    Intent intent1 = new Intent(Intent.ACTION_SEND);
                    // The message/rfc822 type limits the chooser to apps that handle email.
                    intent1.setType("message/rfc822");
                    intent1.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                    // The subject carries the device model and the Android release, for example
                    // "[Pixel-13]".
                    intent1.putExtra(Intent.EXTRA_SUBJECT, "Feedback - CPU Cooler Master 1.0[" + deviceModel + "-" + releaseVersion + "]");
                    intent1.putExtra(Intent.EXTRA_TEXT, "");
                    startActivity(intent1);
                } catch (Exception e) {
                    Toast.makeText(context, "Plz Install app for email", Toast.LENGTH_LONG).show();
                }

                break;
            // Flips the sound checkbox and saves "soundchk", which TempStatusService checks before
            // giving a notification its sound.
            case R.id.soundLay:
                if (soundCheckBox.isChecked()) {
                    soundCheckBox.setChecked(false);
                    prefsEditor.putBoolean("soundchk", false);
                    prefsEditor.commit();
                } else {
                    soundCheckBox.setChecked(true);
                    prefsEditor.putBoolean("soundchk", true);
                    prefsEditor.commit();
                }
                break;
            // Toggles between the two units. Example: with tempUnitMode 1 (Celsius), the else
            // branch highlights Fahrenheit, saves 2 and sets the mode to 0; the next click
            // reverses this.
            case R.id.temUnitlay:
                if (tempUnitMode == 0) {
                    degreeLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    degreeText.setTextColor(getResources().getColor(R.color.white));
                    fahrenheitLayout.setBackgroundColor(getResources().getColor(R.color.dividerColor));
                    fahrenheitText.setTextColor(getResources().getColor(R.color.textColor));
                    prefsEditor.putInt("tempunit", 1);
                    prefsEditor.commit();
                    tempUnitMode = 1;
                } else {
                    fahrenheitLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    fahrenheitText.setTextColor(getResources().getColor(R.color.white));
                    degreeLayout.setBackgroundColor(getResources().getColor(R.color.dividerColor));
                    degreeText.setTextColor(getResources().getColor(R.color.textColor));
                    prefsEditor.putInt("tempunit", 2);
                    prefsEditor.commit();
                    tempUnitMode = 0;
                }

                break;

        }
    }
    /**
     * Back goes to CoolingTips with a slide-right animation instead of the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(context, CoolingTips.class));
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        finish();
    }
    /**
     * Sets a repeating broadcast to NotificationReceiver. It first fires 15 minutes from now, then
     * every 15 minutes. RTC does not wake a sleeping device, so a firing can wait until the
     * device wakes. The same intent and request code 0 give an equal PendingIntent, so
     * calling this again replaces the existing alarm instead of adding a second one.
     */
    public void scheduleCoolingAlarm() {

        Calendar c = Calendar.getInstance();
         c.add(Calendar.MINUTE, 15);

        Intent intent = new Intent(context, NotificationReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
        AlarmManager alarmManager = (AlarmManager)getSystemService(ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC, c.getTimeInMillis(),AlarmManager.INTERVAL_FIFTEEN_MINUTES, pendingIntent);
    }
    /**
     * Package-private so the ad listener built in onCreate can reach it, the same way the other ad
     * listeners reach their screens' adView.
     */
    AdView adView;
}
