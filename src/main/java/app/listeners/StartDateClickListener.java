package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

import zzy.devicetool.ToolDateCalculatorActivity;

/** The date calculator's start-date card: a date picker on today; the picked date goes to onStartDateSet. */
public final class StartDateClickListener implements View.OnClickListener {
    public final ToolDateCalculatorActivity activity;

    public StartDateClickListener(ToolDateCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(activity, activity::onStartDateSet, today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH)).show();
    }
}
