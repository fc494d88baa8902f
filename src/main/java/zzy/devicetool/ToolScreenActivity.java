/*
 * Hides the system bars and then steps linear1 through three background colors, one per click,
 * closing the activity on the fourth click.
 */
package zzy.devicetool;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import android.os.Bundle;
import android.widget.LinearLayout;

import zzy.devicetool.base.BaseActivity;

public class ToolScreenActivity extends BaseActivity {

	private int position = 0;
	private LinearLayout linear1;

	@Override
	public int initContentView() {
		return 2131427470;
	}

	@Override
	public void initParms(Bundle parms, Bundle saveInstance) {
	}

	@Override
	public void initData() {
		ImmersionBar status = ImmersionBar.with(this);
		status.hideBar(BarHide.FLAG_HIDE_BAR);
		status.getBarParams().fullScreen = true;
		status.init();
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear1.setOnClickListener(view -> {
			// The checks run from 3 down to 0 so that a value raised by one branch is not caught
			// by a later branch in the same click. At 0 only the last branch runs and sets 1, at 1
			// the third sets 2, at 2 the second sets 3, and at 3 finish is called without changing
			// position.
			if (position==3){
				finish();
			}
			if (position==2){
				linear1.setBackgroundColor(0xffffffff);
				position++;
			}
			if (position==1){
				linear1.setBackgroundColor(0xff0000fe);
				position++;
			}
			
			if (position==0){
				linear1.setBackgroundColor(0xff00ff01);
				position++;
			}
			
		});
	}

	@Override
	public void initListener() {
	}
}
