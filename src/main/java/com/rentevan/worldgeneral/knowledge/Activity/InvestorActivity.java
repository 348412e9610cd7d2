/*
 * Shows a fixed table of inventors, their inventions, years and countries in a ListView, then
 * opens a detail screen for the tapped row. Five parallel string arrays are packed into one list,
 * and the inner adapter reads them by index. Entry 0 of each array is the column label, and the
 * adapter styles that row as a header. On each resume a chain of stored FastSave flags and a
 * connectivity check decides whether to hide the ad container or build a new adaptive banner. The
 * banner is created on resume and destroyed and removed on pause.
 */
package com.rentevan.worldgeneral.knowledge.Activity;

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

public class InvestorActivity extends AppCompatActivity implements View.OnClickListener {

    /*******
     * ADS DECLARATION STARTS
     ******/
    RelativeLayout rel_ad_layout;
    /**
     * Holds the most recently built banner. It stays null until Load_Banner_Ad runs, so the
     * lifecycle methods check it before calling destroy.
     */
    AdView adView;
    AdRequest banner_adRequest;
    /*******
     * ADS DECLARATION ENDS
     ******/
    List<String[]> DataList = new ArrayList<String[]>();
    /**
     * Entry 0 is the column label and the rest line up by index with serialno. For example, index
     * 1 here belongs to index 1 there. It must have at least as many entries as serialno, because
     * getView and the click handler index it by list position.
     */
    String[] attrib1 = {"Inventions", "Printing Press", "Electromagnetic theory of light and electromagnetic waves. Radio and electrical frequencies (Hz)","Electro Magnetic Radiations or X-Ray", "Dynamite", "Milling machine and cotton gin", "Windshield wipers", "Airplanes",
            "Archimedes screw, a device used to raise the water level, explained the principle behind levers, Archimedes principle, " + "accurate value of the 'pi', and many more", "Adhesive tape", "Pocket watch", "Discovered gravity and also invented the reflecting telescope",
            "Logarithms, Napier Bones, and decimal point", "Aqualungs", "Atmospheric steam engine", "Bicycle, typewriter with keyboard, and wood saving cooker", "Telephone", "Air conditioner", "Electroscope",
            "Assembly line", "Band Aid", "Basketball", "Blue jeans", "Braille for the blind", "Bunsen burner", "Scrabble", "Miner's safety lamp or the Davy lamp","Richter magnitude scale for measuring earthquake", "Incandescent light bulb", "Neck tie",
            "Phonograph and electric light bulb","Lighting rod, bifocals, Franklin stove, glass armonica, swim fins, urinary catheter, and also the carriage odometer", "Diesel engine", "Air pump or vacuum pump",
            "Geometric compass, better 30X magnification telescope, 'invented' that the sun was the center of the solar system and not the earth",
            "AC motor and transformer, vacuum tube amplifier, Tesla coil, X-Ray technology", "Xerography photocopying", "Cellophane", "Chocolate chip and chocolate chip cookies",
            "Lens grinding machine, parachute, Strut bridge, automatic bobbin winder, and also machine for testing tensile strength of wires",
            "Ventilator", "Crescograph", "Paper and paper making process", "Pressure suit", "Coca Cola", "Compound microscope", "Crossword puzzle", "Blood bank", "Electric streetcar","Seamless globe, celestial globe",
            "Bhatnagar-Mathur Magnetic Interference Balance", "Escalator", "Fountain pen", "Guillotin", "Sewing machine","Micro electrode", "Waterproof raincoat and life vest", "Lawn mower", "Traffic signal, gas mask, and several other things", "Pasteurization"};
    String[] attrib2 = {"Year", "1440","1880s", "1895", "1867", "1793", "1903","1903" , "3rd century B.C.", "1923", "1504-1508", "1668", "1590s", "1943",
            "1710", "1820s", "1875", "1914", "1748", "1901", "1920", "1891", "1873", "1829", "1855", "1938", "1815", "1935", "1890s"
            , "1920", "1877 and 1879 (respectively)", "1750s", "1890s", "1650", "1590s onwards", "1880s", "1937-38", "1908", "1930",
            "1500s", "1162-1231", "1920s", "105 AD", "1931", "1886", "1595", "1913", "-", "1834", "Late 1842", "1928", "1891", "1884",
            "1790s", "1846", "1930s", "1820s", "1830", "-", "Late 19th century"};

    String[] attrib3 = {"Country", "Germany","Germany", "Germany", "Sweden", "America", "America", "America", "Greece", "America",
            "Germany", "England", "Scotland", "France (Emile was a French Canadian)", "England", "Germany", "Scotland", "America", "France", "America",
            "America", "Canada", "Germany/USA", "France", "Germany", "America", "England", "America", "Germany/America",
            "America", "America", "America", "Germany", "Germany","Italy", "Austria/America", "America", "Switzerland", "America",
            "Italy", "Iraq/Egypt", "India", "China", "Russia", "America", "Holland", "England", "America", "America", "Mughal India",
            "India", "America", "America", "France", "America", "America", "Scotland", "England", "African-American", "France"};
    String[] heading = {"Inventors and their inventions"};
    /**
     * Entry 0 is the header label. The length of this array is the row count the adapter reports,
     * so every other column array has to be at least this long.
     */
    String[] serialno = {"Inventor", "Johannes Gutenberg", "Heinrich Rudolph Hertz",  "Wilhelm Conrad Röntgen","Alfred Nobel" , "Eli Whitney", "Mary Anderson",
            "Wilber and Orville Wright (Wright Brothers)", "Archimedes", "Richard G. Drew", "Peter Henlein", "Sir Isaac Newton", "John Napier",
            "Jacques Yves Cousteau and Emile Gagnan", "Thomas Newcomen", "Karl Friedrich von Drais", "Alexander Graham Bell", "Willis Carrier",
            "Jean Nollet (Also known as Abbe Nollet)", "Ransome Eli Olds",
            "Earle Dickson", "James Naismith", "Levi Strauss", "Louis Braille", "Robert Wilhelm Bunsen", "Alfred Mosher Butts",
            "Sir Humphrey Davy","Charles Richter", "Heinrich Göbel", "Jesse Langsdorf", "Thomas Edison", "Benjamin Franklin", "Rudolf Christian Karl Diesel", "Otto von Guericke", "Galileo Galilei",
            "Nikola Tesla", "Chester Carlson", "Jacques Edwin Brandenberger", "Ruth Wakefield", "Leonardo da Vinci", "Abd al-Latif al Baghdadi", "Jagdish Chandra Bose", "C ai Lun", "Evgeniy Chertovsky",
            "Dr. John Stith Pemberton", "Zacharias Janssen", "Arthur Wynne", "Charles Richard Drew", "Thomas Davenport", "Lala Balhumal Lahuri", "Shanti Swarup Bhatnagar and K.N. Mathur", "Jesse W. Reno", "Lewis E. Waterman", "Dr. Joseph-Ignace Guillotin",
            "Elias Howe", "Ida Henrietta Hyde", "Charles Mackintosh", "Edwin Beard Budding", "Garrett Augustus Morgan", "Louis Pasteur"};
    ListView lv_inventor;

    ImageView iv_back;
    /**
     * Set to this activity in onResume, so it stays null until the first resume.
     */
    Activity investor_activity = null;
    /********
     * ACTIVITY OVERRIDE METHODS STARTS
     ******/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investor);
        ConstantMethod.BottomNavigationColor(InvestorActivity.this);

        // The order of adds is fixed: the adapter reads index 0 as names, 1 to 3 as the three
        // attribute columns and 4 as the heading. Reordering these calls would shuffle the
        // columns.
        DataList.add(serialno);
        DataList.add(attrib1);
        DataList.add(attrib2);
        DataList.add(attrib3);
        DataList.add(heading);

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);

        lv_inventor = findViewById(R.id.lv_inventor);
        // getView inflates its own row layout, so the resource id passed here only reaches the
        // ArrayAdapter constructor and is not used to build rows.
        lv_inventor.setAdapter(new CustomsListAdapter(getApplicationContext(), R.id.lv_inventor,DataList));

        // set listener to list view
        lv_inventor.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The label at index 0 and the value at the tapped position are sent for each
                // column. For example, position 3 sends serial "Wilhelm Conrad Röntgen", Question
                // "Electro Magnetic Radiations or X-Ray", Answer "1895" and 3rdDetail "Germany".
                // Tapping the header row sends the labels as the values too.
                Bundle b=new Bundle();
                b.putString("seriallabel", serialno[0]);
                b.putString("serial", serialno[position]);
                b.putString("1stLabel",attrib1[0]);
                b.putString("Question",attrib1[position]);
                b.putString("2ndLabel",attrib2[0]);
                b.putString("Answer", attrib2[position]);
                b.putString("3rdLabel",attrib3[0]);
                b.putString("3rdDetail", attrib3[position]);

                Intent i = new Intent(InvestorActivity.this, DisplayMessageActivity.class);
                i.putExtras(b);
                startActivity(i);

            }
        });
    }

    /******* ACTIVITY OVVERIDE METHOD ENDS *********/
    @Override
    public void onClick(View view) {
        // The back icon is the only view registered with this listener.
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    /******* CUSTOME LIST ADAPTER CLASS *********/
    public class CustomsListAdapter extends ArrayAdapter<String[]> {

        //---------- Variable Decalaration --------------//
        Context _context;
        int resourseID;
        List<String[]> mList;

        //---------- Constructor parameterised --------------//
        public CustomsListAdapter(Context context, int resource, List<String[]> objects) {
            super(context, resource, objects);
            _context = context;
            resourseID = resource;
            mList = objects;
        }

        //---------- (Get Count Method) |
        // Method to get length of masterlist(Serial.no List) <-- This Length will be form, whole List |
        public int getCount() {
            // This override is needed because ArrayAdapter would otherwise count the five arrays
            // in the list and show only 5 rows. Here the count is the length of the name array,
            // and the header row is included in it.
            String[] serialList = mList.get(0);
            return serialList.length;
        }

        public View getView(int position, View convertView, ViewGroup mParent) {



            // inventor name is first list of String[] in List<String[]>
            String[] serialList = mList.get(0);
            String[] attrib1List = mList.get(1);
            String[] attrib2List = mList.get(2);
            String[] attrib3List = mList.get(3);
            String[] headingList = mList.get(4);

            LayoutInflater inflater = LayoutInflater.from(_context);
            // convertView is not reused, so every call inflates a fresh row. Because of this, the
            // header styling below never carries over to a data row and nothing has to be reset.
            View mView = inflater.inflate(R.layout.toptenlist, null, true);


            TextView generalHeading = mView.findViewById(R.id.GeneralHeading);

            final TextView serialTextView = mView.findViewById(R.id.serialtopten);

            serialTextView.setText(serialList[position]);

             final TextView attrib1TextView = mView.findViewById(R.id.Attrib1);
            attrib1TextView.setText(attrib1List[position]);

            final TextView attrib2TextView = mView.findViewById(R.id.Attrib2);
            attrib2TextView.setText(attrib2List[position]);

            final TextView attrib3TextView = mView.findViewById(R.id.Attrib3);
            attrib3TextView.setText(attrib3List[position]);


            // Position 0 holds the column labels, so it is drawn as a header. It gets 16 sp text,
            // a 90 px wide invention column, the asset font loaded on each call, and a fixed teal
            // color on all four cells.
            if (position== 0) {
               serialTextView.setTextSize(16);
                attrib1TextView.setTextSize(16);
                attrib2TextView.setTextSize(16);
                attrib3TextView.setTextSize(16);



                attrib1TextView.setWidth(90);
                 attrib3TextView.setGravity(Gravity.LEFT);
                attrib2TextView.setGravity(Gravity.LEFT);
                attrib1TextView.setGravity(Gravity.LEFT);
              serialTextView.setTypeface(Typeface.createFromAsset(_context.getAssets(), "1. IBMPlexSerif-Light.ttf"));
               attrib1TextView.setTypeface(Typeface.createFromAsset(_context.getAssets(), "1. IBMPlexSerif-Light.ttf"));
                attrib2TextView.setTypeface(Typeface.createFromAsset(_context.getAssets(), "1. IBMPlexSerif-Light.ttf"));
                attrib3TextView.setTypeface(Typeface.createFromAsset(_context.getAssets(), "1. IBMPlexSerif-Light.ttf"));
                serialTextView.setTextColor(Color.parseColor("#207d9e"));
               attrib1TextView.setTextColor(Color.parseColor("#207d9e"));
                attrib2TextView.setTextColor(Color.parseColor("#207d9e"));
                attrib3TextView.setTextColor(Color.parseColor("#207d9e"));

            }


            else {
               // Data rows narrow the name cell to 5 px and color only the three attribute
               // columns. The name cell keeps the color from the layout.
               serialTextView.setWidth(5);
                 attrib3TextView.setGravity(Gravity.LEFT);
                attrib2TextView.setGravity(Gravity.LEFT);
                attrib1TextView.setGravity(Gravity.LEFT);
                attrib1TextView.setTextColor(ContextCompat.getColor(_context, R.color.colorPrimary));
                attrib2TextView.setTextColor(ContextCompat.getColor(_context, R.color.colorPrimary));
                attrib3TextView.setTextColor(ContextCompat.getColor(_context, R.color.colorPrimary));
            }


            return mView;

        }
    }


    @Override
    protected void onResume() {
        // The whole ad decision is rerun on every resume. This matters because onPause destroys
        // and removes the banner, so each return to the screen needs a new one.
        try {
            super.onResume();
            investor_activity = InvestorActivity.this;
            AdMobConsent();
        } catch (Exception exception) {
            exception.toString();
        }
    }
    /**
     * Missing flags read as false. With no flags stored, ads are not removed, an online device is
     * treated as non-EEA, and AdsProcess is called. REMOVE_ADS or being offline collapses the
     * container. An EEA user goes to AdsProcess only once ADS_CONSENT_SET is true, and otherwise
     * the consent flow is started.
     */
    private void AdMobConsent() {
        if (FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            HideViews();
        } else {
            //REMOVE ADS IS FALSE SO CHECK FOR INTERNET CONNECTION
            boolean is_online = ConstantMethod.isOnline(this);
            if (!is_online) {
                //NO INTERNET
                HideViews();
            } else {
                //INTERNET IS THERE. NOW CHECK FOR EEA USER
                boolean is_eea_user = FastSave.getInstance().getBoolean("EEA_USER", false);
                //** EEA USERS
                if (!is_eea_user) {
                    //NOT EEA USER THEN SHOW ADS
                    AdsProcess();
                } else {
                    //** EEA USERS CONSENT PROCESS
                    //EEA USERS IS THERE SO CHECK FOR CONSENT FORM
                    boolean if_consent_set = FastSave.getInstance().getBoolean("ADS_CONSENT_SET", false);
                    if (if_consent_set) {
                        AdsProcess();
                    } else {
                        ConstantMethod.DoConsentProcess(this, InvestorActivity.this);
                    }
                }
            }
        }
    }
    /**
     * A banner is loaded only when GOOGLE_PLAY_STORE_USERS_ONLY is true. Its default of false
     * takes the HideViews path, so a device with no stored flags ends up with no banner.
     */
    private void AdsProcess() {
        boolean google_play_users_only = FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false);
        if (google_play_users_only) {
            //SHOW ADS
            LoadAd();
        } else {
            //HIDE ADS
            HideViews();
        }
    }
    /**
     * The container is made visible before the banner is added, because HideViews may have set it
     * to GONE on an earlier resume.
     */
    private void LoadAd() {
        try {
            rel_ad_layout = findViewById(R.id.ad_layout_banner);
            rel_ad_layout.setVisibility(View.VISIBLE);
            Load_Banner_Ad();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * GONE rather than INVISIBLE, so the empty ad container takes no space in the layout.
     */
    private void HideViews() {
        rel_ad_layout = findViewById(R.id.ad_layout_banner);
        rel_ad_layout.setVisibility(View.GONE);
    }
    private void Load_Banner_Ad() {

    /*******
     * LOAD BANNER AD
    ******/

        try {
            // The "npa" extra is only attached when SHOW_NON_PERSONALIZE_ADS is true. Otherwise a
            // plain request is built and the bundle is dropped.
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            if (FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                banner_adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            } else {
                banner_adRequest = new AdRequest.Builder().build();
            }

            /** BANNER AD */
            adView = new AdView(InvestorActivity.this);
            // Each call builds a new AdView and adds it to ad_layout_banner. onPause takes the
            // previous one out, so the container holds one view per resume.
            AdSize adSize = getAdSize();
            adView.setAdSize(adSize);
            // The ad unit id comes from Constant, so every banner in this activity uses the same
            // unit.
            adView.setAdUnitId(Constant.admob_banner_ad_unit);
            adView.loadAd(banner_adRequest);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The container is looked up again here, which means this method does not rely on a
            // caller having set rel_ad_layout first.
            rel_ad_layout = findViewById(R.id.ad_layout_banner);
            rel_ad_layout.addView(adView, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // The banner width is in dp, which is pixels divided by density, with the fraction
        // truncated by the cast. For example, 1080 px at density 2.75 gives 392.7, which becomes
        // 392 dp.
        int adWidth = (int) (adWidthPixels / density);

        // Returns an adaptive banner size for that full-screen width. Its height is chosen for the
        // current orientation.
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adView stays null when every resume took a hide path, so no ad was ever built.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The banner is destroyed on pause rather than just paused, and taken out of its
        // container. The field keeps the destroyed instance, so onDestroy calls destroy on it
        // again, and the next resume builds a fresh AdView.
        if (adView != null) {
            adView.destroy();
            rel_ad_layout.removeView(adView);
        }
    }
    /*************** ADS PROCESSING METHOD ENDS ********/

}
