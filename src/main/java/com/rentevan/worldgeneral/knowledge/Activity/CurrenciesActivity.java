/*
 * Lists the currency records from CurrenciesData.sCurrency in a vertical RecyclerView with row
 * dividers, plus a back button. On every resume, a chain of FastSave flags decides whether to hide
 * the banner container, start the consent flow, or load an adaptive AdMob banner whose width is
 * the screen width in dp. The AdView is held in a field so onPause can destroy and detach it and
 * onDestroy can destroy it. The next resume then builds a new banner.
 */
package com.rentevan.worldgeneral.knowledge.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.rentevan.worldgeneral.knowledge.Adapters.CurrencyAdapter;
import com.rentevan.worldgeneral.knowledge.DataProvider.CurrenciesData;
import com.rentevan.worldgeneral.knowledge.Model.Currency;
import com.rentevan.worldgeneral.knowledge.R;
import com.rentevan.worldgeneral.knowledge.Utils.Constant;
import com.rentevan.worldgeneral.knowledge.Utils.ConstantMethod;

import java.util.ArrayList;
import java.util.List;

public class CurrenciesActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView iv_back;
    RecyclerView rv_currency;
    CurrencyAdapter adapter;
    /**
     * This is the list handed to the adapter. It is filled in onCreate from mRecords one element
     * at a time.
     */
    ArrayList<Currency> mArrayList = new ArrayList<>();
    /**
     * This list receives the static data first, and mArrayList is then copied from it.
     */
    List<Currency> mRecords = new ArrayList<>();
    int values;
    Activity currencies_activity = null;
    RelativeLayout rel_ad_layout;
    AdView adView;
    AdRequest banner_adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currencies);
        ConstantMethod.BottomNavigationColor(this);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        rv_currency = findViewById(R.id.rv_currency);
        // addAll copies the element references, so later changes to these lists leave
        // CurrenciesData.sCurrency unchanged. The Currency objects themselves are still shared.
        // onCreate runs once per instance, so each list is filled only once.
        mRecords.addAll(CurrenciesData.sCurrency);
        for (int i = 0; i < mRecords.size(); i++) {
            mArrayList.add(mRecords.get(i));
        }

        adapter = new CurrencyAdapter(this, mArrayList);
        // This tells RecyclerView that adapter changes never resize the view, which lets it skip
        // full relayouts.
        rv_currency.setHasFixedSize(true);
        // Draws a divider between vertically stacked rows, using the RecyclerView's own context
        // for theming.
        DividerItemDecoration itemDecorator = new DividerItemDecoration(rv_currency.getContext(), DividerItemDecoration.VERTICAL);
        rv_currency.addItemDecoration(itemDecorator);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_currency.setLayoutManager(mLayoutManager);
        rv_currency.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener.
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        // super.onResume is inside the try, so any exception from it or from the ad chain is
        // caught and swallowed.
        try {
            super.onResume();
            currencies_activity = this;
            AdMobConsent();
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Checks run in this order: removed-ads flag, connectivity, EEA flag, stored consent. Example:
     * REMOVE_ADS false, online, EEA_USER false leads to AdsProcess without any consent check. EEA
     * users without ADS_CONSENT_SET go to DoConsentProcess instead, and no ad loads on this
     * resume.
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
        // A banner is loaded only when this flag is stored as true. The default false hides the
        // container.
        if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false) == true) {
            LoadAd();
        } else {
            HideViews();
        }
    }

    private void LoadAd() {
        try {
            rel_ad_layout = findViewById(R.id.ad_layout_banner);
            // The container becomes visible before the banner request, so its space shows during
            // loading.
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

    // ====================================================================================
    // ++++++++++++++++++++ Load Banner Ad +++++++++++++++++++++++++++++++++++++++++++++++++
    // ====================================================================================
    private void Load_Banner_Ad() {
        try {

            Bundle bundle = new Bundle();
            // The "npa" = "1" extra asks AdMob for non-personalized ads. It is added only when
            // SHOW_NON_PERSONALIZE_ADS is true.
            bundle.putString("npa", "1");
            if (FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                banner_adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, bundle)
                        .build();

            } else {
                banner_adRequest = new AdRequest.Builder().build();

            }

            // A fresh AdView is made on each call. onPause removes the old one, so the container
            // does not accumulate banners across resumes.
            adView = new AdView(this);
            // The adaptive size must be set before loadAd, because an AdView needs its size before
            // loading.
            AdSize adSize = getAdSize();
            adView.setAdSize(adSize);
            adView.setAdUnitId(Constant.admob_banner_ad_unit);
            adView.loadAd(banner_adRequest);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            rel_ad_layout = findViewById(R.id.ad_layout_banner);
            rel_ad_layout.addView(adView, params);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts the display width from pixels to density-independent pixels, because the adaptive
     * banner API takes a width in dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The int cast truncates. Example: 1080 px at density 2.625 gives 411.43, which becomes
        // 411 dp.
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
        // The banner is destroyed and detached on every pause. The field keeps the destroyed view,
        // which onDestroy then destroys again.
        if (this.adView != null) {
            this.adView.destroy();
            rel_ad_layout.removeView(this.adView);
        }
    }
}
