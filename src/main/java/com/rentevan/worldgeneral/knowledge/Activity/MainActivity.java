/*
 * Runs a menu screen with a back icon and 25 topic tiles, each of which leads to its own topic
 * screen, with AdMob ads woven into the navigation. A tap stores a destination key in action_name.
 * It then either shows a loaded interstitial ad or calls NextScreen at once, and NextScreen maps
 * the key to an Intent, or to finish() for back. The ad path is chosen again on every onResume
 * from flags kept in FastSave and from connectivity, and it either hides the ad area, hands off to
 * a consent step, or requests a native ad and an interstitial. When an interstitial closes, its
 * listener calls NextScreen, so the navigation held back by the tap finishes after the ad. The
 * native ad is destroyed on pause and on destroy, and it is asked for again on each resume.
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
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.rentevan.worldgeneral.knowledge.R;
import com.rentevan.worldgeneral.knowledge.Utils.Constant;
import com.rentevan.worldgeneral.knowledge.Utils.ConstantMethod;

/**
 * Implements View.OnClickListener so that one onClick can serve all 26 views that onCreate
 * registers, with view IDs choosing the branch.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The only ImageView control; tapping it runs the same path as the system back action.
     */
    ImageView iv_back;
    /**
     * Every tile is a LinearLayout that acts as a button. Adding a tile means a field here, a
     * lookup and listener in onCreate, a key string, a case in onClick, a screen method and a
     * branch in NextScreen.
     */
    LinearLayout iv_currencirs, iv_all_languages, iv_all_capitals, iv_countery_code, iv_human_body
            , iv_animal_kingdom, iv_biology, iv_chemistry, iv_physics, iv_environmentlogy, iv_about_world
            , iv_unitrd_nations, iv_top10, iv_world_history, iv_first_world, iv_boundary_lines, iv_world_war
            , iv_world_famous_father, iv_abbreviation, iv_investors, iv_nobel_prize, iv_computer, iv_computer_tech,
            iv_gk_que, iv_common_abb;

    /**
     * Holds the pending destination that onClick and onBackPressed set and that NextScreen reads.
     * It must be set before ShowInterstitialAd, because with an ad showing NextScreen only runs
     * later from onAdClosed. It starts as the back key, so a NextScreen call with no tap yet
     * finishes the activity.
     */
    String action_name = "back";
    /**
     * Each key must be distinct, since NextScreen compares action_name against them in order with
     * equalsIgnoreCase. A key's numeric suffix matches the suffix of the screen method it selects.
     */
    String BACK_1 = "back";
    String CURRENCIES_2 = "currencies_2";
    String ALL_LANGUAGE_3 = "all_language_3";
    String ALL_CAPITALS_4 = "all_capitals_4";
    String COUNTRY_CODES_5 = "country_codes_5";
    String HUMAN_BODY_6 = "human_body_6";
    String ANIMAL_KINGDOM_7 = "animal_kingdom_7";
    String BIOLOGY_8 = "biology_8";
    String CHEMISTRY_9 = "chemistry_9";
    String PHYSICS_10 = "physics_10";
    String ENVIRONMENTOLOGY_11 = "environmentology_11";
    String ABOUT_WORLD_12 = "about_world_12";
    String UNITED_NATIONS_13 = "united_nations_13";
    String TOP_10_14 = "top_10_14";
    String WORLD_HISTORY_15 = "world_history_15";
    String FIRST_WORLD_16 = "first_world_16";
    String BOUNDARY_LINES_17 = "boundary_lines_17";
    String WORLD_WAR_18 = "world_war_18";
    String FAMOUS_FATHERS_19 = "famous_fathers_19";
    String ABBREVIATION_20 = "abbreviation_20";
    String INVENTORS_21 = "inventors_21";
    String NOBEL_PRIZE_22 = "nobel_prize_22";
    String COMPUTER_23 = "computer_23";
    String COMPUTER_TECHNOLOGY_24 = "computer_technology_24";
    String GK_QUESTIONS_25 = "gk_questions_25";
    String COMMON_ABBREVIATION_26 = "commom_abbreviation_26";

    // Advertising...
    RelativeLayout rel_native_ad;
    /**
     * Stays null until Load_Interstitial_Ad runs, and that happens only on the ad-loading path.
     * ShowInterstitialAd treats null as a reason to navigate right away.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Holds the native ad most recently passed to PopulateUnifiedNativeAdView, so that onPause and
     * onDestroy can release it. It stays null when ads are turned off.
     */
    UnifiedNativeAd unified_native_ad;
    /**
     * Requests built per load, with or without the non-personalized extra. Both are rebuilt on
     * every load, so a change to the FastSave flag takes effect at the next resume.
     */
    AdRequest native_ad_request, interstitial_adRequest;
    public Activity main_activity = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ConstantMethod.BottomNavigationColor(MainActivity.this);

        iv_back = findViewById(R.id.iv_back);
        // Every view below uses the activity itself as its listener, so the switch in onClick must
        // have a case for each registered ID.
        iv_back.setOnClickListener(this);

        iv_currencirs = findViewById(R.id.iv_currencirs);
        iv_currencirs.setOnClickListener(this);

        iv_all_languages = findViewById(R.id.iv_all_languages);
        iv_all_languages.setOnClickListener(this);

        iv_all_capitals = findViewById(R.id.iv_all_capitals);
        iv_all_capitals.setOnClickListener(this);

        iv_countery_code = findViewById(R.id.iv_countery_code);
        iv_countery_code.setOnClickListener(this);

        iv_human_body = findViewById(R.id.iv_human_body);
        iv_human_body.setOnClickListener(this);

        iv_animal_kingdom = findViewById(R.id.iv_animal_kingdom);
        iv_animal_kingdom.setOnClickListener(this);

        iv_biology = findViewById(R.id.iv_biology);
        iv_biology.setOnClickListener(this);

        iv_chemistry = findViewById(R.id.iv_chemistry);
        iv_chemistry.setOnClickListener(this);

        iv_physics = findViewById(R.id.iv_physics);
        iv_physics.setOnClickListener(this);

        iv_environmentlogy = findViewById(R.id.iv_environmentlogy);
        iv_environmentlogy.setOnClickListener(this);

        iv_about_world = findViewById(R.id.iv_about_world);
        iv_about_world.setOnClickListener(this);

        iv_unitrd_nations = findViewById(R.id.iv_unitrd_nations);
        iv_unitrd_nations.setOnClickListener(this);

        iv_top10 = findViewById(R.id.iv_top10);
        iv_top10.setOnClickListener(this);

        iv_world_history = findViewById(R.id.iv_world_history);
        iv_world_history.setOnClickListener(this);

        iv_first_world = findViewById(R.id.iv_first_world);
        iv_first_world.setOnClickListener(this);

        iv_boundary_lines = findViewById(R.id.iv_boundary_lines);
        iv_boundary_lines.setOnClickListener(this);

        iv_world_war = findViewById(R.id.iv_world_war);
        iv_world_war.setOnClickListener(this);

        iv_world_famous_father = findViewById(R.id.iv_world_famous_father);
        iv_world_famous_father.setOnClickListener(this);

        iv_abbreviation = findViewById(R.id.iv_abbreviation);
        iv_abbreviation.setOnClickListener(this);

        iv_investors = findViewById(R.id.iv_investors);
        iv_investors.setOnClickListener(this);

        iv_nobel_prize = findViewById(R.id.iv_nobel_prize);
        iv_nobel_prize.setOnClickListener(this);

        iv_computer = findViewById(R.id.iv_computer);
        iv_computer.setOnClickListener(this);

        iv_computer_tech = findViewById(R.id.iv_computer_tech);
        iv_computer_tech.setOnClickListener(this);

        iv_gk_que = findViewById(R.id.iv_gk_que);
        iv_gk_que.setOnClickListener(this);

        iv_common_abb = findViewById(R.id.iv_common_abb);
        iv_common_abb.setOnClickListener(this);


    } // on create finished.......

    @Override
    public void onClick(View view) {

        // Read on every tap rather than cached, so a REMOVE_ADS value written while this screen is
        // open applies to the next tap. When the key was never stored, the default of false sends
        // the tap down the ad path.
        boolean are_ads_removed = FastSave.getInstance().getBoolean("REMOVE_ADS", false);


        switch (view.getId()) {

            // Routed through onBackPressed, so the back icon and the system back action share the
            // same ad-then-finish flow.
            case R.id.iv_back:

                MainActivity.this.onBackPressed();

                break;

            case R.id.iv_currencirs:

                // For example, tapping the currencies tile sets action_name to "currencies_2".
                // With ads on and an interstitial loaded, the ad shows, and on close NextScreen
                // starts CurrenciesActivity. If no ad is loaded, or ads are removed,
                // CurrenciesActivity starts at once.
                action_name = CURRENCIES_2;

                // Every tile case below repeats this same test, so they all differ only in the key
                // they assign.
                if (!are_ads_removed)
                    ShowInterstitialAd();
                else
                    NextScreen();

                break;

            case R.id.iv_all_languages:

                action_name = ALL_LANGUAGE_3;

                if (!are_ads_removed)
                    ShowInterstitialAd();
                else
                    NextScreen();

                break;

            case R.id.iv_all_capitals:

                action_name = ALL_CAPITALS_4;

                if (!are_ads_removed)
                    ShowInterstitialAd();
                else
                    NextScreen();

                break;

            case R.id.iv_countery_code:

                action_name = COUNTRY_CODES_5;

                if (!are_ads_removed)
                    ShowInterstitialAd();
                else
                    NextScreen();

                break;

            case R.id.iv_human_body:

                action_name = HUMAN_BODY_6;

                if (!are_ads_removed)
                    ShowInterstitialAd();
                else
                    NextScreen();

                break;

            case R.id.iv_animal_kingdom:

                action_name = ANIMAL_KINGDOM_7;

                if (!are_ads_removed)
                    ShowInterstitialAd();
                else
                    NextScreen();

                break;

            case R.id.iv_biology:

                action_name = BIOLOGY_8;

                if (!are_ads_removed)
                    ShowInterstitialAd();
                else
                    NextScreen();

                break;

            case R.id.iv_chemistry:

                action_name = CHEMISTRY_9;

                if (!are_ads_removed)
                    ShowInterstitialAd();
                else
                    NextScreen();

                break;

            case R.id.iv_physics:

                action_name = PHYSICS_10;

                if (!are_ads_removed)
                    ShowInterstitialAd();
                else
                    NextScreen();

                break;

            case R.id.iv_environmentlogy:

                action_name = ENVIRONMENTOLOGY_11;

                if (!are_ads_removed)
                    ShowInterstitialAd();
                else
                    NextScreen();

                break;

            case R.id.iv_about_world:

                action_name = ABOUT_WORLD_12;

                if (!are_ads_removed)
                    ShowInterstitialAd();
                else
                    NextScreen();

                break;

            case R.id.iv_unitrd_nations:

                action_name = UNITED_NATIONS_13;

                if (!are_ads_removed)
                    ShowInterstitialAd();
                else
                    NextScreen();

                break;

            case R.id.iv_top10:

                action_name = TOP_10_14;

                if (!are_ads_removed)
                    ShowInterstitialAd();
                else
                    NextScreen();

                break;

            case R.id.iv_world_history:

                action_name = WORLD_HISTORY_15;

                if (!are_ads_removed)
                    ShowInterstitialAd();
                else
                    NextScreen();

                break;

            case R.id.iv_first_world:

                action_name = FIRST_WORLD_16;

                if (!are_ads_removed)
                    ShowInterstitialAd();
                else
                    NextScreen();

                break;

            case R.id.iv_boundary_lines:

                action_name = BOUNDARY_LINES_17;

                if (!are_ads_removed)
                    ShowInterstitialAd();
                else
                    NextScreen();

                break;

            case R.id.iv_world_war:

                action_name = WORLD_WAR_18;

                if (!are_ads_removed)
                    ShowInterstitialAd();
                else
                    NextScreen();

                break;

            case R.id.iv_world_famous_father:

                action_name = FAMOUS_FATHERS_19;

                if (!are_ads_removed)
                    ShowInterstitialAd();
                else
                    NextScreen();

                break;

            case R.id.iv_abbreviation:

                action_name = ABBREVIATION_20;

                if (!are_ads_removed)
                    ShowInterstitialAd();
                else
                    NextScreen();

                break;

            case R.id.iv_investors:

                action_name = INVENTORS_21;

                if (!are_ads_removed)
                    ShowInterstitialAd();
                else
                    NextScreen();

                break;

            case R.id.iv_nobel_prize:

                action_name = NOBEL_PRIZE_22;

                if (!are_ads_removed)
                    ShowInterstitialAd();
                else
                    NextScreen();

                break;

            case R.id.iv_computer:

                action_name = COMPUTER_23;

                if (!are_ads_removed)
                    ShowInterstitialAd();
                else
                    NextScreen();

                break;

            case R.id.iv_computer_tech:

                action_name = COMPUTER_TECHNOLOGY_24;

                if (!are_ads_removed)
                    ShowInterstitialAd();
                else
                    NextScreen();

                break;

            case R.id.iv_gk_que:

                action_name = GK_QUESTIONS_25;

                if (!are_ads_removed)
                    ShowInterstitialAd();
                else
                    NextScreen();

                break;

            case R.id.iv_common_abb:

                action_name = COMMON_ABBREVIATION_26;

                if (!are_ads_removed)
                    ShowInterstitialAd();
                else
                    NextScreen();

                break;

        }

    } // on click finished.....


    @Override
    public void onBackPressed() {

        // Does not call super. Leaving the screen is left to NextScreen's back branch, which calls
        // finish(), either at once or after the interstitial is closed.
        action_name = BACK_1;

        boolean are_ads_removed = FastSave.getInstance().getBoolean("REMOVE_ADS", false);

        if (!are_ads_removed)
            ShowInterstitialAd();
        else
            NextScreen();

    }

    // currencies screen...
    public void Currencies_screen_2() {
        // Each screen method starts one activity on top of this one without finishing it, so back
        // from a topic screen returns here and runs onResume again.
        startActivity(new Intent(MainActivity.this, CurrenciesActivity.class));
    }

    // all languages screen...
    public void All_Languages_screen_3() {
        startActivity(new Intent(MainActivity.this, Country_LangActivity.class));
    }

    // all capitals screen...
    public void All_Capital_screen_4() {
        startActivity(new Intent(MainActivity.this, Country_Capitals_Activity.class));
    }

    // country code screen...
    public void Country_Codes_screen_5() {
        startActivity(new Intent(MainActivity.this, CountryCodeActivity.class));
    }

    // human body screen...
    public void Human_Body_screen_6() {
        startActivity(new Intent(MainActivity.this, HumanBodyActivity.class));
    }

    // animal kingdom screen...
    public void Animal_Kingdom_screen_7() {
        Intent animal_kingdom = new Intent(MainActivity.this, QuestionAnswerActivity.class);
        animal_kingdom.putExtra("values", 1);
        startActivity(animal_kingdom);
    }

    // biology screen...
    public void Biology_screen_8() {
        startActivity(new Intent(MainActivity.this, BiologyActivity.class));
    }

    // chemistry screen...
    public void Chemistry_screen_9() {
        startActivity(new Intent(MainActivity.this, ChemistryActivity.class));
    }

    // physics screen...
    public void Physics_screen_10() {
        startActivity(new Intent(MainActivity.this, PhysicsActivity.class));
    }

    //Environmentology screen...
    public void Environmentology_screen_11() {
        startActivity(new Intent(MainActivity.this, EnvironmentlogyActivity.class));
    }

    // about world screen...
    public void About_World_screen_12() {
        Intent about_world = new Intent(MainActivity.this, QuestionAnswerActivity.class);
        about_world.putExtra("values", 0);
        startActivity(about_world);
    }

    // united nations screen...
    public void United_Nations_screen_13() {
        Intent united_nations = new Intent(MainActivity.this, QuestionAnswerActivity.class);
        united_nations.putExtra("values", 4);
        startActivity(united_nations);
    }

    // top 10 screen...
    public void Top_10_screen_14() {
        startActivity(new Intent(MainActivity.this, Top10Activity.class));
    }

    // world history screen...
    public void World_History_screen_15() {
        startActivity(new Intent(MainActivity.this, WorldHistoryActivity.class));
    }

    // first world screen...
    public void First_World_screen_16() {
        Intent first_world = new Intent(MainActivity.this, QuestionAnswerActivity.class);
        first_world.putExtra("values", 3);
        startActivity(first_world);
    }

    // boundary lines screen...
    public void Boundary_Lines_screen_17() {
        Intent boundary_lines = new Intent(MainActivity.this, QuestionAnswerActivity.class);
        boundary_lines.putExtra("values", 2);
        startActivity(boundary_lines);
    }

    // world war screen...
    public void World_War_screen_18() {
        startActivity(new Intent(MainActivity.this, WorldWarActivity.class));
    }

    // world famous father screen...
    public void Famous_Fathers_screen_19() {
        startActivity(new Intent(MainActivity.this, WorldFamousFatherActivity.class));
    }

    // abbreviation screen...
    public void Abbreviation_screen_20() {
        Intent abbreviation = new Intent(MainActivity.this, QuestionAnswerActivity.class);
        abbreviation.putExtra("values", 5);
        startActivity(abbreviation);
    }

    // inventers screen...
    public void Inventors_screen_21() {
        startActivity(new Intent(MainActivity.this, InvestorActivity.class));
    }

    // nobel prize screen...
    public void Nobel_Prize_screen_22() {
        startActivity(new Intent(MainActivity.this, NobelPrizeActivity.class));
    }

    // computer screen...
    public void Computer_screen_23() {
        startActivity(new Intent(MainActivity.this, ComputerActivity.class));
    }

    // computer technology screen...
    public void Computer_Technology_screen_24() {
        startActivity(new Intent(MainActivity.this, ComputerTechnologyActivity.class));
    }

    // gk questions screen...
    public void GK_Questions_screen_25() {
        startActivity(new Intent(MainActivity.this, GKQuestionActivity.class));
    }

    // common abbreviations screen...
    public void Common_Abbreviation_screen_26() {
        startActivity(new Intent(MainActivity.this, CommonAbbrevations.class));
    }

    //*************************************
    //************Advertisement ***********
    //*************************************
    // Resume Mode...
    @Override
    protected void onResume() {
        try {
            // super.onResume runs first, as the framework requires. AdMobConsent then runs on
            // every resume, so ad state is checked again after returning from a topic screen, and
            // the native ad removed in onPause is requested again.
            super.onResume();
            main_activity = MainActivity.this;
            AdMobConsent();
        } catch (Exception e) {
            e.toString();
        }
    }


    /**
     * Checks in order: ads removed, then hide; offline, then hide; not an EEA user, then
     * AdsProcess; an EEA user with ADS_CONSENT_SET true, then AdsProcess; otherwise hand off to
     * ConstantMethod.DoConsentProcess. For example, an online EEA user with no stored consent gets
     * neither a hidden ad area nor an ad load from this call.
     */
    private void AdMobConsent() {

        boolean are_remove_ads = FastSave.getInstance().getBoolean("REMOVE_ADS", false);
        if (are_remove_ads) {
            HideViews();
        } else if (!ConstantMethod.isOnline(MainActivity.this)) {
            HideViews();
        } else {
            boolean are_eea_users = FastSave.getInstance().getBoolean("EEA_USER", false);
            if (!are_eea_users) {
                AdsProcess();
            } else {
                boolean is_consent_done = FastSave.getInstance().getBoolean("ADS_CONSENT_SET", false);
                if (is_consent_done)
                    AdsProcess();
                else
                    ConstantMethod.DoConsentProcess(MainActivity.this, MainActivity.this);
            }
        }
    }


    private void AdsProcess() {
        // The default is false, so ads load only when GOOGLE_PLAY_STORE_USERS_ONLY has been stored
        // as true. In every other case the ad area is hidden.
        boolean are_play_store_users_only = FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false);

        if (are_play_store_users_only)
            LoadAd();
        else
            HideViews();
    }

    private void LoadAd() {
        try {
            // The container is made visible before the requests go out, so a native ad arriving
            // later has a place to appear. Any exception thrown while starting the loads is
            // printed, and the container stays visible.
            rel_native_ad = findViewById(R.id.ad_layout);
            rel_native_ad.setVisibility(View.VISIBLE);

            // Both ads are requested on every call, so each resume builds a new native request and
            // a new InterstitialAd that replaces the one before.
            LoadUnifiedNativeAd();
            Load_Interstitial_Ad();

        } catch (Exception e) {
            e.printStackTrace();
        }
    } // end of load functions...

    private void LoadUnifiedNativeAd() {
        // The ad unit ID comes from Constant. The loader delivers the result asynchronously to the
        // listener registered below.
        AdLoader.Builder builder = new AdLoader.Builder(MainActivity.this, Constant.ad_mob_native_ad_id);

        // Runs when a native ad arrives. It inflates a fresh small ad layout, fills it, and puts
        // it into native_ad_layout.
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Show the ad.

                // The ad is placed into the FrameLayout native_ad_layout.
                FrameLayout frameLayout = findViewById(R.id.native_ad_layout);
                // The ad layout is native_ad_unified_small.xml.
                UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.native_ad_unified_small, null);
                // This method sets the text, images and the native ad, etc into the ad
                // view.
                PopulateUnifiedNativeAdView(unifiedNativeAd, unifiedNativeAdView);
                // Clearing the frame first keeps only one ad view in it, even when loads from
                // several resumes all complete.
                frameLayout.removeAllViews();
                frameLayout.addView(unifiedNativeAdView);
            }
        });

        // Video assets start muted. The options are attached to the builder before build(), since
        // the loader reads them then.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Failure is only logged. The ad container stays visible, emptied at the last
                // pause.
                Log.e("Unified Native:", "Failed to load native ad!");
            }
        }).build();

        // The "npa" network extra set to "1" asks AdMob for non-personalized ads. It is attached
        // only when SHOW_NON_PERSONALIZE_ADS is true, and Load_Interstitial_Ad uses the same rule.
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        if (FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
            native_ad_request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        } else {
            native_ad_request = new AdRequest.Builder().build();
        }
        adLoader.loadAd(native_ad_request);
    } // end of unified native ad...


    /**
     * Public, and called from the load listener with a freshly inflated view. It keeps the ad in a
     * field, registers the asset views, fills the text, shows or hides optional assets, and ends
     * with setNativeAd so the SDK binds to views that are already registered.
     */
    public void PopulateUnifiedNativeAdView(UnifiedNativeAd nativead, UnifiedNativeAdView adView) {
        unified_native_ad = nativead;

        // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
        // VideoController will call methods on this object when events occur in the video
        // lifecycle.
        unified_native_ad.getVideoController().setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        // Register the asset views with the ad view.
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        // Registering each child view tells the SDK which views show which asset, so it can
        // attribute clicks on them to the ad.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Some assets are guaranteed to be in every UnifiedNativeAd.
        ((TextView) adView.findViewById(R.id.ad_headline))
                .setText(nativead.getHeadline());
        ((TextView) adView.findViewById(R.id.ad_body)).setText(nativead.getBody());
        ((Button) adView.findViewById(R.id.ad_call_to_action)).setText(nativead.getCallToAction());

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativead.getIcon() == null) {
            // The icon uses GONE, which frees its space. Price, store, rating and advertiser use
            // INVISIBLE, which keeps their space so the layout does not shift.
            adView.findViewById(R.id.ad_app_icon).setVisibility(View.GONE);
        } else {
            ((ImageView) adView.findViewById(R.id.ad_app_icon)).setImageDrawable(
                    nativead.getIcon().getDrawable());
            adView.findViewById(R.id.ad_app_icon).setVisibility(View.VISIBLE);
        }

        // Price and store are set here, but the lines after these checks set both to GONE, so
        // those later settings are what the user sees.
        if (nativead.getPrice() == null) {
            adView.findViewById(R.id.ad_price).setVisibility(View.INVISIBLE);
        } else {
            adView.findViewById(R.id.ad_price).setVisibility(View.VISIBLE);
            ((TextView) adView.findViewById(R.id.ad_price)).setText(nativead.getPrice());
        }

        if (nativead.getStore() == null) {
            adView.findViewById(R.id.ad_store).setVisibility(View.INVISIBLE);
        } else {
            adView.findViewById(R.id.ad_store).setVisibility(View.VISIBLE);
            ((TextView) adView.findViewById(R.id.ad_store)).setText(nativead.getStore());
        }

        // The rating arrives as a boxed Double and is converted with floatValue because RatingBar
        // takes a float. The null check comes first so the unboxing never sees null.
        if (nativead.getStarRating() == null) {
            adView.findViewById(R.id.ad_stars).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.findViewById(R.id.ad_stars))
                    .setRating(nativead.getStarRating().floatValue());
            adView.findViewById(R.id.ad_stars).setVisibility(View.VISIBLE);
        }

        if (nativead.getAdvertiser() == null) {
            adView.findViewById(R.id.ad_advertiser).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.findViewById(R.id.ad_advertiser)).setText(nativead.getAdvertiser());
            adView.findViewById(R.id.ad_advertiser).setVisibility(View.VISIBLE);
        }

        // These three settings come after every null check, so they decide the final state. The
        // body is always shown, and store and price are always taken out of the layout.
        adView.findViewById(R.id.ad_body).setVisibility(View.VISIBLE);
        adView.findViewById(R.id.ad_store).setVisibility(View.GONE);
        adView.findViewById(R.id.ad_price).setVisibility(View.GONE);

        // Assign native ad object to the native view.
        adView.setNativeAd(nativead);
    }   // end of populate unified native ad view...

    private void HideViews() {
        // Looks up the container on every call instead of relying on the field, because this can
        // run before LoadAd has ever assigned it.
        rel_native_ad = findViewById(R.id.ad_layout);
        rel_native_ad.setVisibility(View.GONE);
    }   // end of hiding ads...


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The check skips the release when no native ad was ever populated, as when ads are
        // removed or the device is offline.
        if (unified_native_ad != null) {
            Log.e("Destroy :", "Native Ad destroyed...");
            unified_native_ad.destroy();
        }
    } // end of destroy...

    @Override
    protected void onPause() {
        super.onPause();

        // Releases the current native ad and takes its view away when the screen pauses. A new
        // one is requested from onResume.
        if (unified_native_ad != null) {
            Log.e("Pause :", "Native Ad paused...");
            unified_native_ad.destroy();
            ((FrameLayout) findViewById(R.id.native_ad_layout)).removeAllViews();
        }
    } // end of pause...


    /**
     * Builds the request with the same non-personalized rule as the native ad. It then creates a
     * new InterstitialAd bound to this activity and starts loading it.
     */
    private void Load_Interstitial_Ad() {
        try {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            if (FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                interstitial_adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            } else {
                interstitial_adRequest = new AdRequest.Builder().build();
            }

            mInterstitialAd = new InterstitialAd(MainActivity.this);
            mInterstitialAd.setAdUnitId(Constant.admob_interstial_ad_id);
            // The listener is attached after loadAd. Load success and failure have empty bodies,
            // and onAdClosed can only fire after show(), so attaching it here still covers the
            // close.
            mInterstitialAd.loadAd(interstitial_adRequest);

            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                }

                // Finishes the navigation held back by the tap. It reads action_name at close
                // time, so it goes to whichever destination was set last.
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    NextScreen();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }   // end of interstitial ad ...


    /**
     * A tap always leads somewhere. With no ad object, which happens when the ad path was never
     * taken, or with an ad that is not yet loaded, it navigates at once. When the ad does show,
     * navigation waits for onAdClosed. A shown ad is replaced only when the next onResume calls
     * Load_Interstitial_Ad.
     */
    private void ShowInterstitialAd() {
        if (mInterstitialAd != null) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else
                NextScreen();
        } else
            NextScreen();
    } // end of show interstitial ad...

    /**
     * Compares action_name against each key in turn, and the first match runs. For example, "back"
     * calls finish() and "top_10_14" starts Top10Activity. A value matching no key does nothing,
     * so a tile given a key without a branch here would never open.
     */
    public void NextScreen() {

        if (action_name.equalsIgnoreCase(BACK_1)) {
            MainActivity.this.finish();
        } else if (action_name.equalsIgnoreCase(CURRENCIES_2)) {
            Currencies_screen_2();
        } else if (action_name.equalsIgnoreCase(ALL_LANGUAGE_3)) {
            All_Languages_screen_3();
        } else if (action_name.equalsIgnoreCase(ALL_CAPITALS_4)) {
            All_Capital_screen_4();
        } else if (action_name.equalsIgnoreCase(COUNTRY_CODES_5)) {
            Country_Codes_screen_5();
        } else if (action_name.equalsIgnoreCase(HUMAN_BODY_6)) {
            Human_Body_screen_6();
        } else if (action_name.equalsIgnoreCase(ANIMAL_KINGDOM_7)) {
            Animal_Kingdom_screen_7();
        } else if (action_name.equalsIgnoreCase(BIOLOGY_8)) {
            Biology_screen_8();
        } else if (action_name.equalsIgnoreCase(CHEMISTRY_9)) {
            Chemistry_screen_9();
        } else if (action_name.equalsIgnoreCase(PHYSICS_10)) {
            Physics_screen_10();
        } else if (action_name.equalsIgnoreCase(ENVIRONMENTOLOGY_11)) {
            Environmentology_screen_11();
        } else if (action_name.equalsIgnoreCase(ABOUT_WORLD_12)) {
            About_World_screen_12();
        } else if (action_name.equalsIgnoreCase(UNITED_NATIONS_13)) {
            United_Nations_screen_13();
        } else if (action_name.equalsIgnoreCase(TOP_10_14)) {
            Top_10_screen_14();
        } else if (action_name.equalsIgnoreCase(WORLD_HISTORY_15)) {
            World_History_screen_15();
        } else if (action_name.equalsIgnoreCase(FIRST_WORLD_16)) {
            First_World_screen_16();
        } else if (action_name.equalsIgnoreCase(BOUNDARY_LINES_17)) {
            Boundary_Lines_screen_17();
        } else if (action_name.equalsIgnoreCase(WORLD_WAR_18)) {
            World_War_screen_18();
        } else if (action_name.equalsIgnoreCase(FAMOUS_FATHERS_19)) {
            Famous_Fathers_screen_19();
        } else if (action_name.equalsIgnoreCase(ABBREVIATION_20)) {
            Abbreviation_screen_20();
        } else if (action_name.equalsIgnoreCase(INVENTORS_21)) {
            Inventors_screen_21();
        } else if (action_name.equalsIgnoreCase(NOBEL_PRIZE_22)) {
            Nobel_Prize_screen_22();
        } else if (action_name.equalsIgnoreCase(COMPUTER_23)) {
            Computer_screen_23();
        } else if (action_name.equalsIgnoreCase(COMPUTER_TECHNOLOGY_24)) {
            Computer_Technology_screen_24();
        } else if (action_name.equalsIgnoreCase(GK_QUESTIONS_25)) {
            GK_Questions_screen_25();
        } else if (action_name.equalsIgnoreCase(COMMON_ABBREVIATION_26)) {
            Common_Abbreviation_screen_26();
        }
    }  // end of next screen ...


} // main finished......
