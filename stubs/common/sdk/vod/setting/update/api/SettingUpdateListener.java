// Stand-in for the TTVideoEngine video SDK (settings API, under the package name the code uses): told when the
// remote settings change.
package common.sdk.vod.setting.update.api;

import org.json.JSONObject;

public interface SettingUpdateListener {
    void onUpdated(JSONObject settings);
}
