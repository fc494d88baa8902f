package app.listeners;

import app.ads2.AppUtils;
import android.text.TextUtils;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

import OooO.OooOo0o.OooO00o.OooOO0O_2;
import zzy.devicetool.ToolPictureColoringActivity;

public final class PictureColoringClickListener implements View.OnClickListener {
    
    public final ToolPictureColoringActivity activity;
    
    public PictureColoringClickListener(final ToolPictureColoringActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ToolPictureColoringActivity activity = this.activity;
        if (TextUtils.isEmpty(activity.lj.getText().toString())) {
            OooOO0O_2 dialogBuilder = OooOO0O_2.OooO00o(activity);
            dialogBuilder.OooO0o0(2131821295);
            dialogBuilder.OooO0OO(2131821440);
            dialogBuilder.OooO0O0(activity.getResources().getColor(2131034295));
            dialogBuilder.OooO0o();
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
            regularThread.start3();
        }
    }
    
}
