package ads.intents.util;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/** Builds the intent that opens the system's notification settings of this app. */
public final class IntentFactory {
    private IntentFactory() {
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        return intent;
    }
}
