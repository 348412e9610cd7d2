/*
 * Lists Currency records in a RecyclerView using the currency_temp row, showing country, currency
 * name and ISO unit, and opens DisplayMessageActivity on a tap. ViewHolder looks up the three
 * TextViews once per inflated row. onBindViewHolder copies the record at the given position into
 * them and sets a click listener that sends the same three values with their labels in a Bundle.
 * The list reference is shared with the caller, so the item count and clicks follow its current
 * contents.
 */
package com.rentevan.worldgeneral.knowledge.Adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rentevan.worldgeneral.knowledge.Activity.CurrenciesActivity;
import com.rentevan.worldgeneral.knowledge.Activity.DisplayMessageActivity;
import com.rentevan.worldgeneral.knowledge.Model.Currency;
import com.rentevan.worldgeneral.knowledge.R;

import java.util.ArrayList;

public class CurrencyAdapter extends RecyclerView.Adapter<CurrencyAdapter.ViewHolder> {

    LayoutInflater inflater;
    Activity activity;
    ArrayList<Currency> arrayList;
    /**
     * A CurrenciesActivity must be passed; it also supplies the LayoutInflater that every
     * onCreateViewHolder call uses.
     */
    public CurrencyAdapter(CurrenciesActivity context, ArrayList<Currency> DBCurrencylist) {
            activity = context;
            arrayList = DBCurrencylist;
            inflater = LayoutInflater.from(activity);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater. inflate(R.layout.currency_temp,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        holder.Countrycrncy.setText(arrayList.get(position).getCountry());
        holder.Currencycrncy.setText(arrayList.get(position).getCurrency());
        holder.ISO_unitcrncy.setText(arrayList.get(position).getISO_Unit());

        // The listener finds its record by the position captured at bind time; a later bind of
        // this holder replaces it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();
                // Only seriallabel, 1stLabel and 2ndLabel are set here, where Country_Lang_Adapter
                // also sets 3rdLabel. Values map country to serial, currency to Question and ISO
                // unit to Answer.
                bundle.putString("seriallabel","Country");
                bundle.putString("1stLabel","Currency");
                bundle.putString("2ndLabel","ISO");
                bundle.putString("serial",arrayList.get(position).getCountry());
                bundle.putString("Question",arrayList.get(position).getCurrency());
                bundle.putString("Answer",arrayList.get(position).getISO_Unit());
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
        TextView Countrycrncy,Currencycrncy,ISO_unitcrncy;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            Countrycrncy = itemView.findViewById(R.id.Countrycrncy);
            Currencycrncy = itemView.findViewById(R.id.Currencycrncy);
            ISO_unitcrncy = itemView.findViewById(R.id.ISO_unitcrncy);

        }

    }
}
