package app.listeners;

import android.view.View;

import OooO.OooO0O0.OooO00o.OooO00o.OooO00o;
import OooO.OooOOo0.OooO00o.o00O0O;
import zzy.devicetool.ToolNeteaseSongActivity;

public final class NeteaseSongSearchClickListener implements View.OnClickListener {
    
    public final ToolNeteaseSongActivity activity;
    
    public NeteaseSongSearchClickListener(final ToolNeteaseSongActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        ToolNeteaseSongActivity activity = this.activity;
        if (!OooO00o.OooooOo(activity.textInputEditText)) {
            /**
             * 显示进度框
             */
            DialogHelper.AppUtils.showProgress(activity);
            
            /**
             * 请求接口网址
             */
            o00O0O task = o00O0O.OooO0o(activity, StringDecryptor.decrypt("") + activity.textInputEditText.getText().toString() + StringDecryptor.decrypt(""));
            
            /**
             * 添加特征Header
             */
            task.OooO0Oo(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            
            /**
             * 回调 & 执行
             */
            task.OooO_4 = new NeteaseSongCallback(activity);
            task.OooO0oo();
        } else {
            /**
             * 提示
             */
            activity.textInputLayout.setError(activity.getString(2131821477));
            activity.textInputLayout.setErrorEnabled(true);
        }
    }
    
}
