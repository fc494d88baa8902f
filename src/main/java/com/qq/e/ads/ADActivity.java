/*
 * Host activity that forwards its lifecycle to a delegate supplied by the ad plugin's factory.
 * onCreate reads two names from the intent extras using the factory's class loader, asks the
 * factory for a delegate, and finishes itself if it gets none. Every setContentView variant first
 * builds a vertical root with a tagged notch frame above a content frame, so callers' views land
 * in the content frame. Activity results, lifecycle, back and configuration events are passed on
 * only while a delegate exists.
 */
package com.qq.e.ads;

import app.listeners.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.qq.e.comm.managers.SdkManager;
import com.qq.e.comm.managers.plugin.CrashReporter;
import com.qq.e.comm.pi.ACTD;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

public class ADActivity extends Activity {
    public static final String NOTCH_CONTAINER_TAG = StringDecoder.decode("");
    /**
     * Content frame that each setupContainer call creates anew; every setContentView variant adds
     * views into it.
     */
    public FrameLayout container;

    /**
     * Stays null when the factory or either extra is missing, the SDK is not initialized, or the
     * factory returns none; every forwarding method checks it first.
     */
    public ACTD delegate;

    @Override
    public void setContentView(int layoutResID) {
        setupContainer();
        // With attachToRoot set to true, the inflated layout becomes a direct child of the content
        // frame.
        LayoutInflater.from(this).inflate(layoutResID, container, true);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        setupContainer();
        container.addView(view, params);
    }

    @Override
    public void setContentView(View view) {
        setupContainer();
        container.addView(view);
    }

    // Vertical root: a notch container on top, the content container below it
    public final void setupContainer() {
        LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        // Calling super here replaces the window content with the new root, so a second
        // setContentView discards the earlier views and both old frames.
        super.setContentView(layout);
        FrameLayout notchContainer = new FrameLayout(this);
        notchContainer.setTag(NOTCH_CONTAINER_TAG);
        notchContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(notchContainer);
        container = new FrameLayout(this);
        // Because the notch frame wraps its content, the content frame fills the space left below
        // it in the vertical layout.
        container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.addView(container);
    }

    public void onCreate(Bundle savedInstanceState) {
        String adapterName = null;
        // Resolve the activity delegate from the plugin's factory
        try {
            POFactory poFactory = SdkManager.getInstance().getPluginManager().getPOFactory();
            if (poFactory != null) {
                Intent intent = getIntent();
                // The extras must be unpacked with the plugin's class loader so that
                // plugin-defined classes stored in the bundle can be resolved.
                intent.setExtrasClassLoader(poFactory.getClass().getClassLoader());
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    adapterName = bundle.getString(StringDecoder.decode(""));
                    String className = bundle.getString(StringDecoder.decode(""));
                    // A delegate is requested only when both extras are non-empty and the SDK
                    // reports that it is initialized; otherwise delegate stays null and the
                    // activity finishes below.
                    if (!TextUtils.isEmpty(adapterName) && !TextUtils.isEmpty(className) && SdkManager.getInstance().isInitialized()) {
                        delegate = poFactory.getActivityDelegate(adapterName, this);
                        if (delegate == null) {
                            GDTLogger.e(StringDecoder.decode("") + adapterName + StringDecoder.decode(""));
                        }
                    }
                }
            }
        } catch (Throwable t) {
            // Any failure while resolving the delegate, including one thrown by the plugin, is
            // logged and then treated like a missing delegate.
            GDTLogger.e(StringDecoder.decode("") + adapterName + StringDecoder.decode(""), t);
        }
        if (delegate != null) {
            // onBeforeCreate runs before super.onCreate and onAfterCreate runs after it, giving
            // the delegate a hook on each side.
            delegate.onBeforeCreate(savedInstanceState);
        } else {
            try {
                // super.onCreate still runs afterwards, because an Activity's onCreate must call
                // it even when the activity is finishing.
                finish();
            } catch (Throwable t) {
                GDTLogger.e(StringDecoder.decode(""), t);
            }
        }
        try
        {
            super.onCreate(savedInstanceState);
        }
        catch (Throwable t)
        {
            // A failure inside super.onCreate is reported and logged rather than rethrown, and
            // onAfterCreate still runs after it.
            CrashReporter.report(t, StringDecoder.decode(""));
            GDTLogger.e(StringDecoder.decode(""), t);
        }
        if (this.delegate != null) {
            this.delegate.onAfterCreate(savedInstanceState);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (delegate != null) {
            delegate.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onDestroy() {
        super.onDestroy();
        if (delegate != null) {
            delegate.onDestroy();
        }
    }

    public void onPause() {
        // On pause and stop the delegate is notified before super; on resume, destroy, activity
        // result and configuration change it is notified after super.
        if (delegate != null) {
            delegate.onPause();
        }
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        if (delegate != null) {
            delegate.onResume();
        }
    }

    public void onStop() {
        if (delegate != null) {
            delegate.onStop();
        }
        super.onStop();
    }

    public void onBackPressed() {
        // super.onBackPressed is never called, so the back action is left entirely to the
        // delegate, and with no delegate a back press is ignored.
        if (delegate != null) {
            delegate.onBackPressed();
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (delegate != null) {
            delegate.onConfigurationChanged(newConfig);
        }
    }
}
