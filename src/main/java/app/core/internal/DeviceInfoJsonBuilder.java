/*
 * Builds a JSON payload that describes one ad view's layout together with the device and request
 * state at the moment of an event. buildPayload always returns an object holding a one-element
 * array under a single key. That element is empty when the input has no layout. Otherwise it is
 * filled from the request config, the BuildInput fields, the power, audio, volume and display
 * services, and several rectangles taken from the LayoutEvent. Two Boolean entries read from
 * ParcelHolder decide whether the audio mode and the list of child rectangles are added. toJson is
 * the JsonConverter entry point and delegates to buildPayload.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import app.ads.browser.util.BrowserUtils;
import app.listeners.StringDecryptor;

import android.content.Context;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoJsonBuilder implements JsonConverter {
    public final Context context;
    /**
     * Fetched once in the constructor from the system service named by the decrypted key. It is
     * read on every build for isInteractive.
     */
    public final PowerManager powerManager;
    /**
     * Supplies appId, extras, name, type and enabled. extras must be non-null whenever a layout is
     * present, or the build fails.
     */
    public final RequestInfo config;

    public DeviceInfoJsonBuilder(Context context, RequestInfo config) {
        this.context = context;
        this.config = config;
        this.powerManager = (PowerManager) context.getSystemService(StringDecryptor.decrypt(""));
    }

    /**
     * Every key comes from StringDecryptor.decrypt. Values are put in a fixed order, so a later
     * put under a key equal to an earlier one would overwrite it.
     */
    public final JSONObject buildPayload(BuildInput input) throws JSONException {
        JSONObject payload = new JSONObject();

        JSONObject json;
        LayoutEvent layout = input.layout;
        // With no layout the array still gets one element, an empty object, so readers always see
        // a single entry.
        if (layout == null) {
            json = new JSONObject();
        } else {
            JSONObject extras = this.config.extras;
            // The build stops here before any field is written, so a missing extras object never
            // yields a partial deviceInfo.
            if (extras == null) {
                String message = StringDecryptor.decrypt("");
                throw new JSONException(message);
            }

            // Captured early but written only after the orientation entry, through the object that
            // put returned.
            boolean state = layout.visible;

            JSONObject deviceInfo = new JSONObject();

            String appId = this.config.appId;
            String key = StringDecryptor.decrypt("");
            deviceInfo.put(key, appId);

            JSONObject extrasValue = this.config.extras;
            key = StringDecryptor.decrypt("");
            deviceInfo.put(key, extrasValue);

            long timestamp = input.timestamp;
            key = StringDecryptor.decrypt("");
            deviceInfo.put(key, timestamp);

            String name = this.config.name;
            key = StringDecryptor.decrypt("");
            deviceInfo.put(key, name);

            String type = this.config.type;
            key = StringDecryptor.decrypt("");
            deviceInfo.put((key), type);

            // These two entries are always written as false, whatever the input.
            boolean firstDefaultFlag = false;
            key = StringDecryptor.decrypt("");
            deviceInfo.put((key), firstDefaultFlag);

            boolean secondDefaultFlag = false;
            key = StringDecryptor.decrypt("");
            deviceInfo.put((key), secondDefaultFlag);

            boolean active = input.enabled;
            key = StringDecryptor.decrypt("");
            deviceInfo.put((key), active);

            boolean enabled = this.config.enabled;
            key = StringDecryptor.decrypt("");
            deviceInfo.put((key), enabled);

            // Reflects whether the device is interactive at the moment the payload is built, not
            // when the event happened.
            boolean interactive = this.powerManager.isInteractive();
            key = StringDecryptor.decrypt("");
            deviceInfo.put((key), interactive);

            // Both the muted state and the volume level come from the shared volumeReader in
            // AppContainer, not from this instance's context.
            boolean online = AppContainer.INSTANCE.volumeReader.isMuted();
            key = StringDecryptor.decrypt("");
            deviceInfo.put((key), online);

            double level = AppContainer.INSTANCE.volumeReader.getVolume();
            key = StringDecryptor.decrypt("");
            deviceInfo.put((key), level);

            Context appContext = this.context.getApplicationContext();
            double scale = BrowserUtils.getScale(appContext);
            key = StringDecryptor.decrypt("");
            deviceInfo.put((key), scale);

            Integer audioMode;

            PrefValue configKey = Flags3.audioModeKey;
            // The stored value is unboxed, so the entry for audioModeKey must hold a non-null
            // Boolean or a NullPointerException is thrown.
            boolean allowed = (Boolean) ParcelHolder.instance.parcelHelpers.get(configKey);
            if (allowed) {
                appContext = this.context.getApplicationContext();
                key = StringDecryptor.decrypt("");
                Object audioService = appContext.getSystemService(key);
                AudioManager audioManager = (AudioManager) audioService;
                // When the audio service is unavailable, the audio mode key is omitted entirely
                // rather than written as null.
                if (audioManager == null) {
                    audioMode = null;
                } else {
                    audioMode = audioManager.getMode();
                }
                if (audioMode != null) {
                    String audioKey = StringDecryptor.decrypt("");
                    deviceInfo.put(audioKey, audioMode);
                }
            }

            Rect screenRect = new Rect();
            key = StringDecryptor.decrypt("");
            Object windowService = this.context.getSystemService(key);
            WindowManager windowManager = (WindowManager) windowService;
            Display display = windowManager.getDefaultDisplay();
            int width = display.getWidth();
            screenRect.right = width;
            int height = display.getHeight();
            screenRect.bottom = height;
            // Read here only for the density value written further down.
            DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
            int orientation = layout.index;
            key = StringDecryptor.decrypt("");
            // JSONObject.put returns the same object, so withOrientation is deviceInfo itself and
            // the next put lands in the same payload.
            JSONObject withOrientation = deviceInfo.put((key), orientation);

            key = StringDecryptor.decrypt("");
            withOrientation.put((key), state);

            // Each rectangle is written as a nested object with four ints added in the order top,
            // bottom, left, right. For example, bounds with left 0, top 100, right 1080 and bottom
            // 400 give the values 100, 400, 0 and 1080 under their keys.
            JSONObject windowBoundsJson = new JSONObject();
            int windowTop = layout.bounds.top;
            key = StringDecryptor.decrypt("");
            windowBoundsJson.put((key), windowTop);
            int windowBottom = layout.bounds.bottom;
            key = StringDecryptor.decrypt("");
            windowBoundsJson.put((key), windowBottom);
            int windowLeft = layout.bounds.left;
            key = StringDecryptor.decrypt("");
            windowBoundsJson.put((key), windowLeft);
            int windowRight = layout.bounds.right;
            key = StringDecryptor.decrypt("");
            windowBoundsJson.put((key), windowRight);

            key = StringDecryptor.decrypt("");
            deviceInfo.put((key), windowBoundsJson);

            // clipBounds is serialized the same way as bounds. The same pattern repeats for
            // padding, hitRect and touchBounds.
            JSONObject visibleBoundsJson = new JSONObject();
            int visibleTop = layout.clipBounds.top;
            key = StringDecryptor.decrypt("");
            visibleBoundsJson.put((key), visibleTop);
            int visibleBottom = layout.clipBounds.bottom;
            key = StringDecryptor.decrypt("");
            visibleBoundsJson.put((key), visibleBottom);
            int visibleLeft = layout.clipBounds.left;
            key = StringDecryptor.decrypt("");
            visibleBoundsJson.put((key), visibleLeft);
            int visibleRight = layout.clipBounds.right;
            key = StringDecryptor.decrypt("");
            visibleBoundsJson.put((key), visibleRight);

            key = StringDecryptor.decrypt("");
            deviceInfo.put((key), visibleBoundsJson);

            JSONObject displayBoundsJson = new JSONObject();
            int displayTop = layout.padding.top;
            key = StringDecryptor.decrypt("");
            displayBoundsJson.put((key), displayTop);
            int displayBottom = layout.padding.bottom;
            key = StringDecryptor.decrypt("");
            displayBoundsJson.put((key), displayBottom);
            int displayLeft = layout.padding.left;
            key = StringDecryptor.decrypt("");
            displayBoundsJson.put((key), displayLeft);
            int displayRight = layout.padding.right;
            key = StringDecryptor.decrypt("");
            displayBoundsJson.put((key), displayRight);

            key = StringDecryptor.decrypt("");
            deviceInfo.put((key), displayBoundsJson);

            boolean visible = layout.focusable;
            key = StringDecryptor.decrypt("");
            deviceInfo.put((key), visible);

            JSONObject contentBoundsJson = new JSONObject();
            int contentTop = layout.hitRect.top;
            key = StringDecryptor.decrypt("");
            contentBoundsJson.put((key), contentTop);
            int contentBottom = layout.hitRect.bottom;
            key = StringDecryptor.decrypt("");
            contentBoundsJson.put((key), contentBottom);
            int contentLeft = layout.hitRect.left;
            key = StringDecryptor.decrypt("");
            contentBoundsJson.put((key), contentLeft);
            int contentRight = layout.hitRect.right;
            key = StringDecryptor.decrypt("");
            contentBoundsJson.put((key), contentRight);

            key = StringDecryptor.decrypt("");
            deviceInfo.put((key), contentBoundsJson);

            boolean focused = layout.clickable;
            key = StringDecryptor.decrypt("");
            deviceInfo.put((key), focused);

            JSONObject safeBoundsJson = new JSONObject();
            int safeTop = layout.touchBounds.top;
            key = StringDecryptor.decrypt("");
            safeBoundsJson.put((key), safeTop);
            int safeBottom = layout.touchBounds.bottom;
            key = StringDecryptor.decrypt("");
            safeBoundsJson.put((key), safeBottom);
            int safeLeft = layout.touchBounds.left;
            key = StringDecryptor.decrypt("");
            safeBoundsJson.put((key), safeLeft);
            int safeRight = layout.touchBounds.right;
            key = StringDecryptor.decrypt("");
            safeBoundsJson.put((key), safeRight);

            key = StringDecryptor.decrypt("");
            deviceInfo.put((key), safeBoundsJson);

            // The float density is widened to double before it is stored.
            float density = displayMetrics.density;
            key = StringDecryptor.decrypt("");
            deviceInfo.put((key), (double) density);

            boolean enabled2 = input.active;
            key = StringDecryptor.decrypt("");
            deviceInfo.put((key), enabled2);

            configKey = Flags3.rectsEnabledKey;
            // When this entry is true, the array key is always written. A null children list gives
            // an empty array instead of omitting the key.
            allowed = (Boolean) ParcelHolder.instance.parcelHelpers.get(configKey);
            if (allowed) {
                JSONArray cutoutArray = new JSONArray();
                List cutouts = layout.children;
                if (cutouts != null) {
                    // This is an unchecked cast, so any element that is not a Rect throws
                    // ClassCastException partway through the array.
                    for (Rect cutout : (List<Rect>) cutouts) {
                        JSONObject cutoutJson = new JSONObject();
                        int cutoutTop = cutout.top;
                        key = StringDecryptor.decrypt("");
                        cutoutJson.put((key), cutoutTop);
                        int cutoutBottom = cutout.bottom;
                        key = StringDecryptor.decrypt("");
                        cutoutJson.put((key), cutoutBottom);
                        int cutoutLeft = cutout.left;
                        key = StringDecryptor.decrypt("");
                        cutoutJson.put((key), cutoutLeft);
                        int cutoutRight = cutout.right;
                        key = StringDecryptor.decrypt("");
                        cutoutJson.put((key), cutoutRight);
                        cutoutArray.put(cutoutJson);
                    }
                }
                key = StringDecryptor.decrypt("");
                deviceInfo.put((key), cutoutArray);
            }

            String clickUrl = input.clickUrl;
            boolean empty = TextUtils.isEmpty(clickUrl);
            // A non-empty clickUrl does not add the URL itself. It only adds a fixed decrypted
            // value under a decrypted key.
            if (!empty) {
                key = StringDecryptor.decrypt("");
                String value = StringDecryptor.decrypt("");
                deviceInfo.put((key), value);
            }

            json = deviceInfo;
        }

        JSONArray array = new JSONArray();
        array.put(json);
        String arrayKey = StringDecryptor.decrypt("");
        payload.put((arrayKey), array);

        return payload;
    }

    @Override
    public final JSONObject toJson(Object input) throws JSONException {
        // The input must be a BuildInput, or a ClassCastException is thrown before anything is
        // built.
        JSONObject result = buildPayload((BuildInput) input);
        return result;
    }
}
