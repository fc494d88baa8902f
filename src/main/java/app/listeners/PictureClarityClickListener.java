/*
 * Starts clarity processing on click, but only when the activity's lj field has text. Empty text
 * shows an alert built from title and message resources with its own background color, and starts
 * nothing. Otherwise it shows loading and starts a PictureClarityTask given the activity as both
 * constructor arguments.
 */
package app.listeners;

import app.ads2.AppUtils;
import android.text.TextUtils;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.tapadoo.alerter.Alerter;
import zzy.devicetool.ToolPictureClarityActivity;

public final class PictureClarityClickListener implements View.OnClickListener {
    
    public final ToolPictureClarityActivity activity;
    
    public PictureClarityClickListener(final ToolPictureClarityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ToolPictureClarityActivity activity = this.activity;
        // An empty string from lj selects the alert branch, where no loading indicator is shown.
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
            
            PictureClarityTask regularThread = new PictureClarityTask(activity, activity);
            // start3 is called after showLoading, so the task begins with the indicator already
            // visible.
            regularThread.start3();
        }
    }
    
}
