/*
 * Background task that sends the chosen picture out and shows the image that comes back.
 * onPreExecute encodes the file at the activity's path into the activity's base64 field. onFinish
 * reads that field, so it depends on onPreExecute having run first. It builds a request with the
 * base64 as a parameter, attaches a listener and sends it with post(). The listener parses the
 * reply as a JSON object, decodes one value into a bitmap and shows it in imageview1 inside the
 * revealed card1.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;

import app.ui.helper.util.UiHelper;
import app.ads2.AppUtils;
import app.ads2.BackgroundTask;
import app.core.callback.ErrorListener;
import app.upload.UploadTask;

import android.app.Activity;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;

import java.util.HashMap;

import zzy.devicetool.ToolPictureClarityActivity;

public class PictureClarityTask extends BackgroundTask {
    public final ToolPictureClarityActivity activity2;

    @Override
    public void onPreExecute() {
        ToolPictureClarityActivity activity = activity2;
        activity.base64 = ToolPictureClarityActivity.imageToBase64(activity.path);
    }

    @Override
    public void onFinish() {
        UploadTask createPost = UploadTask.create(activity2, StringDecryptor.decrypt(""));
        // The parameter name comes from UiHelper.addDecodedParam, which is also handed the task
        // itself.
        createPost.addParam(UiHelper.addDecodedParam("", createPost, StringDecryptor.decrypt(""), ""), activity2.base64);
        createPost.listener = new ErrorListener() {
            @Override
            public void onError(String errorCode, Exception error) {
                try {
                    HashMap<String, Object> map = new Gson().fromJson(errorCode, new TypeToken<HashMap<String, Object>>() {}.getType());
                    TransitionManager.beginDelayedTransition(activity2.root, new AutoTransition());
                    activity2.card1.setVisibility(View.VISIBLE);
                    activity2.imageview1.setImageBitmap(ToolPictureClarityActivity.base64ToFile(String.valueOf(map.get(StringDecryptor.decrypt("")))));
                    // Dismissal comes last in the try block, so it is skipped whenever parsing or
                    // decoding throws earlier.
                    AppUtils.progressDialog.dismiss();
                } catch (Exception ignored) {}
            }
        };
        createPost.post();
    }

    public PictureClarityTask(ToolPictureClarityActivity activity, Activity context) {
        // The plain Activity goes to BackgroundTask, while the typed activity is kept in activity2
        // for access to its fields.
        super(context);
        activity2 = activity;
    }
}
