/*
 * Starts GIF saving when the activity's lj field holds text. It shows a loading dialog, formats
 * the current time with a StringDecryptor pattern as an id, and starts a GifSaveTask with that id.
 * An empty field shows an error banner instead, and nothing is started.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.ads2.AppUtils;
import com.tapadoo.alerter.Alerter;
import zzy.devicetool.ToolGifActivity;

public final class GifStartListener implements View.OnClickListener {
    public final ToolGifActivity host;

    public GifStartListener(ToolGifActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        if (TextUtils.isEmpty(host.lj.getText().toString())) {
            Alerter c_dialog = Alerter.create(host);
            c_dialog.setTitle(2131821295);
            c_dialog.setText(2131821440);
            c_dialog.setBackgroundColorInt(host.getResources().getColor(2131034295));
            c_dialog.show();
        } else {
            // 显示loading界面
            AppUtils.showLoading(host);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecryptor.decrypt(""));
            String id = simpleDateFormat.format(new Date());

            new GifSaveTask(host, host, id).start3();

        }
    }
}
