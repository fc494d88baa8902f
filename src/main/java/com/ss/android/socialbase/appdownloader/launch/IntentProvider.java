package com.ss.android.socialbase.appdownloader.launch;

import android.content.Intent;

public interface IntentProvider {
    Intent CreateIntent();
}
