/*
 * Click handler that passes a tap on to the date calculator's back-press handling, so it follows
 * the system back path.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolDateCalculatorActivity;

public final class DateCalcBackListener implements View.OnClickListener {
    public final ToolDateCalculatorActivity activity;
    public DateCalcBackListener(ToolDateCalculatorActivity calculatorActivity) { activity  = calculatorActivity; }
    @Override
    public void onClick(View v) { activity.onBackPressed(); }
}
