/*
 * Shows a mostly static screen with a back button and, while resumed, a medium-rectangle ad. On
 * each onResume, REMOVE_ADS or no network hides the ad container, and EEA users without recorded
 * consent are sent to the consent process. Otherwise GOOGLE_PLAY_STORE_USERS_ONLY decides between
 * loading and hiding. The ad view is rebuilt on every resume and destroyed on pause.
 */
package com.rentevan.worldgeneral.knowledge.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.rentevan.worldgeneral.knowledge.R;
import com.rentevan.worldgeneral.knowledge.Utils.Constant;
import com.rentevan.worldgeneral.knowledge.Utils.ConstantMethod;

public class RequiredPermissionActivity extends AppCompatActivity implements View.OnClickListener{

    ImageView iv_back;
    AdView adView_rectangle_banner;
    AdRequest rectangle_banner_adRequest;
    RelativeLayout rel_ad_layout_rectangle_banner;

    Activity requires_permission_activity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_required_permission);

        ConstantMethod.BottomNavigationColor(RequiredPermissionActivity.this);

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        if(v.getId() == R.id.iv_back){
            onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        try{
            super.onResume();
            requires_permission_activity = this;
            AdMobConsent();

        }catch (Exception ex){
            ex.toString();
        }
    }

    /**
     * Every flag is read with a default of false, so an unset EEA_USER skips the consent step and
     * continues to AdsProcess. While consent is pending, the container is neither shown nor hidden
     * here.
     */
    private void AdMobConsent(){
        if(FastSave.getInstance().getBoolean("REMOVE_ADS",false)){
            HideViews();
        }else{
            if(!ConstantMethod.isOnline(RequiredPermissionActivity.this)){
                HideViews();
            } else {
                if (!FastSave.getInstance().getBoolean("EEA_USER",false)) {
                    AdsProcess();
                } else {
                   if(FastSave.getInstance().getBoolean("ADS_CONSENT_SET",false)){
                        AdsProcess();
                    }else {
                        ConstantMethod.DoConsentProcess(RequiredPermissionActivity.this,RequiredPermissionActivity.this);// Here Call EEA Users Consent Process
                    }
                }
            }
        }
    }

    private void AdsProcess(){
        // Only a stored true loads the ad; an unset or false flag hides the container.
        if(FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY",false)){
            LoadAd();
        } else{
             HideViews();
           }
    }

    private void LoadAd(){
        try{
            rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
            // Visibility is restored first because an earlier resume may have hidden the
            // container.
            rel_ad_layout_rectangle_banner.setVisibility(View.VISIBLE);
            Load_Rectangle_Banner_Ad();

        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Uses the fixed 300x250 medium-rectangle size rather than an adaptive width. The request
     * carries the "npa"="1" non-personalized extra only when SHOW_NON_PERSONALIZE_ADS is true. A
     * new view is added on every call, so onPause must have removed the previous one.
     */
    private void Load_Rectangle_Banner_Ad() {
        try{
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            if(FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS",false)){
                rectangle_banner_adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class,extras)
                        .build();
            }else{
                rectangle_banner_adRequest = new AdRequest.Builder().build();
            }
            adView_rectangle_banner = new AdView(RequiredPermissionActivity.this);
            adView_rectangle_banner.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView_rectangle_banner.setAdUnitId(Constant.ad_mob_rectangle_banner_ad_id);
            adView_rectangle_banner.loadAd(rectangle_banner_adRequest);
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
            rel_ad_layout_rectangle_banner.addView(adView_rectangle_banner, rl);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void HideViews(){
        rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
        rel_ad_layout_rectangle_banner.setVisibility(View.GONE);
    }

    @Override
    protected  void onDestroy(){
        super.onDestroy();
        // The field is null when no ad was built, for example with REMOVE_ADS set, while offline,
        // or while consent is pending.
        if(adView_rectangle_banner != null) {
            adView_rectangle_banner.destroy();
        }
    }

    @Override
    protected void onPause() {
        // Destroyed and taken out of the container on pause. onResume creates and adds a fresh
        // view each time.
        super.onPause();
        if(adView_rectangle_banner != null) {
            adView_rectangle_banner.destroy();
            rel_ad_layout_rectangle_banner.removeView(adView_rectangle_banner);
        }
    }
}
