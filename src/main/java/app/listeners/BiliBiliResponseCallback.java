/*
 * Handles the text result of a request on the BiliBili tool screen. It cuts a JSON object out of
 * the text and reads a nested object from it. It then loads an image URL from that object into the
 * activity's image view with Glide. Any failure along the way is swallowed by the empty catch.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;

import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;

import java.util.HashMap;

import app.ads2.AppUtils;
import app.core.callback.ErrorListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import zzy.devicetool.ToolBiliBiliActivity;

public class BiliBiliResponseCallback extends ErrorListener {
    public final ToolBiliBiliActivity activity;

    public BiliBiliResponseCallback(ToolBiliBiliActivity param) {
        activity = param;
    }

    @Override
    public void onError(String message, Exception e) {
        // Dismissed before the try block, so the loading dialog shared through AppUtils closes
        // even when parsing fails.
        AppUtils.progressDialog.dismiss();
        try {
            String decrypt;
            {
                // The text between two marker strings is taken, and a further string is appended,
                // to form the JSON text parsed below.
                String str = AppUtils.substringBetween(message, StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""));
                String data = str;

                String string = StringDecryptor.decrypt("");
                str = data;
                str += string;
                decrypt = str;
            }
            String json = decrypt;
            Gson gson = new Gson();
            HashMap<String, Object> hashMap1 = gson.fromJson(json, new TypeToken<HashMap<String, Object>>(){}.getType());
            HashMap<String, Object> map;
            {
                String str = StringDecryptor.decrypt("");
                String data = str;
                Gson gson1 = new Gson();
                Object obj = hashMap1.get(data);

                // The nested value is serialized back to JSON and parsed again so that Gson
                // rebuilds it as a HashMap, whatever shape it was first read as.
                str = gson1.toJson(obj);
                String json2 = str;
                Gson gson2 = new Gson();
                HashMap<String, Object> map2 = gson2.fromJson(json2,
                    new TypeToken<HashMap<String, Object>>(){}.getType());
                HashMap<String, Object> hashMap2 = map2;
                map = hashMap2;
            }

            // The delayed transition animates the card and the button as they switch from hidden
            // to visible.
            TransitionManager.beginDelayedTransition(activity.root, new AutoTransition());
            activity.card.setVisibility(View.VISIBLE);
            activity.button3.setVisibility(View.VISIBLE);
            // If the key is missing, get returns null and toString throws. The catch swallows
            // this, and the card stays visible without an image.
            Glide.with(activity)
                .load(map.get(StringDecryptor.decrypt("")).toString())
                .thumbnail(0.1f)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(activity.imageView);
        } catch (Exception e1) {

        }
    }
}
