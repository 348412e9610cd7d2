/*
 * Shows one of five general knowledge question sets, chosen by the "Index" intent extra, with a
 * matching title, through QuestionAnsAdapter. On every resume, a chain of FastSave flags decides
 * whether to hide the banner container, start the consent flow, or load both an adaptive banner
 * and an interstitial. Both the toolbar icon and system back go through onBackPressed. Unless ads
 * are removed, ShowInterstitialAd shows a loaded interstitial whose close callback calls
 * NextScreen to finish; with no loaded ad, NextScreen runs at once.
 */
package com.rentevan.worldgeneral.knowledge;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.rentevan.worldgeneral.knowledge.Adapters.QuestionAnsAdapter;
import com.rentevan.worldgeneral.knowledge.DataProvider.GeneralKnowlodgeData;
import com.rentevan.worldgeneral.knowledge.Model.Record;
import com.rentevan.worldgeneral.knowledge.Utils.Constant;
import com.rentevan.worldgeneral.knowledge.Utils.ConstantMethod;

import java.util.ArrayList;

public class GeneralQuestionsDetailsActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView iv_back;
    ArrayList<Record> recordArrayList = new ArrayList<>();
    ListView lv_gkques;
    /**
     * The extra key the caller must use to choose the question set.
     */
    public static final String INDEX_NUMBER = "Index";
    int INDEX;
    Activity general_question_activity = null;
    RelativeLayout rel_ad_layout;
    AdView adView;
    AdRequest banner_adRequest;
    /**
     * This request is built alongside the banner request from the same non-personalized choice.
     */
    AdRequest interstitial_adRequest;
    /**
     * Stays null until an ad-enabled resume creates it. ShowInterstitialAd treats null like a
     * not-loaded ad.
     */
    private InterstitialAd mInterstitialAd;
    TextView tv_main_gk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_questions_details);
        ConstantMethod.BottomNavigationColor(this);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        tv_main_gk = findViewById(R.id.tv_main_gk);

        // A missing extra defaults to 0, which selects Set 1.
        INDEX = getIntent().getIntExtra(INDEX_NUMBER, 0);
        // The mapping is 0 → QuestionsList1, 1 → QuestionsList2, and so on up to 4 →
        // QuestionsList5, each with the matching "Set N" title. Any other value, such as 5 or -1,
        // matches no branch: the list stays empty and the title keeps its layout text.
        if (INDEX != 0) {
            if (INDEX == 1) {
                tv_main_gk.setText("General Knowledge Set 2");
                recordArrayList.addAll(GeneralKnowlodgeData.QuestionsList2);
            } else if (INDEX == 2) {
                tv_main_gk.setText("General Knowledge Set 3");
                recordArrayList.addAll(GeneralKnowlodgeData.QuestionsList3);
            } else if (INDEX == 3) {
                tv_main_gk.setText("General Knowledge Set 4");
                recordArrayList.addAll(GeneralKnowlodgeData.QuestionsList4);
            } else if (INDEX == 4) {
                tv_main_gk.setText("General Knowledge Set 5");
                recordArrayList.addAll(GeneralKnowlodgeData.QuestionsList5);
            }
        } else {
            tv_main_gk.setText("General Knowledge Set 1");
            recordArrayList.addAll(GeneralKnowlodgeData.QuestionsList1);
        }
        lv_gkques = findViewById(R.id.lv_gkques);
        // The adapter gets the already-filled list, so the set must be chosen before this line.
        lv_gkques.setAdapter(new QuestionAnsAdapter(this, recordArrayList));
    }

    @Override
    public void onClick(View v) {
        // The back icon calls the overridden onBackPressed, so it follows the same interstitial
        // path as system back.
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    /**
     * super.onBackPressed is never called, so the screen closes only through finish in NextScreen.
     * Example: REMOVE_ADS false with a loaded interstitial shows the ad, and the activity stays
     * open until the ad is closed.
     */
    @Override
    public void onBackPressed() {
        if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            ShowInterstitialAd();
        } else {
            finish();
        }

    }

    @Override
    protected void onResume() {
        // super.onResume is inside the try, so exceptions from it or the ad chain are caught and
        // swallowed.
        try {
            super.onResume();
            general_question_activity = this;
            AdMobConsent();
        } catch (Exception e) {
            e.toString();
        }
    }


    /**
     * Checks run in this order: removed-ads flag, connectivity, EEA flag, stored consent. EEA
     * users without stored consent get DoConsentProcess, and neither ad is created on that resume.
     */
    private void AdMobConsent() {
        if (FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            HideViews();
        } else {
            if (!ConstantMethod.isOnline(this)) {
                HideViews();
            } else {
                if (!FastSave.getInstance().getBoolean("EEA_USER", false)) {
                    AdsProcess();
                } else {
                    if (FastSave.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                        AdsProcess();
                    } else {
                        ConstantMethod.DoConsentProcess(this, this);
                    }
                }
            }
        }
    }

    private void AdsProcess() {
        // When this flag is false, neither ad is created. mInterstitialAd then stays null, and
        // back finishes directly.
        if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false) == true) {
            LoadAd();
        } else {
            HideViews();
        }
    }

    private void LoadAd() {
        try {
            rel_ad_layout = findViewById(R.id.ad_layout_banner);
            // The container is shown before loading, and both ads are requested in the call that
            // follows.
            rel_ad_layout.setVisibility(View.VISIBLE);
            Load_Interstitial_Banner_Ad();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void HideViews() {
        rel_ad_layout = findViewById(R.id.ad_layout_banner);
        rel_ad_layout.setVisibility(View.GONE);
    }

    // ====================================================================================
    // ++++++++++++++++++++ Load Interstitial & Banner Ads +++++++++++++++++++++++++++++++++
    // ====================================================================================
    private void Load_Interstitial_Banner_Ad() {
        try {

            Bundle bundle = new Bundle();
            // The same "npa" = "1" bundle, which asks AdMob for non-personalized ads, goes on both
            // requests when SHOW_NON_PERSONALIZE_ADS is true, so the two ads share one
            // personalization choice.
            bundle.putString("npa", "1");
            if (FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                banner_adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, bundle)
                        .build();

                interstitial_adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, bundle)
                        .build();
            } else {
                banner_adRequest = new AdRequest.Builder().build();

                interstitial_adRequest = new AdRequest.Builder().build();
            }

            // A new banner is made per resume. onPause detaches the previous one, so banners do
            // not stack.
            adView = new AdView(this);
            AdSize adSize = getAdSize();
            adView.setAdSize(adSize);
            adView.setAdUnitId(Constant.admob_banner_ad_unit);
            adView.loadAd(banner_adRequest);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            rel_ad_layout = findViewById(R.id.ad_layout_banner);
            rel_ad_layout.addView(adView, params);

            // Each resume replaces the interstitial field with a newly created ad that starts
            // loading right away.
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(Constant.admob_interstial_ad_id);
            mInterstitialAd.loadAd(interstitial_adRequest);
            // The listener is attached right after loadAd. onAdClosed is the only callback with
            // behavior, and it ends the screen through NextScreen.
            mInterstitialAd.setAdListener(new AdListener() {
                // Load success and failure need no handling here, because ShowInterstitialAd
                // checks isLoaded when back is pressed.
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdFailedToLoad(int errorCode) {

                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    NextScreen();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts the display width from pixels to dp for the adaptive banner API. Example: 720 px at
     * density 2.0 gives 360 dp, and fractional results are truncated by the int cast.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.adView != null) {
            this.adView.destroy();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Each pause destroys the banner and detaches it. The field keeps the destroyed view,
        // which onDestroy destroys again.
        if (this.adView != null) {
            this.adView.destroy();
            rel_ad_layout.removeView(this.adView);
        }
    }

    /**
     * There are three paths: not created and not loaded both finish immediately, while a loaded ad
     * is shown and finishing waits for its onAdClosed callback.
     */
    private void ShowInterstitialAd() {
        if (mInterstitialAd != null) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                NextScreen();
            }
        } else {
            NextScreen();
        }
    }


    /**
     * This is the single exit point for the screen, reached both from ShowInterstitialAd and from
     * the interstitial's close callback.
     */
    public void NextScreen() {
        finish();
    }
}
