/*
 * Each topic subclass passes its fixed title, two labels and data list up through the constructor
 * before Android calls onCreate. onCreate then fills the shared layout and gives the list to the
 * adapter. A row tap copies that row's id, question and answer, with the labels, into a Bundle for
 * the detail screen.
 */
package com.rentevan.worldgeneral.knowledge.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rentevan.worldgeneral.knowledge.Adapters.QuestionAnsAdapter;
import com.rentevan.worldgeneral.knowledge.Model.Record;
import com.rentevan.worldgeneral.knowledge.R;
import com.rentevan.worldgeneral.knowledge.Utils.ConstantMethod;

import java.util.List;

/**
 * A titled list of records shown through QuestionAnsAdapter. A tap opens DisplayMessageActivity
 * with that row under the topic's two labels. Each topic screen names its title, labels and data.
 */
public abstract class RecordListActivity extends AppCompatActivity implements View.OnClickListener {

    final String title, label1st, label2nd;
    /**
     * The same list object is given to the adapter and read by position on each tap, so both must
     * see the rows in one order.
     */
    final List<Record> records;

    /**
     * Package-private, so only classes in this package can add a topic; each subclass supplies the
     * public no-argument constructor Android uses to create an activity.
     */
    RecordListActivity(String title, String label1st, String label2nd, List<Record> records) {
        this.title = title;
        this.label1st = label1st;
        this.label2nd = label2nd;
        this.records = records;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_questions_details);
        ConstantMethod.BottomNavigationColor(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_main_gk)).setText(title);

        ListView listView = findViewById(R.id.lv_gkques);
        listView.setAdapter(new QuestionAnsAdapter(this, records));
        // The anonymous listener reads the outer fields, so every tap uses this screen's labels
        // and records.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // "Serial" as the serial label hides the serial row on the detail screen.
                Bundle bundle = new Bundle();
                bundle.putString("seriallabel", "Serial");
                bundle.putString("1stLabel", label1st);
                bundle.putString("2ndLabel", label2nd);
                // position indexes records directly, which holds only while the adapter shows the
                // rows unfiltered in list order; tapping the third row sends the record with id
                // "3".
                bundle.putString("serial", records.get(position).getId());
                bundle.putString("Question", records.get(position).getQuestion());
                bundle.putString("Answer", records.get(position).getAnswer());
                Intent i = new Intent(RecordListActivity.this, DisplayMessageActivity.class);
                i.putExtras(bundle);
                startActivity(i);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is handled; other clicks do nothing.
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }
}
