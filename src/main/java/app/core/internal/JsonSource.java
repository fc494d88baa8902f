package app.core.internal;

import android.view.MotionEvent;

import org.json.JSONObject;

// What a web view hands touches to and reads its click signals from; TouchEventHandler is the one the bridge installs.
public interface JsonSource {
    JSONObject getData();

    JSONObject getExtras();

    void onDestroy();

    void onTouch(MotionEvent motionEvent);
}
