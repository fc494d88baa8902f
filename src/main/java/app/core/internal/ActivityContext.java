package app.core.internal;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;

/** The context an ad web view is built on; the web view can be moved to another context (its activity) later. */
public class ActivityContext extends MutableContextWrapper {
    public Activity activity;
    public Context appContext;
    public Context currentContext;

    public ActivityContext(Context context) {
        super(context);
        setBaseContext(context);
    }

    @Override
    public void setBaseContext(Context base) {
        super.setBaseContext(base);
        this.currentContext = base;
        this.appContext = base.getApplicationContext();
        this.activity = base instanceof Activity ? (Activity) base : null;
    }
}
