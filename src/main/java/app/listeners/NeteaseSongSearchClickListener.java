/*
 * Runs a song search on click when the input field has text. It shows a loading indicator and
 * builds an UploadTask whose address places the typed text between a fixed prefix and suffix. It
 * then adds one header, attaches a NeteaseSongCallback and starts the task with get(). Empty input
 * gets an error message on the input layout and no request.
 */
package app.listeners;

import app.ui.helper.util.UiHelper;
import app.upload.UploadTask;
import app.ads2.AppUtils;
import android.view.View;

import zzy.devicetool.ToolNeteaseSongActivity;

public final class NeteaseSongSearchClickListener implements View.OnClickListener {
    
    public final ToolNeteaseSongActivity activity;
    
    public NeteaseSongSearchClickListener(final ToolNeteaseSongActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        ToolNeteaseSongActivity activity = this.activity;
        // Only the non-empty branch shows loading or creates a task.
        if (!UiHelper.isTextEmpty(activity.textInputEditText)) {
            /**
             * 显示进度框
             */
            AppUtils.showLoading(activity);
            
            /**
             * 请求接口网址
             */
            UploadTask task = UploadTask.create(activity, StringDecryptor.decrypt("") + activity.textInputEditText.getText().toString() + StringDecryptor.decrypt(""));
            
            /**
             * 添加特征Header
             */
            task.addHeader(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            
            /**
             * 回调 & 执行
             */
            task.listener = new NeteaseSongCallback(activity);
            // The listener is set before get(), so the task starts with its callback attached.
            task.get();
        } else {
            /**
             * 提示
             */
            activity.textInputLayout.setError(activity.getString(2131821477));
            // The message is set before error display is enabled, so the layout shows that
            // message.
            activity.textInputLayout.setErrorEnabled(true);
        }
    }
    
}
