package app.listeners;

import android.text.TextUtils;
import android.view.View;

import zzy.devicetool.ToolIdiomActivity;

public final class IdiomSubmitListener implements View.OnClickListener {
    public final ToolIdiomActivity activity;

    public IdiomSubmitListener(ToolIdiomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ToolIdiomActivity activity = this.activity;

        if (TextUtils.isEmpty(activity.textInputEditText.getText())) {
            activity.textInputLayout.setError(activity.getString(2131821464));
            activity.textInputLayout.setErrorEnabled(true);
            return;
        }

        try {
            if (!app.ads2.AppUtils.isBusy()) {
                app.ads2.AppUtils.showProgressDialog(activity);

                String url = StringDecryptor.decrypt("") +
                        activity.textInputEditText.getText().toString();
                OooO.OooOOo0.OooO00o.o00O0O request = OooO.OooOOo0.OooO00o.o00O0O.OooO0o(activity, url);
                request.OooO0Oo(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""));
                request.OooO_4 = new IdiomResultCallback(activity);
                request.OooO0oo();
            }
        } catch (Exception unused) {
        }
    }

}
