/*
 * Runs a feedback form with seven radio buttons that act as one exclusive choice, a feedback field
 * with a live length counter, and a contact field. The activity is the click listener for every
 * radio button. onClick maps the clicked view id to a setChecked call that checks that button and
 * unchecks the other six. Submit shows a toast and clears both text fields, throttled by
 * firstTime. The chosen radio button and the entered text are not read anywhere in this class.
 */
package com.dorlarex.pro.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dorlarex.pro.R;
import com.dorlarex.pro.base.BaseActivity;
import com.solvafen.wifl.StringFog;

public class SpeedHelpAndFeedbackActivity extends BaseActivity implements View.OnClickListener {

    private RadioButton radio1;
    private RadioButton radio2;
    private RadioButton radio3;
    private RadioButton radio4;
    private RadioButton radio5;
    private RadioButton radio6;
    private RadioButton radio7;
    /**
     * Time of the last accepted submit in milliseconds. Starting at 0 lets the first press always
     * pass the two-second check.
     */
    private long firstTime = 0L;

    private void initView() {
        findViewById(R.id.back_img).setOnClickListener(v -> finish());

        radio1 = findViewById(R.id.radio1);
        radio2 = findViewById(R.id.radio2);
        radio3 = findViewById(R.id.radio3);
        radio4 = findViewById(R.id.radio4);
        radio5 = findViewById(R.id.radio5);
        radio6 = findViewById(R.id.radio6);
        radio7 = findViewById(R.id.radio7);
        EditText feedbackContentEdit = findViewById(R.id.feedback_content_edit);
        TextView editTextLength = findViewById(R.id.edit_text_length);
        TextView submit = findViewById(R.id.submit);
        EditText contact = findViewById(R.id.contact);

        // Ignore repeated submits within two seconds
        submit.setOnClickListener(v -> {
            // Presses at 10000 ms and then 11500 ms differ by 1500, which is not more than 2000,
            // so the second is ignored. Ignored presses leave firstTime unchanged, so the window
            // counts from the last accepted submit.
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {
                ToastUtils.showShort(StringFog.a("", ""));
                // Clearing the feedback text fires onTextChanged, so the length counter is
                // refreshed along with it.
                feedbackContentEdit.setText("");
                contact.setText("");
                firstTime = secondTime;
            }
        });

        feedbackContentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the whole current text, not just the changed part, so pastes and deletions
                // both give the correct total.
                editTextLength.setText(s.length() + StringFog.a("", ""));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Every radio button reports to this activity's onClick, and setChecked there keeps the
        // choice exclusive.
        radio1.setOnClickListener(this);
        radio2.setOnClickListener(this);
        radio3.setOnClickListener(this);
        radio4.setOnClickListener(this);
        radio5.setOnClickListener(this);
        radio6.setOnClickListener(this);
        radio7.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.speed_activity_help_and_feedback;
    }

    @Override
    public void init() {
        initView();
    }

    @Override
    public void onClick(View view) {
        // An id outside radio1 to radio7 matches no branch and leaves every button unchanged.
        if (view.getId() == R.id.radio1) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7, true, false, false, false, false, false, false);
        } else if (view.getId() == R.id.radio2) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7, false, true, false, false, false, false, false);
        } else if (view.getId() == R.id.radio3) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7, false, false, true, false, false, false, false);
        } else if (view.getId() == R.id.radio4) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7, false, false, false, true, false, false, false);
        } else if (view.getId() == R.id.radio5) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7, false, false, false, false, true, false, false);
        } else if (view.getId() == R.id.radio6) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7, false, false, false, false, false, true, false);
        } else if (view.getId() == R.id.radio7) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7, false, false, false, false, false, false, true);
        }
    }

    /**
     * Applies the seven flags to the seven buttons in order. The parameters shadow the fields, so
     * the buttons passed in are the ones updated. Every caller passes exactly one true flag.
     */
    private void setChecked(RadioButton radio1, RadioButton radio2, RadioButton radio3, RadioButton radio4, RadioButton radio5, RadioButton radio6, RadioButton radio7, boolean check1, boolean check2, boolean check3, boolean check4, boolean check5, boolean check6, boolean check7) {
        radio1.setChecked(check1);
        radio2.setChecked(check2);
        radio3.setChecked(check3);
        radio4.setChecked(check4);
        radio5.setChecked(check5);
        radio6.setChecked(check6);
        radio7.setChecked(check7);
    }
}
