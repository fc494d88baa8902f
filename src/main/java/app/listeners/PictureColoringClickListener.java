/*
 * Starts coloring on click, provided the activity's lj field has text. Empty text shows an alert
 * built from title and message resources on its own background color and starts nothing. Otherwise
 * it shows loading and starts a ColoringTask given the activity as both constructor arguments.
 */
package app.listeners;

import app.ads2.AppUtils;
import android.text.TextUtils;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.tapadoo.alerter.Alerter;
import zzy.devicetool.ToolPictureColoringActivity;

public final class PictureColoringClickListener implements View.OnClickListener {
    
    public final ToolPictureColoringActivity activity;
    
    public PictureColoringClickListener(final ToolPictureColoringActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ToolPictureColoringActivity activity = this.activity;
        // An empty string from lj takes the alert branch, where no loading indicator is shown.
        if (TextUtils.isEmpty(activity.lj.getText().toString())) {
            Alerter dialogBuilder = Alerter.create(activity);
            dialogBuilder.setTitle(2131821295);
            dialogBuilder.setText(2131821440);
            // Uses a different color resource from the one the scan listeners use for their result
            // alerts.
            dialogBuilder.setBackgroundColorInt(activity.getResources().getColor(2131034295));
            dialogBuilder.show();
        } else {
            /**
             * 显示进度框
             */
            AppUtils.showLoading(activity);
            
            /**
             * Get time
             */
            new SimpleDateFormat(StringDecryptor.decrypt("")).format(new Date());
            
            ColoringTask regularThread = new ColoringTask(activity, activity);
            // start3 runs only after showLoading, so the task starts with the indicator already
            // up.
            regularThread.start3();
        }
    }
    
}
