/*
 * UI-thread step that takes a resolved video URL: it closes the activity dialog, makes the URL
 * absolute against video_domain when needed, stores it, reveals the web views and loads it; a null
 * URL instead shows an error alert.
 */
package app.listeners;

import android.view.View;

import com.tapadoo.alerter.Alerter;
import app.ui.helper.util.UiHelper;
import zzy.devicetool.R;

public final class ShowVideoUrlTask implements Runnable {
    public final UiThreadCallbackHandler holder;
    public final String url;

    public ShowVideoUrlTask(UiThreadCallbackHandler handler, String url) {
        holder = handler;
        this.url = url;
    }

    @Override
    public void run() {
        holder.activity.mDialog.dismiss();
        String s = url;
        // With a null URL an error alert with empty text is shown and nothing is loaded.
        if (s == null) {
            Alerter dialog = Alerter.create(holder.activity);
            dialog.setTitle(R.string.error_1);
            dialog.setText("");
            dialog.setBackgroundColorInt(holder.activity.getResources().getColor(R.color.colorAccentLight));
            dialog.show();
            return;
        }
        // A URL lacking the decoded prefix is joined onto the activity's video_domain with
        // UiHelper.concat.
        if (!s.startsWith(StringDecoder.decode(""))) {
            String domain = holder.activity.video_domain;
            // When the domain ends with one decoded marker and the URL starts with another, the
            // domain's last two characters are cut before joining.
            if (domain.endsWith(StringDecoder.decode("")) && s.startsWith(StringDecoder.decode("")))
                domain = domain.substring(0, domain.length() - 2);
            s = UiHelper.concat(domain, s);

        }
        // The result goes into video_url first, and the load below reads it back from that field.
        holder.activity.video_url = s;
        holder.activity.web.setVisibility(View.VISIBLE);
        holder.activity.linear1.setVisibility(View.VISIBLE);

        holder.activity.mAgentWeb.getWebCreator().getWebView().loadUrl(holder.activity.video_url);
    }
}
