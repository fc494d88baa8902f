package app.listeners;

import android.text.TextUtils;
import android.view.View;

import OooO.OooOOo0.OooO00o.o00O0O;

import app.ads2.AppUtils;

import zzy.devicetool.ToolShortUrlActivity;

public final class ShortUrlClickListener implements View.OnClickListener {
    public final ToolShortUrlActivity activity;

    public ShortUrlClickListener(ToolShortUrlActivity toolShortUrlActivity) {
        this.activity = toolShortUrlActivity;
    }

    @Override
    public final void onClick(View view) {
        ToolShortUrlActivity toolShortUrlActivity = this.activity;
        if (TextUtils.isEmpty(toolShortUrlActivity.textInputEditText.getText())) {
            toolShortUrlActivity.textInputLayout.setError(toolShortUrlActivity.getString(2131821476));
            toolShortUrlActivity.textInputLayout.setErrorEnabled(true);
            return;
        }
        AppUtils.beforeRequest(toolShortUrlActivity);
        o00O0O create = o00O0O.OooO0o(toolShortUrlActivity, StringDecryptor.decrypt("") + toolShortUrlActivity.textInputEditText.getText() + StringDecryptor.decrypt(""));
        create.OooO0Oo(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        create.OooO_4 = new ShortUrlResultCallback(toolShortUrlActivity);
        create.OooO0oo();
    }
}
