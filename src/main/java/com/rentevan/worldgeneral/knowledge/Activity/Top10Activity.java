/*
 * Shows six fixed top-ten tables in one ListView and opens a detail screen for the tapped row,
 * with an optional banner ad below. Each table takes 11 rows: a label row, then ranks 1 to 10. The
 * four parallel arrays serialno, attrib1, attrib2 and attrib3 share one index across all 66 rows.
 * heading holds one title per table and is read at position/11. onResume runs the ad chain
 * AdMobConsent, AdsProcess, LoadAd, Load_Banner_Ad, or hides the ad container, and onPause
 * destroys the banner so that each resume builds a new one.
 */
package com.rentevan.worldgeneral.knowledge.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.rentevan.worldgeneral.knowledge.R;
import com.rentevan.worldgeneral.knowledge.Utils.Constant;
import com.rentevan.worldgeneral.knowledge.Utils.ConstantMethod;

import java.util.ArrayList;
import java.util.List;

public class Top10Activity extends AppCompatActivity implements View.OnClickListener
{

    ListView lv_top10;
    /**
     * The adapter reads this list back by index: 0 serial, 1 to 3 the columns, 4 the headings. The
     * adds below must keep that order.
     */
    List<String[]> DataList = new ArrayList<>();
    String[] serialno;
    String[] attrib1;
    String[] attrib2;
    String[] attrib3;
    /**
     * Holds one entry per table, six in all, for 66 rows.
     */
    String[] heading;

    ImageView iv_back;

    //******************Ads Work*********************/
    AdView adView;
    RelativeLayout rel_ad_layout;
    AdRequest banner_adRequest;
    /**
     * Set in onResume before AdMobConsent runs, because it is handed to DoConsentProcess.
     */
    Activity top_10_activity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top10);
        ConstantMethod.BottomNavigationColor(this);
        // Holds 66 entries in six blocks of 11, and each block opens with its column label. Each
        // column array must cover every index up to serialno's length, because getCount takes the
        // row count from serialno.
        attrib1 = new String[] {
                "City", "Tokyo", "Seoul", "Guangzhou", "Mexico City", "Delhi", "Mumbai", "New York", "São Paulo",
                "Manila", "Shanghai",
                "Country", "China", "India", "United States", "Indonesia","Brazil", "Pakistan", "Nigeria", "Bangladesh", "Russia", "Japan",
                "Country","Monaco", "Singapore", "Bahrain", "Bangladesh", "Malta", "Barbados", "Taiwan", "Mauritius", "San Marino", "Nauru",
                "Language","Chinese","English","Hindi","Spanish","Russian","Arabic","Bengali","Portuguese","Malay-Indonesian","French",
                "Mountain","Mount Everest","K2","Kangchenjunga","Lhotse","Makalu","Cho Oyu","Dhaulagiri","Manaslu","Nanga Parbat","Annapurna",
                "Country","Russia","Canada","China","USA","Brazil","Australia","India","Argentina","Kazakhstan","Sudan"
        };
        attrib2 = new String[] {
                "Country","Japan","South Korea","China","Mexico","India","India","USA","Brazil","Philippine","China",
                "Continent","Asia","Asia","North America","Asia","South America","Asia","Africa","Asia","Europe","Asia",
                "Continent","Europe","Asia","Asia","Asia","Europe","North America","Asia","Africa","Europe","Ocenia",
                "Speakers in Million","989","512","501","392","277","246","211","191","159","129",
                "Location","Nepal","Pakistan","India","China","Nepal/China","Nepal/China","Nepal","Nepal","Pakistan","Nepal",
                "Continent","Europe","North America","Asia","North America","South America","Australia","Asia","South America","Asia","Africa",
        };
        // Values are display strings with grouping commas and are never parsed. In the language
        // block every entry is an empty string, so that column shows blank.
        attrib3 = new String[] {
                "Population","3,40,00,000","2,44,00,000","2,42,00000","2,34,00,000","2,32,00,000","2,28,00,000","2,22,00,000","2,09,00,000","1,96,00,000","1,94,00,000",
                "Population","137,24,00,000","127,79,70,000","32,19,41,000","25,69,76,000","20,49,83,000","19,10,60,000","18,34,08,000","15,91,23,000","14,66,02,530","12,68,20,000",
                "Density/Km^2","18812","7814","1901","1792","1336","659","646","621","527","478",
                "","","","","","","","","","","",
                "Height in feet","29035","28251","28169","27940","27838","26864","26795","26781","26660","26545",
                "Area sq km","1,70,98,242","93,30,970","95,96,961","98,57,306","84,56,510","76,17,930","32,87,590","27,36,690","27,17,300","23,76,000"
        };

        // Order must match the blocks above, because row position/11 picks the title. For example,
        // row 33 gives 3, the languages title.
        heading = new String[] {
                "Top 10 Largest Cities by Population",
                "Top ten most populated countries in the World",
                "Top ten most densely populated countries in the World",
                "Top ten most spoken languages in the World",
                "Top ten highest mountains in the World",
                "Top ten largest countries in the World"

        };
        // "Rank" sits at every multiple of 11. Its length of 66 is the adapter's row count.
        serialno = new String[] {
                "Rank","1","2","3","4","5","6","7","8","9","10",
                "Rank","1","2","3","4","5","6","7","8","9","10",
                "Rank","1","2","3","4","5","6","7","8","9","10",
                "Rank","1","2","3","4","5","6","7","8","9","10",
                "Rank","1","2","3","4","5","6","7","8","9","10",
                "Rank","1","2","3","4","5","6","7","8","9","10",
        };

        DataList.add(serialno);
        DataList.add(attrib1);
        DataList.add(attrib2);
        DataList.add(attrib3);
        DataList.add(heading);

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);

        lv_top10 = findViewById(R.id.lv_top10);
        // getView below inflates its own row layout, so the id passed here as the resource does
        // not shape the rows.
        lv_top10.setAdapter(new CustomListAdapter(getApplicationContext(), R.id.lv_top10, DataList));
        lv_top10.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
            {
                // Each table is a label row followed by 10 entries; position-(position%11) is that label row
                Bundle B = new Bundle();
                B.putString("seriallabel","Rank");
                B.putString("serial",serialno[position]);

                // Worked case for position 25: 25%11 is 3, so the label row is 22. 1stLabel is
                // "Country", Question is "Bahrain", 2ndLabel is "Continent", Answer is "Asia",
                // 3rdLabel is "Density/Km^2", 3rdDetail is "1901" and serial is "3". Tapping a
                // label row also opens the screen, with "Rank" as serial.
                B.putString("1stLabel",attrib1[position-(position%11)]);
                B.putString("Question",attrib1[position]);

                B.putString("2ndLabel",attrib2[position-(position%11)]);
                B.putString("Answer",attrib2[position]);

                B.putString("3rdLabel",attrib3[position-(position%11)]);
                B.putString("3rdDetail",attrib3[position]);

                // The seven strings travel only as extras under the keys set above.
                Intent I = new Intent(Top10Activity.this, DisplayMessageActivity.class);
                I.putExtras(B);
                startActivity(I);
            }
        });

    }

    /**
     * Each row comes from the five arrays at the same index. Every 11th row gets heading styling.
     */
    public class CustomListAdapter extends ArrayAdapter<String[]> {
        Context _context;
        int resourseID;
        List<String[]> mList;
        public CustomListAdapter(@NonNull Context context, int resource, List<String[]> objects) {
            super(context, resource, objects);
            _context = context;
            resourseID = resource;
            mList = objects;
        }

        @Override
        public int getCount()
        {
            // Returns the length of the serial array (66), not mList.size(), which is 5. The base
            // adapter would otherwise count the five arrays as only five rows.
            return mList.get(0).length;
        }

        @Override
        @SuppressLint({"ViewHolder", "InflateParams"})
        public View getView(final int position, View convertView, ViewGroup parent)
        {

            String[] serialno = mList.get(0);
            String[] attrib1 = mList.get(1);
            String[] attrib2 = mList.get(2);
            String[] attrib3 = mList.get(3);
            String[] heading = mList.get(4);
            // A new row view is inflated on every call and convertView is ignored. As a result,
            // label-row styling never carries over into an entry row, and GeneralHeading keeps the
            // layout's own visibility except on label rows.
            View viewItem = LayoutInflater.from(_context).inflate(R.layout.toptenlist, null, true);
            TextView GeneralHeading = viewItem.findViewById(R.id.GeneralHeading);
            TextView SerialTopTen = viewItem.findViewById(R.id.serialtopten);
            SerialTopTen.setText(serialno[position]);
            TextView Attrib1 = viewItem.findViewById(R.id.Attrib1);
            Attrib1.setText(attrib1[position]);
            TextView Attrib2 = viewItem.findViewById(R.id.Attrib2);
            Attrib2.setText(attrib2[position]);
            TextView Attrib3 = viewItem.findViewById(R.id.Attrib3);
            Attrib3.setText(attrib3[position]);
            // The first row of every 11 is a table's label row and shows that table's heading
            if(position%11==0) {
                GeneralHeading.setVisibility(View.VISIBLE);
                // For example, row 44 gives 44/11 = 4, the mountains title.
                GeneralHeading.setText(heading[position/11]);
                // setWidth takes pixels, so the width does not scale with screen density.
                Attrib1.setWidth(90);
                Attrib3.setGravity(Gravity.LEFT);
                Attrib2.setGravity(Gravity.LEFT);
                Attrib1.setGravity(Gravity.LEFT);
                // The typeface is loaded from assets again for each of the four views on every
                // label row.
                SerialTopTen.setTypeface(Typeface.createFromAsset(_context.getAssets(),"1. IBMPlexSerif-Light.ttf"));
                Attrib1.setTypeface(Typeface.createFromAsset(_context.getAssets(),"1. IBMPlexSerif-Light.ttf"));
                Attrib2.setTypeface(Typeface.createFromAsset(_context.getAssets(),"1. IBMPlexSerif-Light.ttf"));
                Attrib3.setTypeface(Typeface.createFromAsset(_context.getAssets(),"1. IBMPlexSerif-Light.ttf"));
                // Label rows use this fixed colour. Entry rows use colorPrimary from resources.
                SerialTopTen.setTextColor(Color.parseColor("#207d9e"));
                Attrib1.setTextColor(Color.parseColor("#207d9e"));
                Attrib2.setTextColor(Color.parseColor("#207d9e"));
                Attrib3.setTextColor(Color.parseColor("#207d9e"));
            }
            else{
                // The width is in pixels. setTextSize(float) takes scaled pixels, so 14 follows
                // the user's font scale.
                SerialTopTen.setWidth(5);
                SerialTopTen.setTextSize(14);
                Attrib3.setGravity(Gravity.LEFT);
                Attrib2.setGravity(Gravity.LEFT);
                Attrib1.setGravity(Gravity.LEFT);
                Attrib1.setTextColor(ContextCompat.getColor(_context, R.color.colorPrimary));
                Attrib2.setTextColor(ContextCompat.getColor(_context, R.color.colorPrimary));
                Attrib3.setTextColor(ContextCompat.getColor(_context, R.color.colorPrimary));
            }

            return viewItem;
        }

    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        // The back image is the only view registered with this listener.
        if (id == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    protected void onResume()
    {
        // Any exception from the ad chain is caught and discarded, so resuming goes on.
        try
        {
            super.onResume();
            top_10_activity = Top10Activity.this;
            AdMobConsent();
        }
        catch (Exception e)
        {
            e.toString();
        }
    }

    /**
     * Checks run in this order: removed ads hide the container, no connection hides it, a non-EEA
     * user goes to AdsProcess, an EEA user with consent already set goes to AdsProcess, and anyone
     * else goes through the consent process. Every flag defaults to false when unset, so an online
     * first run counts as non-EEA.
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
            ConstantMethod.DoConsentProcess(this, top_10_activity);
        }
    }

    private void AdsProcess()
    {
        // The banner loads only when this flag is true. Unset, it defaults to false and the
        // container stays hidden.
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
            // The container is made visible before the banner is added to it.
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
        // GONE leaves the hidden container with no layout space.
        rel_ad_layout.setVisibility(View.GONE);
    }

    //***********Load Banner (Admob) Ad***************/
    private void Load_Banner_Ad()
    {
        try
        {
            Bundle extras = new Bundle();
            // The "npa" extra reaches the request only when the non-personalized flag is set.
            // Otherwise a plain request is built.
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

                // Builds a new AdView on each call; onPause destroys and removes the previous one.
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

        // Converts the pixel width to dp. For example, 1080 px at density 2.625 gives 411 dp, and
        // an adaptive banner is sized for that width.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
    }

    //*************************** << Lifecycle methods of ads >> ********************//
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // adView stays null if no banner was ever built, for example when ads are hidden.
        if (adView != null)
        {
            adView.destroy();
        }
    }
    @Override
    protected void onPause()
    {
        // The banner is destroyed and taken out of its container on every pause. The next
        // onResume builds a new one through AdMobConsent.
        super.onPause();
        if (adView != null)
        {
            adView.destroy();
            rel_ad_layout.removeView(adView);
        }
    }
}
