/*
 * Shows a string array in a ListView, one computer_category_list row per element; the array
 * element is the item and the position doubles as its id.
 */
package com.rentevan.worldgeneral.knowledge.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rentevan.worldgeneral.knowledge.R;

public class computerListAdapter extends BaseAdapter
{
    Context _context;
    String[] Computer;
    LayoutInflater inflater;


    @Override
    public int getCount() {
        // Computer is only assigned in the constructor, so the count is the length of the array
        // passed there; a null array throws here.
        return Computer.length;
    }

    public computerListAdapter(Context context ,String Computerlist[])
    {
        this._context = context;
        this.Computer = Computerlist ;
        inflater = LayoutInflater.from(_context);
    }

    @Override
    public Object getItem(int i) {
        return Computer[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {


        view = inflater.inflate(R.layout.computer_category_list,viewGroup,false);

        TextView computer_category_list = view.findViewById(R.id.computer_category_txt);
        computer_category_list.setText(Computer[i]);
        return view;
    }
}
