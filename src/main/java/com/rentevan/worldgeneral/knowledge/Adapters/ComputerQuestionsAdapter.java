/*
 * Binds a list of QuestionAnswer records to a list widget through BaseAdapter: count, item and id
 * come from the list, and getView fills one row with the question, four choices and the answer.
 * The list is held by reference, so the caller's changes show up once the widget refreshes.
 */
package com.rentevan.worldgeneral.knowledge.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rentevan.worldgeneral.knowledge.Model.QuestionAnswer;
import com.rentevan.worldgeneral.knowledge.R;

import java.util.ArrayList;

public class ComputerQuestionsAdapter extends BaseAdapter {

    Context _context;
    LayoutInflater inflater;
    ArrayList<QuestionAnswer> questionAnswers;


    public ComputerQuestionsAdapter(Context _context, ArrayList<QuestionAnswer> questionAnswers) {
        this._context = _context;
        inflater = LayoutInflater.from(_context);
        this.questionAnswers = questionAnswers;
    }

    @Override
    public int getCount() {
        return questionAnswers.size();
    }

    @Override
    public Object getItem(int i) {
        return questionAnswers.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id comes from the record's getId value via Long.valueOf rather than from the
        // position, so an id stays with its record wherever it sits in the list.
        return Long.valueOf(questionAnswers.get(i).getId());
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        QuestionAnswer questionAnswer = questionAnswers.get(i);

        // A new row is inflated on every call instead of reusing the view argument; attachToRoot
        // false lets the parent supply layout params without the row being added to it.
        view = inflater.inflate(R.layout.listview_question_answer, viewGroup, false);

        ((TextView) view.findViewById(R.id.indexNumber)).setText(questionAnswer.getId());
        ((TextView) view.findViewById(R.id.txt_question)).setText(questionAnswer.getQuestion());
        ((TextView) view.findViewById(R.id.choice_one)).setText(questionAnswer.getChoice1());
        ((TextView) view.findViewById(R.id.choice_two)).setText(questionAnswer.getChoice2());
        ((TextView) view.findViewById(R.id.choice_three)).setText(questionAnswer.getChoice3());
        ((TextView) view.findViewById(R.id.choice_four)).setText(questionAnswer.getChoice4());
        ((TextView) view.findViewById(R.id.answer)).setText(questionAnswer.getAnswer());

        return view;
    }
}
