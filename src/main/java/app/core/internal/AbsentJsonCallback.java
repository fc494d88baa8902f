// Stand-in for an ad-SDK handler of tagged JSON results that the first commit lacks: it takes in nothing.
package app.core.internal;

import org.json.JSONObject;

public final class AbsentJsonCallback implements JsonCallback2 {
    public static final AbsentJsonCallback INSTANCE = new AbsentJsonCallback();

    @Override
    public final void onResult(JSONObject response) {
    }
}
