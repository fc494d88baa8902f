/*
 * Shows the text without scrolling in a plain TextView on a screen with the bars hidden. The text,
 * text color, size and background color come from intent extras, and there is no speed setting.
 */
package zzy.devicetool;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import app.listeners.StringDecryptor;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ToolLed2Activity extends AppCompatActivity {
    private TextView mv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_led2);

        // Only the bars are hidden here. Unlike the marquee screen, fullScreen is not set on the
        // bar params before init.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.hideBar(BarHide.FLAG_HIDE_BAR);
        statusBar.init();

        mv = findViewById(R.id.textView);
        mv.setText(getIntent().getStringExtra(StringDecryptor.decrypt("")));
        mv.setTextColor(Color.parseColor(getIntent().getStringExtra(StringDecryptor.decrypt(""))));
        // TextView.setTextSize reads the number as scaled pixels, so the default of 120 gives
        // 120sp. The colors follow the same parseColor rules and fail if their extra is missing.
        mv.setTextSize(getIntent().getIntExtra(StringDecryptor.decrypt(""), 120));
        mv.setBackgroundColor(Color.parseColor(getIntent().getStringExtra(StringDecryptor.decrypt(""))));
    }
}
