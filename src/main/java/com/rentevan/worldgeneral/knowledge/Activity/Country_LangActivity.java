/*
 * Shows TopicsData.CountryLanguages as a divided vertical list inside the currency screen's
 * layout, reusing that layout's back arrow, title and list ids. onCreate sets everything up once,
 * and onClick reacts only to the back arrow.
 */
package com.rentevan.worldgeneral.knowledge.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentevan.worldgeneral.knowledge.Adapters.Country_Lang_Adapter;
import com.rentevan.worldgeneral.knowledge.DataProvider.TopicsData;
import com.rentevan.worldgeneral.knowledge.R;
import com.rentevan.worldgeneral.knowledge.Utils.ConstantMethod;

/**
 * Lists countries and their languages in the currency screen's layout.
 */
public class Country_LangActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout belongs to the currency screen, so the list is found by the rv_currency id
        // and only the title text changes.
        setContentView(R.layout.activity_currencies);
        ConstantMethod.BottomNavigationColor(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText("All Languages");

        RecyclerView rv_country_lang = findViewById(R.id.rv_currency);
        rv_country_lang.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rv_country_lang.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the shared static list itself, so rows appear in the order TopicsData
        // declares them.
        rv_country_lang.setAdapter(new Country_Lang_Adapter(this, TopicsData.CountryLanguages));
    }

    @Override
    public void onClick(View v) {
        // Any other view sent to this listener falls through with no action.
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }
}
