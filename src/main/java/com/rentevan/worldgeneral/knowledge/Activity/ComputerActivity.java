/*
 * Shows a two-row list of computer question categories and opens ComputerQuestionActivity with the
 * tapped row's position. On every resume, flags read from FastSave pick one of three outcomes:
 * hide the rectangle banner container, start the consent flow, or build a medium-rectangle AdMob
 * banner and attach it to the container. The banner's AdView is kept in a field so that onPause
 * and onDestroy can destroy it. onPause also detaches it, so each later resume adds a fresh
 * banner.
 */
package com.rentevan.worldgeneral.knowledge.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.rentevan.worldgeneral.knowledge.Adapters.computerListAdapter;
import com.rentevan.worldgeneral.knowledge.ComputerQuestionActivity;
import com.rentevan.worldgeneral.knowledge.R;
import com.rentevan.worldgeneral.knowledge.Utils.Constant;
import com.rentevan.worldgeneral.knowledge.Utils.ConstantMethod;

public class ComputerActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Row order matters because the tapped position is what gets sent. Index 0 is "Storage
     * Questions" and 1 is "Programming Questions", so reordering or inserting labels changes which
     * set the next screen receives.
     */
    String[] Computer = {"Storage Questions", "Programming Questions"};
    ListView lv_computer;
    ImageView iv_back;
    public Activity computer_activity = null;
    RelativeLayout rel_ad_layout_rectangle_banner;
    AdView adView_rectangle_banner;
    AdRequest rectangle_banner_adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_computer);
        ConstantMethod.BottomNavigationColor(this);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        lv_computer = findViewById(R.id.lv_computer);
        // The adapter gets the label array itself, so the rows follow the array order.
        lv_computer.setAdapter(new computerListAdapter(this, Computer));
        lv_computer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent in = new Intent(ComputerActivity.this, ComputerQuestionActivity.class);
                // Only the zero-based row position is passed, under the key "Index". Tapping the
                // second row sends 1.
                in.putExtra("Index", i);
                startActivity(in);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener, so any other id does nothing.
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        // super.onResume sits inside the try, so an exception from it or from the ad decision
        // chain is caught and swallowed here.
        try {
            super.onResume();
            computer_activity = this;
            AdMobConsent();
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Checks run in this order: removed-ads flag, connectivity, EEA flag, then stored consent.
     * Example: online, EEA_USER true and ADS_CONSENT_SET false leads to DoConsentProcess, and no
     * banner is requested on this resume. Non-EEA users skip the consent check entirely.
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
        // Ads are requested only when this stored flag is true. A missing key reads as false, so
        // by default the container is hidden.
        if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false) == true) {
            LoadAd();
        } else {
            HideViews();
        }
    }

    private void LoadAd() {
        try {
            rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
            // The container is made visible before the request is sent, so its space is shown
            // while the ad loads.
            rel_ad_layout_rectangle_banner.setVisibility(View.VISIBLE);
            Load_Rectangle_Banner_Ad();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ====================================================================================
    // ++++++++++++++++++++ Load Rectangle Banner  Ad ++++++++++++++++++++++++++++++++++++++
    // ====================================================================================
    private void Load_Rectangle_Banner_Ad() {
        try {
            Bundle bundle = new Bundle();
            // The "npa" = "1" extra asks AdMob for non-personalized ads. It is attached only when
            // SHOW_NON_PERSONALIZE_ADS is set; otherwise a plain request is built.
            bundle.putString("npa", "1");
            if (FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                rectangle_banner_adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, bundle)
                        .build();
            } else {
                rectangle_banner_adRequest = new AdRequest.Builder()
                        .build();
            }


            // A new AdView is made on each call. Because onPause removes the previous one, a
            // pause-and-resume cycle swaps the banner rather than stacking a second one.
            adView_rectangle_banner = new AdView(this);
            adView_rectangle_banner.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView_rectangle_banner.setAdUnitId(Constant.ad_mob_rectangle_banner_ad_id);
            adView_rectangle_banner.loadAd(rectangle_banner_adRequest);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The container is looked up again here instead of relying on the field set in LoadAd.
            rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
            rel_ad_layout_rectangle_banner.addView(adView_rectangle_banner, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshing the field here as well keeps a container reference on paths where no ad is
     * loaded.
     */
    private void HideViews() {
        rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
        rel_ad_layout_rectangle_banner.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers resumes where the flag chain never created a banner.
        if (this.adView_rectangle_banner != null) {
            this.adView_rectangle_banner.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every pause destroys the banner and detaches it from the container. The field keeps the
        // destroyed view, so onDestroy calls destroy on it again.
        if (this.adView_rectangle_banner != null) {
            this.adView_rectangle_banner.destroy();
            rel_ad_layout_rectangle_banner.removeView(this.adView_rectangle_banner);
        }
    }
}
