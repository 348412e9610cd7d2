/*
 * Picks one of two fixed multiple-choice lists by the Index extra, copies it into the activity's
 * own list and gives that copy to ComputerQuestionsAdapter in the shared question layout. The back
 * arrow is the only click it handles.
 */
package com.rentevan.worldgeneral.knowledge;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rentevan.worldgeneral.knowledge.Adapters.ComputerQuestionsAdapter;
import com.rentevan.worldgeneral.knowledge.DataProvider.ComputerQuestionData;
import com.rentevan.worldgeneral.knowledge.Model.QuestionAnswer;
import com.rentevan.worldgeneral.knowledge.Utils.ConstantMethod;

import java.util.ArrayList;

/**
 * The multiple-choice questions of the category that ComputerActivity sends as "Index": 0 storage,
 * 1 programming.
 */
public class ComputerQuestionActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Filled once in onCreate; the copy keeps the adapter off the fixed-size static list.
     */
    ArrayList<QuestionAnswer> questionAnswers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_questions_details);
        ConstantMethod.BottomNavigationColor(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        TextView tv_title = findViewById(R.id.tv_main_gk);

        // A missing extra reads as 0, so storage is the fallback; any other value, such as 1 or 7,
        // selects programming.
        if (getIntent().getIntExtra("Index", 0) == 0) {
            tv_title.setText("Storage Questions");
            questionAnswers.addAll(ComputerQuestionData.StorageQuestions);
        } else {
            tv_title.setText("Programming Questions");
            questionAnswers.addAll(ComputerQuestionData.ProgrammingQuestions);
        }
        ((ListView) findViewById(R.id.lv_gkques)).setAdapter(new ComputerQuestionsAdapter(this, questionAnswers));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }
}
