/*
 * Feeds WarHistory entries, shown as a date line and a name, into a ListView and filters them by
 * text. The caller's list is used directly as the displayed list. A copy of its elements made in
 * the constructor serves as the full set for filtering, and getView recycles rows through a
 * ViewHolder stored in the view tag.
 */
package com.rentevan.worldgeneral.knowledge.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rentevan.worldgeneral.knowledge.Model.WarHistory;
import com.rentevan.worldgeneral.knowledge.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WarAdapter extends BaseAdapter {
    /**
     * This is the full set, copied once in the constructor; filters reads only from here and
     * refills modellist from it.
     */
    ArrayList<WarHistory> arrayList = new ArrayList<>();
    private final Context mContext;
    List<WarHistory> modellist;
    LayoutInflater inflater;

    public WarAdapter(Context context, ArrayList<WarHistory> warHistories) {
        this.mContext = context;
        modellist = warHistories;
        arrayList.addAll(modellist);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {

        return modellist.size();
    }

    @Override
    public Object getItem(int i) {


        return modellist.get(i);
    }

    @Override
    public long getItemId(int i) {

        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.war_temp, null);

            holder.WarTimeLine = view.findViewById(R.id.warTimeLine);
            holder.WarName = view.findViewById(R.id.WarName);

            view.setTag(holder);
        } else {
            // A recycled row already carries its TextViews in the tag, so no findViewById lookup
            // is repeated.
            holder = (ViewHolder) view.getTag();
        }
        holder.WarTimeLine.setText(modellist.get(i).getWarDate());
        holder.WarName.setText(modellist.get(i).getWarName());


        return view;
    }

    public class ViewHolder {
        TextView WarTimeLine, WarName;

    }


    // Filter Class
    public void filters(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        modellist.clear();
        if (charText.length() == 0) {
            modellist.addAll(arrayList);
        } else {
            for (WarHistory d : arrayList) {
                // A record is kept when the query appears in either its date or its name, ignoring
                // case under the default locale; "1914" matches a war dated 1914-1918.
                if ((d.getWarDate().toLowerCase(Locale.getDefault()).contains(charText))||(d.getWarName().toLowerCase(Locale.getDefault()).contains(charText))) {
                    modellist.add(d);
                }
            }
        }
        notifyDataSetChanged();
    }
}
