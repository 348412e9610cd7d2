/*
 * Exit confirmation screen: the yes button closes the task's activities with finishAffinity, while
 * the no button and the back key open StartActivity and finish this screen. Each resume runs the
 * same FastSave-and-connectivity ad gate as the other screens. When the gate passes, an AdLoader
 * fetches a small unified native ad into native_ad_layout. The loaded ad is kept in
 * unified_native_ad so onPause and onDestroy can destroy it; onPause also clears the container so
 * the next resume starts from an empty slot.
 */
package com.rentevan.worldgeneral.knowledge.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.rentevan.worldgeneral.knowledge.R;
import com.rentevan.worldgeneral.knowledge.Utils.Constant;
import com.rentevan.worldgeneral.knowledge.Utils.ConstantMethod;

public class ExitActivity extends AppCompatActivity implements View.OnClickListener {

    public Activity exit_activity = null;
    Button btn_yes, btn_no;

    // Unified Native Ads
    RelativeLayout rel_native_ad;
    AdRequest native_ad_request;
    /**
     * Set only once an ad has loaded, so the pause and destroy cleanup do nothing when no ad ever
     * arrived.
     */
    UnifiedNativeAd unified_native_ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        exit_activity = this;
        btn_yes = findViewById(R.id.btn_yes);
        btn_yes.setOnClickListener(this);
        // Both buttons use the typeface returned by ConstantMethod.ChangeTypeFaceGOTHICB.
        btn_yes.setTypeface(ConstantMethod.ChangeTypeFaceGOTHICB(this));

        btn_no = findViewById(R.id.btn_no);
        btn_no.setOnClickListener(this);
        btn_no.setTypeface(ConstantMethod.ChangeTypeFaceGOTHICB(this));
        ConstantMethod.BottomNavigationColor(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        //AdMob Ads...
        AdMobConsent();

    }

    /**
     * Same decision order as the other screens. REMOVE_ADS or no connection hides the ad area.
     * Non-EEA users, or EEA users with ADS_CONSENT_SET, go on to AdsProcess. EEA users without
     * consent get the consent flow instead of an ad.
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
        // The native ad is requested only when GOOGLE_PLAY_STORE_USERS_ONLY is stored as true;
        // otherwise the ad area is hidden.
        if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false)) {
            LoadAd();
        } else {
            HideViews();
        }
    }

    private void LoadAd() {
        try {
            //Native Ad Implementation
            rel_native_ad = findViewById(R.id.ad_layout);
            rel_native_ad.setVisibility(View.VISIBLE);
            LoadUnifiedNativeAd();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Load Unified Native AdMob Ad
    private void LoadUnifiedNativeAd() {
        // The loader is configured in steps: the success callback, muted video options, then a
        // failure listener. Only after build is the request sent, with loadAd at the end of the
        // method.
        AdLoader.Builder builder = new AdLoader.Builder(this, Constant.ad_mob_native_ad_id);
        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {

                        FrameLayout native_ad_layout = findViewById(R.id.native_ad_layout);
                        // Inflated with a null parent and added by hand. removeAllViews runs
                        // first, so a second load replaces the old ad view instead of stacking
                        // beside it.
                        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.native_ad_unified_small, null);
                        PopulateUnifiedNativeAdView(ad, unifiedNativeAdView);
                        native_ad_layout.removeAllViews();
                        native_ad_layout.addView(unifiedNativeAdView);
                    }
                });

        // Video creatives begin muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // A failed load only logs; the ad area stays visible and empty, since
                        // LoadAd already made it visible.
                        Log.e("Unified Native:", "Failed to load native ad!");
                    }
                }).build();

        Bundle bundle = new Bundle();
        // "npa" = "1" is the AdMob extra requesting non-personalized ads, attached only when
        // SHOW_NON_PERSONALIZE_ADS is set.
        bundle.putString("npa", "1");

        if (FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
            native_ad_request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
        } else {
            native_ad_request = new AdRequest.Builder().build();
        }

        adLoader.loadAd(native_ad_request);
    }

    public void PopulateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        // Stored before anything else so onPause and onDestroy can release this ad.
        unified_native_ad = nativeAd;

        VideoController vc = nativeAd.getVideoController();

        // The callback only forwards onVideoEnd to the default implementation, so the end of a
        // video changes nothing here.
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        View headlineView = adView.findViewById(R.id.ad_headline);
        View bodyView = adView.findViewById(R.id.ad_body);
        View callToActionView = adView.findViewById(R.id.ad_call_to_action);
        View iconView = adView.findViewById(R.id.ad_app_icon);
        View priceView = adView.findViewById(R.id.ad_price);
        View starRatingView = adView.findViewById(R.id.ad_stars);
        View storeView = adView.findViewById(R.id.ad_store);
        View advertiserView = adView.findViewById(R.id.ad_advertiser);

        // Registering each asset view with the UnifiedNativeAdView tells the SDK which view shows
        // which asset, including the call-to-action button it handles clicks on.
        adView.setIconView(iconView);
        adView.setHeadlineView(headlineView);
        adView.setBodyView(bodyView);
        adView.setStarRatingView(starRatingView);
        adView.setPriceView(priceView);
        adView.setStoreView(storeView);
        adView.setAdvertiserView(advertiserView);
        adView.setCallToActionView(callToActionView);

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        ((TextView) headlineView).setText(nativeAd.getHeadline());
        ((TextView) bodyView).setText(nativeAd.getBody());
        ((Button) callToActionView).setText(nativeAd.getCallToAction());

        // Each optional asset is hidden when the ad lacks it. A missing icon becomes GONE and
        // frees its space, while a missing price, store, rating or advertiser becomes INVISIBLE
        // and keeps its space.
        if (nativeAd.getIcon() == null) {
            iconView.setVisibility(View.GONE);
        } else {
            ((ImageView) iconView).setImageDrawable(nativeAd.getIcon().getDrawable());
            iconView.setVisibility(View.VISIBLE);
        }


        if (nativeAd.getPrice() == null) {
            priceView.setVisibility(View.INVISIBLE);
        } else {
            priceView.setVisibility(View.VISIBLE);
            ((TextView) priceView).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            storeView.setVisibility(View.INVISIBLE);
        } else {
            storeView.setVisibility(View.VISIBLE);
            ((TextView) storeView).setText(nativeAd.getStore());
        }

        // The rating arrives as a Double and is converted with floatValue for the RatingBar; with
        // no rating the bar is made INVISIBLE.
        if (nativeAd.getStarRating() == null) {
            starRatingView.setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) starRatingView).setRating(nativeAd.getStarRating().floatValue());
            starRatingView.setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            advertiserView.setVisibility(View.INVISIBLE);
        } else {
            ((TextView) advertiserView).setText(nativeAd.getAdvertiser());
            advertiserView.setVisibility(View.VISIBLE);
        }
        // These run after the null checks and decide the final state. The body is always shown,
        // and store and price are always removed.
        bodyView.setVisibility(View.VISIBLE);
        storeView.setVisibility(View.GONE);
        priceView.setVisibility(View.GONE);

        // Binding the ad comes last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
    }

    private void HideViews() {
        rel_native_ad = findViewById(R.id.ad_layout);
        rel_native_ad.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleanup runs only when an ad actually loaded.
        if (unified_native_ad != null) {
            Log.e("Destroy :", "Native Ad destroyed...");
            unified_native_ad.destroy();

        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Destroys the ad and empties the container when the screen pauses. The next onResume runs
        // the gate again and may load a fresh ad.
        if (unified_native_ad != null) {
            Log.e("Pause :", "Native Ad paused...");
            unified_native_ad.destroy();
            ((FrameLayout) findViewById(R.id.native_ad_layout)).removeAllViews();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_no:
                StartActivity();
                break;
            case R.id.btn_yes:
                // finishAffinity finishes this activity and those below it in the same task that
                // share its affinity.
                finishAffinity();
                break;
        }

    }

    /**
     * Opens StartActivity using the application context and then finishes this screen, so the exit
     * prompt does not stay in the back stack.
     */
    public void StartActivity() {
        Intent intent = new Intent(getApplicationContext(), StartActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the no button instead of the default finish.
        StartActivity();
    }
}
