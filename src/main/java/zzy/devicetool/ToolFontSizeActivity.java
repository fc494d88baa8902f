/*
 * Lets the user choose one of five font scales and write it to a system setting. onCreate binds
 * views with ButterKnife against the decor view, styles the bars and toolbar, and hides the card
 * when Preconditions.hasWriteSettings returns true. It then checks the toggle button that matches
 * the current setting value. The toggle listener stores the chosen scale in fontScale, and button2
 * writes that value only when the same check passes, otherwise it shows an Alerter. button1, qx
 * and the back arrow go to listener classes.
 */
package zzy.devicetool;

import app.core.internal.Preconditions;
import com.gyf.immersionbar.ImmersionBar;
import com.tapadoo.alerter.Alerter;

import app.listeners.StringDecoder;
import app.listeners.FontSizeBackListener;
import app.listeners.FontSizeAddListener;
import app.listeners.FontSizeApplyListener;

import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

public class ToolFontSizeActivity extends AppCompatActivity {
  @BindView(2131231524)
  public ViewGroup root;

  @BindView(2131231735)
  public Toolbar toolbar;

  @BindView(2131231498)
  public MaterialCardView qx_card;

  @BindView(2131230931)
  public MaterialButton button1;

  @BindView(2131230932)
  public MaterialButton button2;

  @BindView(2131231495)
  public MaterialButton qx;

  @BindView(2131231734)
  public MaterialButtonToggleGroup toggle;

  /**
   * A one-element array, so the lambdas below can replace the value while the reference stays
   * effectively final. It starts at 1.0f, so applying before touching the toggle writes 1.0f.
   */
  private Float[] fontScale = new Float[] {1.0f};

  @Override
  public void onCreate(Bundle _savedInstanceState) {
    super.onCreate(_savedInstanceState);
    setContentView(2131427419);
    // Binding must happen right after setContentView and before any bound field is used, since
    // every later line reads one.
    ButterKnife.bind(this, getWindow().getDecorView());
    ImmersionBar statusBarHelper = ImmersionBar.with(this);
    statusBarHelper.transparentStatusBar();
    statusBarHelper.statusBarColor(2131034165);
    statusBarHelper.navigationBarColor(2131034168);
    statusBarHelper.statusBarDarkFont(true);
    statusBarHelper.init();
    toolbar.setTitle(getString(2131821356));
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
    toolbar.setNavigationOnClickListener(new FontSizeBackListener(this));
    if (Preconditions.hasWriteSettings(this, StringDecoder.decrypt(""))) {
        qx_card.setVisibility(View.GONE);
    }
    try {
        // Each branch reads the setting again and compares it exactly with one of the five scales.
        // For example, a stored 1.15f checks the fourth button, while any other value leaves the
        // toggle as the layout set it. A lookup failure is swallowed by the catch below.
        if (Settings.System.getFloat(getContentResolver(), StringDecoder.decrypt("")) == 0.7f) 
        {
            toggle.check(2131230878);
        }
        if (Settings.System.getFloat(getContentResolver(), StringDecoder.decrypt("")) == 0.85f) 
        {
            toggle.check(2131230879);
        }
        if (Settings.System.getFloat(getContentResolver(), StringDecoder.decrypt("")) == 1.0f) 
        {
            toggle.check(2131230880);
        }
        if (Settings.System.getFloat(getContentResolver(), StringDecoder.decrypt("")) == 1.15f) 
        {
            toggle.check(2131230881);
        }
        if (Settings.System.getFloat(getContentResolver(), StringDecoder.decrypt("")) == 1.3f) 
        {
            toggle.check(2131230882);
        }
    } catch (Exception e) {

    }
    qx.setOnClickListener(new FontSizeAddListener(this));
    // Every branch also requires isChecked, so unchecked events are ignored and fontScale holds
    // the most recently checked scale.
    toggle.addOnButtonCheckedListener((group, id, isChecked)->
    {
      if (id == 2131230878 && isChecked) 
      {
        fontScale[0] = Float.valueOf(0.7f);
      }

      if (id == 2131230879 && isChecked) 
      {
        fontScale[0] = Float.valueOf(0.85f);
      }

      if (id == 2131230880 && isChecked) 
      {
        fontScale[0] = Float.valueOf(1.0f);
      }

      if (id == 2131230881 && isChecked) 
      {
        fontScale[0] = Float.valueOf(1.15f);
      }

      if (id == 2131230882 && isChecked) 
      {
        fontScale[0] = Float.valueOf(1.3f);
      }

    });
    button1.setOnClickListener(new FontSizeApplyListener(this));
    button2.setOnClickListener((view)->
    {
      if (Preconditions.hasWriteSettings(this, StringDecoder.decrypt(""))) 
      {
        try 
        {
          // Any exception from the write is swallowed, and no message is shown.
          Settings.System.putFloat(getContentResolver(), StringDecoder.decrypt(""), fontScale[0]);
        } catch (Exception e) {}
      }
      else
      {
        // Shown instead of writing when Preconditions.hasWriteSettings returns false, and the
        // stored setting is left unchanged.
        Alerter builder = Alerter.create(this);
        builder.setTitle(2131821295);
        builder.setText(2131821445);
        builder.setBackgroundColorInt(getResources().getColor(2131034295));
        builder.show();
		  }

    });
  }

}
