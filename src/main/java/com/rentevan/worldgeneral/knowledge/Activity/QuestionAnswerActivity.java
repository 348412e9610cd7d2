/*
 * Shows the questions and answers for one category, chosen by the int extra "values", and lets the
 * user filter them by typed text. Tapping a row opens DisplayMessageActivity with that row's
 * serial, question and answer. The list is built once in onCreate, but the banner ad follows the
 * resume/pause cycle. Each onResume checks flags stored in FastSave and then hides the ad
 * container, starts the consent process, or builds and adds a new adaptive banner; each onPause
 * destroys and removes that banner.
 */
package com.rentevan.worldgeneral.knowledge.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.rentevan.worldgeneral.knowledge.Adapters.QuestionAnsAdapter;
import com.rentevan.worldgeneral.knowledge.DataProvider.SampleProvider;
import com.rentevan.worldgeneral.knowledge.Model.Record;
import com.rentevan.worldgeneral.knowledge.R;
import com.rentevan.worldgeneral.knowledge.Utils.Constant;
import com.rentevan.worldgeneral.knowledge.Utils.ConstantMethod;

import java.util.ArrayList;
import java.util.List;

public class QuestionAnswerActivity extends AppCompatActivity implements View.OnClickListener {
    ListView mListView;
    ArrayList<Record> mArrayList = new ArrayList<Record>();
    List<Record> mRecords = new ArrayList<Record>();
    QuestionAnsAdapter adapter;
    int values;
    ImageView iv_back;
    TextView tv_quesmain;
    Activity question_answer_activity = null;

    AdRequest banner_adRequest;
    AdView adView;
    RelativeLayout rel_ad_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_answer);

        ConstantMethod.BottomNavigationColor(QuestionAnswerActivity.this);

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(QuestionAnswerActivity.this);

        tv_quesmain = findViewById(R.id.tv_quesmain);

        mListView = findViewById(R.id.lv_q_a);
        mListView.setTextFilterEnabled(true);
        // The launching intent must carry extras. If the "values" key is missing, Bundle.getInt
        // returns 0, which selects the first category and its title.
        values = getIntent().getExtras().getInt("values");
        mRecords = SampleProvider.recordList.get(values);

        // Copies the references into a separate list, so changes to mArrayList do not reach the
        // list held by SampleProvider.
        for (int i = 0; i < mRecords.size(); i++) {
            mArrayList.add(mRecords.get(i));
        }

        adapter = new QuestionAnsAdapter(getApplicationContext(), mArrayList);
        mListView.setAdapter(adapter);
        // Narrows the list in place as the user types; empty text brings every row back.
        ConstantMethod.FilterAsTyped(findViewById(R.id.et_search), adapter::filters);

        // Values outside 0 to 5 leave the title unchanged.
        if (values == 0) {
            tv_quesmain.setText("About World ");
        } else if (values == 1) {
            tv_quesmain.setText("Animals Kingdom");
        } else if (values == 2) {
            tv_quesmain.setText("World's Boundary Lines");
        } else if (values == 3) {
            tv_quesmain.setText("First in the World");
        } else if (values == 4) {
            tv_quesmain.setText("United Nation");
        } else if (values == 5) {
            tv_quesmain.setText("Abbrevations");
        }

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Builds the extras for DisplayMessageActivity: three caption strings under fixed
                // keys, plus the id, question and answer of mArrayList at the tapped position.
                Bundle bundle = new Bundle();
                Record record = mRecords.get(position);
                bundle.putString("seriallabel", "Serial");
                bundle.putString("1stLabel", "Question");
                bundle.putString("2ndLabel", "Answer");
                bundle.putString("serial", mArrayList.get(position).getId());

                bundle.putString("Question", mArrayList.get(position).getQuestion());
                bundle.putString("Answer", mArrayList.get(position).getAnswer());
                Intent i = new Intent(QuestionAnswerActivity.this, DisplayMessageActivity.class);
                i.putExtras(bundle);
                startActivity(i);

            }
        });


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }


    @Override
    protected void onResume() {
        try {
            super.onResume();
            question_answer_activity = this;
            AdMobConsent();
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Decides on each resume what happens to the banner. REMOVE_ADS or no network hides the
     * container, and users not flagged as EEA go straight to AdsProcess. EEA users reach
     * AdsProcess only once ADS_CONSENT_SET is true; otherwise DoConsentProcess is called and the
     * container is neither shown nor hidden here. Unset flags read as false, so a fresh install
     * with network counts as non-EEA.
     */
    private void AdMobConsent() {
        if (FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            HideViews();
        } else if (!ConstantMethod.isOnline(QuestionAnswerActivity.this)) {
            HideViews();
        } else {
            if (!FastSave.getInstance().getBoolean("EEA_USER", false)) {
                AdsProcess();
            } else {
                if (FastSave.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                    AdsProcess();
                } else {
                    ConstantMethod.DoConsentProcess(QuestionAnswerActivity.this, QuestionAnswerActivity.this);
                }
            }
        }
    }

    /**
     * Loads only when GOOGLE_PLAY_STORE_USERS_ONLY is stored as true; with the flag unset, the
     * default false hides the container.
     */
    private void AdsProcess() {
        if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false)) {
            LoadAd();
        } else {
            HideViews();
        }
    }

    private void LoadAd() {
        try {
            // The container is made visible first because HideViews may have set it to GONE on an
            // earlier resume.
            rel_ad_layout = findViewById(R.id.ad_layout_banner);
            rel_ad_layout.setVisibility(View.VISIBLE);
            Load_Banner_Ad();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void HideViews() {
        rel_ad_layout = findViewById(R.id.ad_layout_banner);
        rel_ad_layout.setVisibility(View.GONE);
    }

    /**
     * Creates a new AdView on every call, sized by getAdSize, starts its load and adds it at full
     * width and wrapped height. This relies on onPause having destroyed and removed the previous
     * view.
     */
    private void Load_Banner_Ad() {
        try {
            Bundle extras = new Bundle();
            // The "npa"="1" extra asks AdMob for non-personalized ads. It is attached only when
            // SHOW_NON_PERSONALIZE_ADS is true; otherwise a plain request is built.
            extras.putString("npa", "1");
            if (FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                banner_adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            } else {
                banner_adRequest = new AdRequest.Builder().build();
            }
            adView = new AdView(this);
            AdSize adSize = getAdSize();
            adView.setAdSize(adSize);
            adView.setAdUnitId(Constant.admob_banner_ad_unit);
            adView.loadAd(banner_adRequest);
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rel_ad_layout = findViewById(R.id.ad_layout_banner);
            rel_ad_layout.addView(adView, rl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts the screen width from pixels to density-independent units for an adaptive banner in
     * the current orientation. For example, 1080 px at density 2.625 gives 411.43, which the cast
     * truncates to 411.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adView stays null when no banner was ever built, such as when ads are hidden or consent
        // is still pending.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    protected void onPause() {
        // The banner is destroyed and taken out of its container on pause. The next onResume
        // builds a new one.
        super.onPause();
        if (adView != null) {
            adView.destroy();
            rel_ad_layout.removeView(adView);
        }
    }
}
