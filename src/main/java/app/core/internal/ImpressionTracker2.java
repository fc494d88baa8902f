/*
 * Contract for describing views as JSON, either built from a root view or by filling a given
 * JSONObject for one view.
 */
package app.core.internal;

import android.view.View;

import org.json.JSONObject;

public interface ImpressionTracker2 {

    void populateJson(View view, JSONObject json, ListenerMarker listenerMarker, boolean recursive, boolean includeHidden);

    JSONObject viewToJson(View rootView);

}
