/*
 * Parses the response as a JSON object into a map and reveals the web container with an animated
 * transition. It then loads, in the WebView, a URL made from one map field followed by the text
 * typed in the activity's input field.
 */
package app.listeners;

import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;

import java.util.HashMap;

import app.ads2.AppUtils;
import app.core.callback.ErrorListener;
import com.google.gson.reflect.TypeToken;
import zzy.devicetool.ToolVipVideoActivity;

/**
 * VIP视频解析结果回调 - 构建视频播放地址并加载到 WebView
 */
public class VipVideoResultCallback extends ErrorListener {
    public final ToolVipVideoActivity activity;

    public VipVideoResultCallback(ToolVipVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String response, Exception error) {
        try {
            AppUtils.progressDialog.dismiss();
            HashMap<String, Object> responseMap = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            TransitionManager.beginDelayedTransition(activity.root, new AutoTransition());
            activity.web.setVisibility(View.VISIBLE);
            // The leading empty string forces string concatenation, so a missing field becomes the
            // text "null" in the URL. Parse failures are swallowed after the progress dialog has
            // closed.
            activity.mAgentWeb.getWebCreator().getWebView().loadUrl("" + responseMap.get(StringDecryptor.decrypt("")) + activity.textInputEditText.getText());
        } catch (Exception e) {
        }
    }
}
