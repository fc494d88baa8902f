/*
 * Runs a picture-colouring request for ToolPictureColoringActivity as a BackgroundTask.
 * onPreExecute encodes the image at the activity's path into Base64 and stores it on the activity.
 * onFinish then sends that string in a POST through UploadTask. The response handler parses the
 * reply as a JSON map, decodes one field back into a bitmap and reveals the result card. The two
 * hooks share state only through activity.base64, so onFinish depends on onPreExecute having run
 * first.
 */
package app.listeners;

import app.core.callback.ErrorListener;
import com.google.gson.reflect.TypeToken;
import app.ui.helper.util.UiHelper;
import app.upload.UploadTask;
import app.ads2.AppUtils;
import app.ads2.BackgroundTask;

import android.app.Activity;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;

import java.util.HashMap;

import zzy.devicetool.ToolPictureColoringActivity;

public class ColoringTask extends BackgroundTask {
    public final ToolPictureColoringActivity activity3;

    // 构造函数，接收外部对象的上下文作为参数
    public ColoringTask(ToolPictureColoringActivity outer, Activity context) {
        super(context);
        this.activity3 = outer;
    }

    @Override
    public void onPreExecute() {
        ToolPictureColoringActivity activity = activity3;
        // The encoded image is stored on the activity rather than in this task so that onFinish
        // can read it when it builds the request.
        activity.base64 = ToolPictureColoringActivity.imageToBase64(activity.path);
    }

    @Override
    public void onFinish() {
        final UploadTask request = UploadTask.create(activity3, StringDecryptor.decrypt("")); request.addParam(UiHelper.addDecodedParam("", request, StringDecryptor.decrypt(""), ""), activity3.base64); request.addParam(StringDecryptor.decrypt(""), null);
 // The reply reaches this handler through the listener's onError(String, Exception) callback, and
 // the handler parses its string argument as the JSON response.
 request.listener = new ErrorListener() { @Override
 public void onError(String str, Exception error) { TypeToken <HashMap< String, Object > > typeToken;

 try { typeToken = new TypeToken<HashMap<String, Object>>() {};
     // The anonymous TypeToken subclass keeps the generic HashMap<String, Object> type available
     // to Gson at runtime.
     HashMap< String, Object > response = new Gson().fromJson(str, typeToken.getType()); TransitionManager.beginDelayedTransition(activity3.root, new AutoTransition());
     activity3.card1.setVisibility(View.VISIBLE);
     // The field is passed through String.valueOf before decoding, so a missing key yields the
     // text "null" rather than a Java null.
     activity3.imageview1.setImageBitmap(ToolPictureColoringActivity.base64ToFile(String.valueOf(response.get(StringDecryptor.decrypt("")))));
     AppUtils.progressDialog.dismiss();
 } catch (Exception e) { }
 }
 }
 // The request is posted only after the listener is attached, so a handler is in place before any
 // reply can arrive.
 ; request.post();
    }

}
