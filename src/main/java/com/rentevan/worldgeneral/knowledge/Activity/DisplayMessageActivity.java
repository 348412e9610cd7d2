/*
 * Shows one question record passed in through intent extras as labelled rows (serial, question,
 * answer and an optional third detail), lets the user share it as plain text, and manages AdMob
 * ads around it. onCreate fills the views once from the extras. onResume runs an ad gate each time
 * the screen comes forward; based on FastSave flags and connectivity, it either loads a
 * medium-rectangle banner plus an interstitial or hides the ad area. Leaving goes through
 * onBackPressed, which may show the loaded interstitial first; closing that ad then finishes the
 * screen through NextScreen.
 */
package com.rentevan.worldgeneral.knowledge.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.rentevan.worldgeneral.knowledge.R;
import com.rentevan.worldgeneral.knowledge.Utils.Constant;
import com.rentevan.worldgeneral.knowledge.Utils.ConstantMethod;

public class DisplayMessageActivity extends AppCompatActivity implements View.OnClickListener {

    TextView LabelSerial, ContentSerial, LabelField1, ContentField1, LabelField2, ContentField2, LabelField3;
    ImageView btn_sharetext, iv_back;
    /**
     * label3rd and data3rd start as empty strings, so they keep that value when the intent carries
     * no extras at all. When a bundle exists, a missing key makes Bundle.getString return null and
     * overwrites them.
     */
    String labelSerial, label1st, data1st, label2nd, data2nd, label3rd = "", Serial, data3rd = "";
    public Activity display_message_activity = null;
    //Rectangle Banner AdMob Ad
    RelativeLayout rel_ad_layout_rectangle_banner;
    AdRequest rectangle_banner_adRequest, interstitial_adRequest;
    AdView adView_rectangle_banner;
    /**
     * Created only by Load_Interstitial_Banner_Ad, so it stays null when ads are removed, the
     * device is offline or the store flag is off; ShowInterstitialAd then finishes directly.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_message);
        ConstantMethod.BottomNavigationColor(this);
        Bundle bundle = getIntent().getExtras();
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);

        if (bundle != null) {
            // Only the serial label has a default: "Serial No" when the key is absent, which keeps
            // the serial row visible. The other fields become null if their keys are missing.
            labelSerial = bundle.getString("seriallabel", "Serial No");
            Serial = bundle.getString("serial");
            label1st = bundle.getString("1stLabel");
            data1st = bundle.getString("Question");
            label2nd = bundle.getString("2ndLabel");
            data2nd = bundle.getString("Answer");
            label3rd = bundle.getString("3rdLabel");
            data3rd = bundle.getString("3rdDetail");
        }
        btn_sharetext = findViewById(R.id.btn_sharetext);

        LabelSerial = findViewById(R.id.LabelSerial);
        LabelSerial.setText(labelSerial);
        ContentSerial = findViewById(R.id.ContentSerial);
        ContentSerial.setText(Serial);
        LabelField1 = findViewById(R.id.LabelField1);
        LabelField1.setText(label1st);
        ContentField1 = findViewById(R.id.ContentField1);
        ContentField1.setText(data1st);
        LabelField2 = findViewById(R.id.LabelField2);
        LabelField2.setText(label2nd);
        ContentField2 = findViewById(R.id.ContentField2);
        ContentField2.setText(data2nd);
        // The third content string is shown in the view whose id is ContentField4, while its label
        // uses LabelField3.
        TextView ContentField3 = findViewById(R.id.ContentField4);
        LabelField3 = findViewById(R.id.LabelField3);
        LabelField3.setText(label3rd);
        ContentField3.setText(data3rd);

        // A serial label of exactly "Serial" hides both the serial row and the third-detail row;
        // the next check can bring the third row back.
        if ("Serial".equals(labelSerial)) {
            LinearLayout layout1 = findViewById(R.id.SerialLayoutdialog);
            LinearLayout layout4 = findViewById(R.id.layout4);
            layout1.setVisibility(View.GONE);
            layout4.setVisibility(View.GONE);
        }
        // Runs after the "Serial" check so that a present third detail re-shows layout4 even when
        // that check hid it. With no extras, data3rd is still "" and therefore non-null, so the
        // row is shown as well.
        if (data3rd != null) {
            LinearLayout layout4 = findViewById(R.id.layout4);
            layout4.setVisibility(View.VISIBLE);
        }
        btn_sharetext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sharetext:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // Builds the share text piecewise. Example: labelSerial "Serial No", Serial "5",
                // label1st "Q", data1st "A?", label2nd "Ans", data2nd "B" and data3rd null give
                // "Serial No :  5\nQ :  A?\nAns :  B " with a trailing space from the null-third
                // branch. A "Serial" label drops the first line, and an empty second label drops
                // the answer part.
                sendIntent.putExtra(Intent.EXTRA_TEXT, ("Serial".equals(labelSerial) ? "" : labelSerial + " :  " + Serial + "\n") + label1st + " :  " + data1st + "\n" + (!"".equals(label2nd) ? label2nd + " :  " + data2nd : "") + (data3rd == null ? " " : "\n" + label3rd + " :  " + data3rd));
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // With ads enabled, leaving waits on the interstitial; with REMOVE_ADS set the screen
        // finishes at once.
        if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            ShowInterstitialAd();
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        // super.onResume sits inside the try, so any exception from it or from the ad gate is
        // caught here and the screen stays open with whatever ad state it already had.
        try {
            super.onResume();
            display_message_activity = this;

            //AdMob Ads...
            AdMobConsent();

        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Gate order: REMOVE_ADS hides the ad area first, then a missing connection hides it. Users
     * not flagged as EEA go straight to AdsProcess, while EEA users need ADS_CONSENT_SET before
     * ads load; otherwise the consent flow starts instead of a load.
     */
    private void AdMobConsent() {
        if (FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            HideViews();
        } else {
            if (ConstantMethod.isOnline(this)) {
                if (!FastSave.getInstance().getBoolean("EEA_USER", false)) {
                    AdsProcess();
                } else {
                    if (FastSave.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                        AdsProcess();
                    } else {
                        ConstantMethod.DoConsentProcess(this, this);
                    }
                }
            } else {
                HideViews();
            }
        }
    }

    private void AdsProcess() {
        // Ads load only when GOOGLE_PLAY_STORE_USERS_ONLY is true; its default of false keeps the
        // ad area hidden until that flag is saved.
        if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false)) {
            LoadAd();
        } else {
            HideViews();
        }
    }

    private void LoadAd() {
        try {
            //Rectangle Banner Ad Implementation
            rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
            rel_ad_layout_rectangle_banner.setVisibility(View.VISIBLE);
            Load_Interstitial_Banner_Ad();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Load Rectangle Banner & Interstitial AdMob Ad
    private void Load_Interstitial_Banner_Ad() {
        try {

            Bundle bundle = new Bundle();
            // "npa" set to "1" is the AdMob network extra that asks for non-personalized ads. The
            // bundle is built every time but attached to both requests only when
            // SHOW_NON_PERSONALIZE_ADS is set.
            bundle.putString("npa", "1");

            if (FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                rectangle_banner_adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
                interstitial_adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
            } else {
                rectangle_banner_adRequest = new AdRequest.Builder().build();
                interstitial_adRequest = new AdRequest.Builder().build();
            }

            // A new AdView is made on every load because onPause destroys and detaches the
            // previous one, so each resume adds one banner to the container.
            adView_rectangle_banner = new AdView(this);
            adView_rectangle_banner.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView_rectangle_banner.setAdUnitId(Constant.ad_mob_rectangle_banner_ad_id);
            adView_rectangle_banner.loadAd(rectangle_banner_adRequest);
            RelativeLayout.LayoutParams adParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
            rel_ad_layout_rectangle_banner.addView(adView_rectangle_banner, adParam);

            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(Constant.admob_interstial_ad_id);
            mInterstitialAd.loadAd(interstitial_adRequest);
            // The listener is attached after loadAd is called. Only onAdClosed acts, finishing the
            // screen once the user dismisses the interstitial shown from onBackPressed.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdFailedToLoad(int i) {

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

    private void HideViews() {
        rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
        rel_ad_layout_rectangle_banner.setVisibility(View.GONE);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView_rectangle_banner != null) {
            adView_rectangle_banner.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Destroys the banner and removes it from its container when the screen leaves the
        // foreground. onResume builds a replacement, so banners do not pile up across pause and
        // resume. LoadAd assigns the container before any banner is built, so it is set whenever
        // this branch runs.
        if (adView_rectangle_banner != null) {
            adView_rectangle_banner.destroy();
            rel_ad_layout_rectangle_banner.removeView(adView_rectangle_banner);
        }
    }

    private void ShowInterstitialAd() {
        // Shows the interstitial only if one was created and has finished loading; in every other
        // case the screen finishes immediately rather than waiting.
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
     * Reached both directly from ShowInterstitialAd and from the interstitial's onAdClosed
     * callback; it only finishes this screen.
     */
    public void NextScreen() {
        finish();
    }

}
