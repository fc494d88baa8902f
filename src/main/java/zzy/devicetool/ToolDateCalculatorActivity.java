/*
 * A screen that does two date calculations. The first gives the number of days between a start
 * date and an end date. The second adds a typed number of days to a base date. Date pickers
 * reached from the cards report back through the public on...DateSet methods, which write the
 * chosen date as text into a TextView. The two calculations then read their inputs back from those
 * TextViews, parse them with SimpleDateFormat, and show or hide a result view with an animated
 * transition. The text views hold all the state the calculations share.
 */
package zzy.devicetool;

import app.ui.helper.util.UiHelper;
import com.gyf.immersionbar.ImmersionBar;

import app.listeners.StringDecryptor;
import app.listeners.EndDateClickListener;
import app.listeners.BaseExtractor;
import app.listeners.DateCalcBackListener;
import app.listeners.StartDateClickListener;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class ToolDateCalculatorActivity extends AppCompatActivity {

    @BindView(2131231524)
    public ViewGroup root;
    @BindView(2131231735)
    public Toolbar toolbar;

    @BindView(2131230955)
    public MaterialCardView cardView1;
    @BindView(2131230956)
    public MaterialCardView cardView2;
    @BindView(2131230957)
    public MaterialCardView cardView3;
    @BindView(2131230958)
    public MaterialCardView cardView4;

    @BindView(2131231708)
    public TextView textView1;
    @BindView(2131231715)
    public TextView textView2;
    @BindView(2131231716)
    public TextView textView3;
    @BindView(2131231717)
    public TextView textView4;
    /**
     * The field is an EditText, not a TextView, and holds the day offset typed for the base-date
     * calculation.
     */
    @BindView(2131231718)
    public EditText textView5;
    @BindView(2131231719)
    public TextView textView6;

    @Override
    @SuppressLint("")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427408);
        // Binding runs against the window's decor view, so every id below must exist in the layout
        // set on the line above.
        ButterKnife.bind(this, this.getWindow().getDecorView());

        //noinspection SpellCheckingInspection
        final ImmersionBar mIBarApi = ImmersionBar.with(ToolDateCalculatorActivity.this);
        // Sets up the status bar and navigation bar colours and automatic dark mode before init()
        // applies them.
        mIBarApi.fitsSystemWindows(true);
        mIBarApi.statusBarColor(2131034165);
        mIBarApi.navigationBarColor(2131034168);
        mIBarApi.autoDarkModeEnable(true);
        mIBarApi.init();
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The back arrow's click handling is given to DateCalcBackListener, which receives this
        // activity.
        toolbar.setNavigationOnClickListener(new DateCalcBackListener(this));

        // Each card listener is built with this activity. The public on...DateSet methods below
        // take the DatePicker callback arguments that fill in the date fields.
        cardView1.setOnClickListener(new StartDateClickListener(ToolDateCalculatorActivity.this));

        cardView2.setOnClickListener(new EndDateClickListener(ToolDateCalculatorActivity.this));

        cardView3.setOnClickListener(new BaseExtractor(ToolDateCalculatorActivity.this));

        // Only onTextChanged does any work. Every edit to the offset field runs the base-date
        // calculation again, so the result follows each keystroke.
        textView5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                date1();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * DatePicker months are zero-based, hence month + 1; for example, a month value of 0 is
     * written as 1. The three parts are joined with decoded separators, and that text must match
     * the pattern that date() parses.
     */
    public void onStartDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        DecimalFormat format = new DecimalFormat(StringDecryptor.decrypt(""));
        textView1.setText(format.format(year) + StringDecryptor.decrypt("") + format.format(month + 1) + StringDecryptor.decrypt("") + format.format(dayOfMonth));
        // The day difference is calculated again as soon as the start date changes. If the end
        // date is not set yet, the parse fails and the result is hidden.
        date();
    }

    public void onEndDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        DecimalFormat format = new DecimalFormat(StringDecryptor.decrypt(""));
        textView2.setText(format.format(year) + StringDecryptor.decrypt("") + format.format(month + 1) + StringDecryptor.decrypt("") + format.format(dayOfMonth));
        date();
    }

    public void onBaseDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        DecimalFormat format = new DecimalFormat(StringDecryptor.decrypt(""));
        textView4.setText(format.format(year) + StringDecryptor.decrypt("") + format.format(month + 1) + StringDecryptor.decrypt("") + format.format(dayOfMonth));
        date1();
    }

    /**
     * Parses both date texts with the same pattern. A ParseException leaves that Date null, so
     * setTime(null) below throws, and the outer catch hides the result.
     */
    private void date() {
        try {
            SimpleDateFormat format = new SimpleDateFormat(StringDecryptor.decrypt(""));
            Date date1 = null;
            Date date2 = null;
            try {
                date1 = format.parse(String.valueOf(textView1.getText()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                date2 = format.parse(String.valueOf(textView2.getText()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            GregorianCalendar st = new GregorianCalendar();
            GregorianCalendar ed = new GregorianCalendar();
            st.setTime(date1);
            ed.setTime(date2);
            // The subtraction and the division are done on longs before the value becomes a
            // double, so any part day is dropped. For example, 129600000 ms (1.5 days) gives 1.0.
            // An end date before the start date gives a negative count.
            double x = (ed.getTimeInMillis() - st.getTimeInMillis()) / 86400000L;
            TransitionManager.beginDelayedTransition(root, new AutoTransition());
            textView3.setVisibility(View.VISIBLE);
            // x is a double, so its text has a decimal part, for example 3.0. It is shown between
            // two decoded texts.
            textView3.setText(StringDecryptor.decrypt("") + x + StringDecryptor.decrypt(""));
        } catch (Exception e) {
            // On any failure the result view is hidden, and the layout change is animated through
            // UiHelper.
            UiHelper.beginAutoTransition(root);
            textView3.setVisibility(View.GONE);
        }
    }

    @SuppressLint("")
    private void date1() {
        // Locale.CHINA is used both to parse the base date and to format the result date.
        SimpleDateFormat format = new SimpleDateFormat(StringDecryptor.decrypt(""), Locale.CHINA);
        try {
            Date date = format.parse(String.valueOf(textView4.getText()));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Integer.parseInt throws on a blank or non-numeric offset, which sends control to the
            // catch that hides the result. A negative offset moves the date backwards. Adding to
            // DAY_OF_YEAR carries over into the next or previous year when the count goes past the
            // year's end.
            calendar.add(Calendar.DAY_OF_YEAR, Integer.parseInt(String.valueOf(textView5.getText())));
            String s = format.format(calendar.getTime());
            TransitionManager.beginDelayedTransition(root, new AutoTransition());
            textView6.setVisibility(View.VISIBLE);
            // Shows the typed offset, then a decoded text, then the calculated date.
            textView6.setText(textView5.getText() + StringDecryptor.decrypt("") + s);
        } catch (Exception e) {
            e.printStackTrace();
            UiHelper.beginAutoTransition(root);
            textView6.setVisibility(View.GONE);
        }
    }
}
