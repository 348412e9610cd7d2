/*
 * Category menu that lists five fixed question-set names. Tapping one opens
 * GeneralQuestionsDetailsActivity with the tapped row's position as the "Index" extra. Ads follow
 * the same resume-time gate as the sibling screens, but only a medium-rectangle banner loads here,
 * with no interstitial. The back icon simply calls onBackPressed, which this class does not
 * override. The banner is destroyed and detached in onPause and rebuilt on the next onResume.
 */
package com.rentevan.worldgeneral.knowledge.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.rentevan.worldgeneral.knowledge.GeneralQuestionsDetailsActivity;
import com.rentevan.worldgeneral.knowledge.R;
import com.rentevan.worldgeneral.knowledge.Utils.Constant;
import com.rentevan.worldgeneral.knowledge.Utils.ConstantMethod;

public class GKQuestionActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Order matters: a row's position in this array is the Index sent to the details screen, so
     * reordering or inserting names changes which set each row opens.
     */
    String[] Categoires = {
            "General Questions Set 1",
            "General Questions Set 2",
            "General Questions Set 3",
            "General Questions Set 4",
            "General Questions Set 5"
    };

    ListView lv_gkq;
    ImageView iv_back;
    public Activity GK_Question_activity = null;

    //Rectangle Banner AdMob Ad
    RelativeLayout rel_ad_layout_rectangle_banner;
    AdRequest rectangle_banner_adRequest;
    AdView adView_rectangle_banner;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_g_k_question);
        ConstantMethod.BottomNavigationColor(this);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);

        computerListAdapter adapter = new computerListAdapter(this, Categoires);
        lv_gkq = findViewById(R.id.lv_gkq);
        lv_gkq.setAdapter(adapter);
        lv_gkq.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The zero-based list position is passed on unchanged; tapping "General Questions
                // Set 3" sends Index 2.
                loadNextActivity(position);

            }
        });
    }

    /**
     * Starts the details screen on top of this one without finishing, so back from it returns to
     * this list.
     */
    public void loadNextActivity(int i) {
        Intent next = new Intent(this, GeneralQuestionsDetailsActivity.class);
        next.putExtra("Index", i);
        startActivity(next);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onResume() {
        // Exceptions from super.onResume or the ad gate are caught here, so a failure while
        // setting up ads does not crash the screen.
        try {
            super.onResume();
            GK_Question_activity = this;

            //AdMob Ads...
            AdMobConsent();

        } catch (Exception e) {
            e.toString();
        }

    }

    /**
     * REMOVE_ADS or no connection hides the banner area. Non-EEA users, or EEA users whose
     * ADS_CONSENT_SET is true, reach AdsProcess. EEA users without consent get the consent flow
     * and no banner yet.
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
        // Loads only when GOOGLE_PLAY_STORE_USERS_ONLY is true; the default of false hides the
        // banner area.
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
            Load_Rectangle_Banner_Ad();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Load Rectangle Banner AdMob Ad
    private void Load_Rectangle_Banner_Ad() {
        try {

            Bundle bundle = new Bundle();
            // The "npa" extra set to "1" asks AdMob for non-personalized ads and is attached only
            // when SHOW_NON_PERSONALIZE_ADS is set.
            bundle.putString("npa", "1");

            if (FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                rectangle_banner_adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
            } else {
                rectangle_banner_adRequest = new AdRequest.Builder().build();
            }

            // A fresh AdView on each resume, since onPause destroys and removes the previous one
            // from the container.
            adView_rectangle_banner = new AdView(this);
            adView_rectangle_banner.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView_rectangle_banner.setAdUnitId(Constant.ad_mob_rectangle_banner_ad_id);
            adView_rectangle_banner.loadAd(rectangle_banner_adRequest);
            RelativeLayout.LayoutParams adParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
            rel_ad_layout_rectangle_banner.addView(adView_rectangle_banner, adParam);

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
        // The null check covers resumes where the gate never loaded a banner. LoadAd assigns
        // rel_ad_layout_rectangle_banner before the banner is built, so the container is set
        // whenever a banner exists.
        if (adView_rectangle_banner != null) {
            adView_rectangle_banner.destroy();
            rel_ad_layout_rectangle_banner.removeView(adView_rectangle_banner);
        }
    }
}
