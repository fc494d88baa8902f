/*
 * Starts a request on click when the input field has text. It shows a loading indicator, builds an
 * UploadTask whose address is a fixed prefix plus the typed text, adds one header, attaches a
 * ParsedTextCallback and starts it with get(). Empty input instead puts an error on the input
 * layout and makes no request.
 */
package app.listeners;

import app.ui.helper.util.UiHelper;
import app.upload.UploadTask;
import app.ads2.AppUtils;
import android.view.View;

import zzy.devicetool.ToolLanzouActivity;

public final class LanzouDownloadClickListener implements View.OnClickListener {
    
    public final ToolLanzouActivity activity;
    
    public LanzouDownloadClickListener(final ToolLanzouActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        ToolLanzouActivity activity = this.activity;
        // Loading is shown only on this branch; the empty-input branch changes nothing but the
        // input layout.
        if (!UiHelper.isTextEmpty(activity.textInputEditText)) {
            /**
             * 显示进度框
             */
            AppUtils.showLoading(activity);
            
            /**
             * 请求接口网址
             */
            UploadTask task = UploadTask.create(activity, StringDecryptor.decrypt("") + activity.textInputEditText.getText().toString());
            
            /**
             * 添加特征Header
             */
            task.addHeader(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            
            /**
             * 回调 & 执行
             */
            task.listener = new ParsedTextCallback(activity);
            // The callback is assigned before get(), so it is already attached when the task
            // starts.
            task.get();
        } else {
            /**
             * 提示
             */
            activity.textInputLayout.setError(activity.getString(2131821478));
            // The message is set first, then error display is enabled so the layout shows it.
            activity.textInputLayout.setErrorEnabled(true);
        }
    }
    
}
