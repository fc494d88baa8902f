// Replacement for the XPopup library (not on Maven Central): a view shown as a popup over the activity.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import OooO.OooOOo.OooO0O0.OooO0OO.OooO0O0_2;

public class BasePopupView extends FrameLayout {
    /** The popup's options; set before show(). */
    public OooO0O0_2 popupInfo = new OooO0O0_2();
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    public BasePopupView show() {
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.setContentView(this);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        OooO0O0_2 info = popupInfo == null ? new OooO0O0_2() : popupInfo;
        dialog.setCancelable(info.OooO00o == null || info.OooO00o);
        dialog.setCanceledOnTouchOutside(info.OooO0O0 == null || info.OooO0O0);
        dialog.show();
        return this;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
