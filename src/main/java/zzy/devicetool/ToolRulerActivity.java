/*
 * Shows a RulerView with the status and navigation bars hidden through ImmersionBar, and switches
 * the ruler to unit type 1 when initData runs.
 */
package zzy.devicetool;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import android.os.Bundle;

import butterknife.BindView;

import zzy.devicetool.base.BaseActivity;
import zzy.devicetool.widget.RulerView;

public class ToolRulerActivity extends BaseActivity {
  /**
   * Assigned by ToolRulerActivity_ViewBinding from this id; initData dereferences it, so binding
   * must happen before initData.
   */
  @BindView(2131231530)
  public RulerView rulerView;

  @Override
  public int initContentView() {
    return 2131427469;
  }

  @Override
  public void initParms(Bundle parms, Bundle saveInstance) {
  }

  @Override
  public void initData() {
    ImmersionBar status = ImmersionBar.with(this);
    status.hideBar(BarHide.FLAG_HIDE_BAR);
    status.init();
    rulerView.setUnitType(1);
  }

  @Override
  public void initListener() {
  }
}
