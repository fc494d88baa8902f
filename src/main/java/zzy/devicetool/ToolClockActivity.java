/*
 * Shows a full-screen clock that redraws every second and swaps between light and dark colours
 * when tapped. initData hides the system bars, keeps the screen on and finds the three views. It
 * then starts a Timer that posts a ClockTickTask to the UI thread once a second. A tap on the root
 * view runs three colour animations, and the is flag chooses their direction and flips on each
 * tap.
 */
package zzy.devicetool;

import com.robinhood.ticker.TickerUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import app.listeners.StringDecryptor;
import app.listeners.ClockTickTask;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.robinhood.ticker.TickerView;

import java.util.Timer;

import zzy.devicetool.base.BaseActivity;

public class ToolClockActivity extends BaseActivity {

	private CoordinatorLayout root;
	public TickerView tickerView;
	public TextView textView;


	@Override
	public void initParms(Bundle parm1, Bundle parm2){}



	@Override
	public void initData(){
		ImmersionBar statusBar = ImmersionBar.with(this);
		statusBar.hideBar(BarHide.FLAG_HIDE_BAR);
		// Marks the bar parameters as full screen before init applies them, together with the
		// hidden bars above.
		statusBar.getBarParams().fullScreen = true;
		statusBar.init();
		// Keeps the display from sleeping for as long as this window is shown.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		root = (CoordinatorLayout) findViewById(R.id.root);
		tickerView = (TickerView) findViewById(R.id.ticker_view);
		textView = (TextView) findViewById(R.id.text_view);
		tickerView.setAnimationInterpolator(new OvershootInterpolator());
		// Gives the ticker the digit list, so a changed digit animates by rolling through the
		// numbers instead of switching at once.
		tickerView.setCharacterLists(TickerUtils.provideNumberList());
		// run executes on the Timer's background thread, so the view update is posted through
		// runOnUiThread. ClockTickTask receives this task and reaches the activity through its
		// activity field.
		java.util.TimerTask _timer_task = new ClockTimerTask(this) {
			@Override
			@SuppressLint("SimpleDateFormat")
			public void run() {
				runOnUiThread(new ClockTickTask(this));
			}
		};
		// A delay of 0 draws the first tick at once; after that, fixed-rate scheduling runs the
		// task every 1000 ms, measured from the first run.
		_timer.scheduleAtFixedRate(_timer_task, 0, 1000);
		// Tapping the clock swaps the background and text colours
		root.setOnClickListener(view ->
				{
					// The values are opaque ARGB ints: -1 is white and -16777216 is black. When is
					// is true, root fades from white to black while the ticker and text fade from
					// black to white. The else branch runs the reverse.
					if (is) {
						is = false;
						ObjectAnimator objectAnimator = ObjectAnimator.ofInt(root, StringDecryptor.decrypt(""), -1, -16777216);
							// Each fade lasts 800 ms. ArgbEvaluator blends each colour channel
							// separately; plain int interpolation between -1 and -16777216 would
							// pass through unrelated colours.
							objectAnimator.setDuration((long) (800));
							objectAnimator.setEvaluator(new ArgbEvaluator());
							objectAnimator.setRepeatMode(ValueAnimator.RESTART);
							objectAnimator.start();
						ObjectAnimator objectAnimator1 = ObjectAnimator.ofInt(tickerView, StringDecryptor.decrypt(""), -16777216, -1);
							objectAnimator1.setDuration((long) (800));
							objectAnimator1.setEvaluator(new ArgbEvaluator());
							objectAnimator1.setRepeatMode(ValueAnimator.RESTART);
							objectAnimator1.start();
						ObjectAnimator objectAnimator2 = ObjectAnimator.ofInt(textView, StringDecryptor.decrypt(""), -16777216, -1);
							objectAnimator2.setDuration((long) (800));
							objectAnimator2.setEvaluator(new ArgbEvaluator());
							objectAnimator2.setRepeatMode(ValueAnimator.RESTART);
							objectAnimator2.start();
					} else {
						is = true;
						ObjectAnimator objectAnimator = ObjectAnimator.ofInt(root, StringDecryptor.decrypt(""), -16777216, -1);
							objectAnimator.setDuration((long) (800));
							objectAnimator.setEvaluator(new ArgbEvaluator());
							objectAnimator.setRepeatMode(ValueAnimator.RESTART);
							objectAnimator.start();
						ObjectAnimator objectAnimator1 = ObjectAnimator.ofInt(tickerView, StringDecryptor.decrypt(""), -1, -16777216);
							objectAnimator1.setDuration((long) (800));
							objectAnimator1.setEvaluator(new ArgbEvaluator());
							objectAnimator1.setRepeatMode(ValueAnimator.RESTART);
							objectAnimator1.start();
						ObjectAnimator objectAnimator2 = ObjectAnimator.ofInt(textView, StringDecryptor.decrypt(""), -1, -16777216);
							objectAnimator2.setDuration((long) (800));
							objectAnimator2.setEvaluator(new ArgbEvaluator());
							objectAnimator2.setRepeatMode(ValueAnimator.RESTART);
							objectAnimator2.start();
					}
				}
		);
	}




	@Override
	public void initListener(){

	}

	@Override
	public int initContentView(){
		return R.layout.tool_clock;
	}

	/**
	 * Created when the activity is constructed, so it already exists when initData schedules the
	 * task.
	 */
	private final Timer _timer = new Timer();

	/** The clock's timer task; ClockTickTask reads the activity through it. */
	public abstract static class ClockTimerTask extends java.util.TimerTask {
		/**
		 * The activity that ClockTickTask reads through this task.
		 */
		public final ToolClockActivity activity;

		public ClockTimerTask(ToolClockActivity activity) {
			this.activity = activity;
		}
	}
	/**
	 * Starts false, so the first tap takes the else branch: root fades from black to white and the
	 * text from white to black.
	 */
	private boolean is = false;



}
