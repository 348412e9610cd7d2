/*
 * Shows Currency records in a RecyclerView, one country_lang row each, and opens
 * DisplayMessageActivity when a row is tapped. onCreateViewHolder inflates a row whose ViewHolder
 * caches three TextViews. onBindViewHolder fills them from the record at that position and sets a
 * click listener that packs the record's fields and fixed label strings into a Bundle. The list
 * and the activity are references kept from construction; the activity supplies the inflater and
 * also starts the next screen.
 */
package com.rentevan.worldgeneral.knowledge.Adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentevan.worldgeneral.knowledge.Activity.Country_LangActivity;
import com.rentevan.worldgeneral.knowledge.Activity.DisplayMessageActivity;
import com.rentevan.worldgeneral.knowledge.Model.Currency;
import com.rentevan.worldgeneral.knowledge.R;

import java.util.ArrayList;

public class Country_Lang_Adapter extends RecyclerView.Adapter<Country_Lang_Adapter.ViewHolder> {
    LayoutInflater inflater;
    Activity activity;
    ArrayList<Currency> arrayList;

    /**
     * The constructor only accepts the concrete Country_LangActivity, so this adapter can only be
     * built from that screen.
     */
    public Country_Lang_Adapter(Country_LangActivity country_langActivity, ArrayList<Currency> countrylist)
    {
        activity = country_langActivity;
        arrayList = countrylist;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.country_lang,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.cl_srno.setText(arrayList.get(position).getISO_Unit());
        holder.cl_country.setText(arrayList.get(position).getCountry());
        holder.cl_lang.setText(arrayList.get(position).getCurrency());

        // Each bind sets a new listener, replacing the one from the holder's previous binding; it
        // reads the list again at click time using the captured position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Four label strings and three values are sent. The value keys serial, Question
                // and Answer are the same ones CurrencyAdapter uses, so DisplayMessageActivity
                // gets both kinds of rows through one set of keys.
                bundle.putString("seriallabel","Serial");
                bundle.putString("1stLabel","Country");
                bundle.putString("2ndLabel","Language");
                bundle.putString("3rdLabel","Independece Day");
                bundle.putString("serial",arrayList.get(position).getISO_Unit());
                bundle.putString("Question",arrayList.get(position).getCountry());
                bundle.putString("Answer",arrayList.get(position).getCurrency());
                Intent i = new Intent(activity,DisplayMessageActivity.class);
                i.putExtras(bundle);
                activity.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView cl_srno,cl_country,cl_lang;
        public ViewHolder(View itemView) {
            super(itemView);
            cl_srno = itemView.findViewById(R.id.cl_srno);
            cl_country = itemView.findViewById(R.id.cl_country);
            cl_lang = itemView.findViewById(R.id.cl_lang);
        }
    }
}
