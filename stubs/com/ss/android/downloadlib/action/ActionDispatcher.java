// Stand-in for the TT ad SDK's download library: hands an ad model's click action on: the stand-in has no action to run.
package com.ss.android.downloadlib.action;

import com.ss.android.downloadad.api.model.DownloadModel2;

public class ActionDispatcher {
    public Object dispatch(DownloadModel2 p0, ResultCallback p1, int p2) { return null; }
}
