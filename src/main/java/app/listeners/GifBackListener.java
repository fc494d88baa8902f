/*
 * Click handler that makes a tapped view on the GIF screen behave like the back key by calling
 * onBackPressed.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolGifActivity;

public final class GifBackListener implements View.OnClickListener {
    public final ToolGifActivity activity;

    public GifBackListener(ToolGifActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
