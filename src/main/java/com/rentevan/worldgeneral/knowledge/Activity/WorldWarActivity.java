/*
 * Builds a list of war entries from two string resource arrays, pairing a date with a name at each
 * index into WarHistory objects shown through WarAdapter. A search field filters that adapter as
 * the user types. On each resume, stored flags decide whether the ad container is hidden, goes
 * through the consent process, or gets a new adaptive banner. Pausing destroys and detaches that
 * banner.
 */
package com.rentevan.worldgeneral.knowledge.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.rentevan.worldgeneral.knowledge.Adapters.WarAdapter;
import com.rentevan.worldgeneral.knowledge.Model.WarHistory;
import com.rentevan.worldgeneral.knowledge.R;
import com.rentevan.worldgeneral.knowledge.Utils.Constant;
import com.rentevan.worldgeneral.knowledge.Utils.ConstantMethod;

import java.util.ArrayList;

public class WorldWarActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView iv_back;
    ListView lv_war;
    WarAdapter adapter;
    ArrayList<WarHistory> mWarHistories;
    /**
     * Parallel arrays read by the same index, dates and names.
     */
    String[] War_Timeline, Name;

    //******************Ads Work*********************/
    AdView adView;
    RelativeLayout rel_ad_layout;
    AdRequest banner_adRequest;
    Activity world_war_activity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_world_war);
        ConstantMethod.BottomNavigationColor(this);



        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);

        lv_war = findViewById(R.id.lv_war);
        mWarHistories = new ArrayList<>();
        lv_war.setTextFilterEnabled(true);
        War_Timeline = getResources().getStringArray(R.array.World_War_Dates);
        Name = getResources().getStringArray(R.array.Warld_war_Names);

        // The loop is bounded by the date count. The names array needs at least as many entries,
        // or Name[i] throws ArrayIndexOutOfBoundsException; any extra names are ignored.
        for (int i = 0; i < War_Timeline.length; i++) {
            mWarHistories.add(new WarHistory(War_Timeline[i], Name[i]));
        }

        adapter = new WarAdapter(this, mWarHistories);
        lv_war.setAdapter(adapter);
        // Narrows the list in place as the user types; empty text brings every row back.
        ConstantMethod.FilterAsTyped(findViewById(R.id.et_search), adapter::filters);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    protected void onResume()
    {
        try
        {
            super.onResume();
            // Stored before AdMobConsent, which passes it to DoConsentProcess.
            world_war_activity = WorldWarActivity.this;
            AdMobConsent();
        }
        catch (Exception e)
        {
            e.toString();
        }
    }

    /**
     * Checks run in this order: REMOVE_ADS, then being online, then EEA status, then stored
     * consent. Each flag defaults to false, so a user who is online and not flagged as EEA goes to
     * AdsProcess.
     */
    private void AdMobConsent()
    {
        if (FastSave.getInstance().getBoolean("REMOVE_ADS", false))
        {
            HideViews();
        }
        else if (!ConstantMethod.isOnline(this))
        {
            HideViews();
        }
        else if (!FastSave.getInstance().getBoolean("EEA_USER", false))
        {
            AdsProcess();
        }
        else if (FastSave.getInstance().getBoolean ("ADS_CONSENT_SET", false))
        {
            AdsProcess();
        }
        else
        {
            ConstantMethod.DoConsentProcess(this, world_war_activity);
        }
    }

    private void AdsProcess()
    {
        // The banner loads only when this flag is true. When it is unset, the container is hidden.
        if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false))
        {
            LoadAd();
        }
        else
        {
            HideViews();
        }
    }

    private void LoadAd()
    {
        try
        {
            rel_ad_layout = findViewById(R.id.ad_layout_banner);
            rel_ad_layout.setVisibility(View.VISIBLE);
            Load_Banner_Ad();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void HideViews()
    {
        rel_ad_layout = findViewById(R.id.ad_layout_banner);
        rel_ad_layout.setVisibility(View.GONE);
    }

    //***********Load Banner (Admob) Ad***************/
    private void Load_Banner_Ad()
    {
        try
        {
            Bundle extras = new Bundle();
            // Extras go into the request only when the non-personalized flag is true.
            extras.putString("npa", "1");
                {
                    if (FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false))
                    {
                        banner_adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                    }
                    else
                    {
                        banner_adRequest = new AdRequest.Builder().build();

                    }

                    // Builds a new banner on each call; onPause destroys and detaches the previous
                    // one.
                    adView = new AdView(this);
                    AdSize adSize = getAdSize();
                    adView.setAdSize(adSize);
                    adView.setAdUnitId(Constant.admob_banner_ad_unit);
                    adView.loadAd(banner_adRequest);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    rel_ad_layout = findViewById(R.id.ad_layout_banner);

                    rel_ad_layout.addView(adView, layoutParams);
                }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private AdSize getAdSize()
    {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixel width divided by density gives the width in dp. For example, 720 px at density 2.0
        // gives 360 dp for the adaptive banner.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
    }

    //*************************** << Lifecycle methods of ads >> ********************//
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // adView is null when no banner was built during this activity's life.
        if (adView != null)
        {
            adView.destroy();
        }
    }
    @Override
    protected void onPause()
    {
        // The banner is destroyed and taken out of its container on pause; each resume rebuilds it.
        super.onPause();
        if (adView != null)
        {
            adView.destroy();
            rel_ad_layout.removeView(adView);
        }
    }
}
