/*
 * Backs a ListView of Record question-answer rows and supports in-place text filtering. The
 * constructor keeps the caller's list as the displayed list and copies its elements into a private
 * backup list. filters rebuilds the displayed list from that backup and calls
 * notifyDataSetChanged, after which getCount and getView read the reduced list. getView reuses
 * recycled rows through a ViewHolder kept in the view tag.
 */
package com.rentevan.worldgeneral.knowledge.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rentevan.worldgeneral.knowledge.Model.Record;
import com.rentevan.worldgeneral.knowledge.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class QuestionAnsAdapter extends BaseAdapter {
    Context _context;
    List<Record> modellist;
    LayoutInflater inflater;
    /**
     * This holds a snapshot of every record taken at construction and is the only source filters
     * draws from. Records added to the caller's list later are dropped at the next filter call.
     */
    ArrayList<Record> arrayList = new ArrayList<>();

    public QuestionAnsAdapter(Context _context, List<Record> DBlist) {
        this._context = _context;
        modellist = DBlist;
        arrayList.addAll(modellist);
        inflater = LayoutInflater.from(_context);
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
            view = inflater.inflate(R.layout.genrealknowledge_temp, null);

            holder.SerialNo = view.findViewById(R.id.serealno);
            holder.Question = view.findViewById(R.id.question);
            holder.Answer = view.findViewById(R.id.answer);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();

            holder.SerialNo = view.findViewById(R.id.serealno);
            holder.Question = view.findViewById(R.id.question);
            holder.Answer = view.findViewById(R.id.answer);

        }
        holder.SerialNo.setText(modellist.get(i).getId());
        holder.Question.setText(modellist.get(i).getQuestion());
        holder.Answer.setText(modellist.get(i).getAnswer());

        return view;
    }

    public class ViewHolder {
        TextView SerialNo, Question, Answer;
    }


    // Filter Class
    public void filters(String charText) {
        // Lowercasing both sides with the default locale makes the match case-insensitive, so
        // "Cap" matches "capital"; charText must not be null.
        charText = charText.toLowerCase(Locale.getDefault());
        // This also empties the caller's list, because modellist is the same object that was
        // passed to the constructor.
        modellist.clear();
        // An empty query restores every backed-up record in its original order.
        if (charText.length() == 0) {
            modellist.addAll(arrayList);
        }
        else
            {
                for (Record d : arrayList) {
                    if ((d.getQuestion().toLowerCase(Locale.getDefault()).contains(charText))||(d.getAnswer().toLowerCase(Locale.getDefault()).contains(charText))) {
                        modellist.add(d);
                    }
                }
        }
        notifyDataSetChanged();
    }
}
