package app.listeners;

import android.view.View;

import OooO.OooO0O0.OooO00o.OooO00o.OooO00o;
import OooO.OooOOo0.OooO00o.o00O0O;
import zzy.devicetool.ToolLanzouActivity;

public final class LanzouDownloadClickListener implements View.OnClickListener {
    
    public final ToolLanzouActivity activity;
    
    public LanzouDownloadClickListener(final ToolLanzouActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        ToolLanzouActivity activity = this.activity;
        if (!OooO00o.OooooOo(activity.textInputEditText)) {
            /**
             * 显示进度框
             */
            DialogHelper.AppUtils.showProgress(activity);
            
            /**
             * 请求接口网址
             */
            o00O0O task = o00O0O.OooO0o(activity, StringDecryptor.decrypt("") + activity.textInputEditText.getText().toString());
            
            /**
             * 添加特征Header
             */
            task.OooO0Oo(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            
            /**
             * 回调 & 执行
             */
            task.OooO_4 = new ParsedTextCallback(activity);
            task.OooO0oo();
        } else {
            /**
             * 提示
             */
            activity.textInputLayout.setError(activity.getString(2131821478));
            activity.textInputLayout.setErrorEnabled(true);
        }
    }
    
}
