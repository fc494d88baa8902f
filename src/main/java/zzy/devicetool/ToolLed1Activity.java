/*
 * Shows scrolling text in a full-screen MarqueeView. Every setting comes from extras on the
 * launching intent: the text, text color, size, speed and background color.
 */
package zzy.devicetool;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import app.listeners.StringDecryptor;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import zzy.devicetool.widget.MarqueeView;

public class ToolLed1Activity extends AppCompatActivity {
    private MarqueeView mv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_led1);

        // Both system bars are hidden, and fullScreen is set on the bar params before init, which
        // applies these settings together.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.hideBar(BarHide.FLAG_HIDE_BAR);
        statusBar.getBarParams().fullScreen = true;
        statusBar.init();

        mv = findViewById(R.id.mv);
        mv.setContent(getIntent().getStringExtra(StringDecryptor.decrypt("")));
        // Color.parseColor accepts values such as "#FF0000" for red or "#80FF0000" for
        // half-transparent red. It throws on an unknown or missing value, so both color extras
        // have to be present.
        mv.setTextColor(Color.parseColor(getIntent().getStringExtra(StringDecryptor.decrypt(""))));
        // If the intent does not carry these int extras, the size falls back to 120 and the speed
        // to 12.
        mv.setTextSize(getIntent().getIntExtra(StringDecryptor.decrypt(""), 120));
        mv.setTextSpeed(getIntent().getIntExtra(StringDecryptor.decrypt(""), 12));
        mv.setBackgroundColor(Color.parseColor(getIntent().getStringExtra(StringDecryptor.decrypt(""))));
    }
}
