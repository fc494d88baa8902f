/*
 * Reports a load result back through the owner's CustomTabsSession as a JSON message tagged with
 * this channel's id. onError also logs the error first. Each callback builds a two-field object,
 * lets the owner add its signals, and posts the serialized text. A JSONException while building is
 * logged, and no message is posted in that case.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import androidx.browser.customtabs.CustomTabsSession;

import app.cache.api.ClientLauncher;
import app.cache.api.LoadCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessageChannel2 extends LoadCallback {
    public final String channelId;
    public final CustomTabsMessenger owner;

    public MessageChannel2(CustomTabsMessenger messenger, String str) {
        this.channelId = str;
        this.owner = messenger;
    }

    @Override
    public final void onError(String message) {
        Logger3.warn(StringDecryptor.decrypt("").concat(String.valueOf(message)));

        try {
            CustomTabsSession session = owner.session;
            String str = channelId;

            JSONObject errorObj = new JSONObject();
            // The channel id and the error text go under two fixed keys.
            errorObj.put(StringDecryptor.decrypt(""), str);
            errorObj.put(StringDecryptor.decrypt(""), message);

            // attachSignals runs after both fields are set and before serialization, so whatever
            // it adds is part of the posted text.
            owner.attachSignals(errorObj);

            String jsonStr = errorObj.toString();
            // Posted with a null extras bundle.
            session.postMessage(jsonStr, null);

        } catch (JSONException e) {
            String errorMsg = StringDecryptor.decrypt("");
            Logger3.errorWithThrowable(errorMsg, e);
        }
    }

    @Override
    public final void onSuccess(ClientLauncher launcher) {
        // On success, the launcher config's url takes the place that the error text holds in
        // onError.
        String embedId = launcher.config.url;

        try {
            CustomTabsSession session = owner.session;
            String str = channelId;

            JSONObject successObj = new JSONObject();
            // Same channel-id field as in onError, so the receiver can match either outcome to its
            // channel.
            successObj.put(StringDecryptor.decrypt(""), str);
            successObj.put(StringDecryptor.decrypt(""), embedId);

            owner.attachSignals(successObj);

            String jsonStr = successObj.toString();
            session.postMessage(jsonStr, null);

        } catch (JSONException e) {
            String errorMsg = StringDecryptor.decrypt("");
            Logger3.errorWithThrowable(errorMsg, e);
        }
    }
}
