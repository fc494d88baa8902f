// Stand-in for the TT ad SDK's download library: the activity that hands a download to a vendor market app: the stand-in opens nothing and closes at once.
package com.ss.android.downloadlib.activity;

import android.app.Activity;
import android.os.Bundle;

public class JumpKllkActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
