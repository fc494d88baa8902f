package app.core.internal;


import app.listeners.StringDecryptor;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import java.util.Objects;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import ads.webview.client.AppContainer;

public final class WebViewBridge2 extends BridgeBase {
    /**
     * Main context
     */
    public final Context context;
    public final ResultB settings;
    public AdViewPresenter viewFilter;
    public Decoder client;

    /**
     * {@inheritDoc}
     */
    @Override
    public IObjectWrapper createView() {
        Context context = this.context;
        return ObjectWrapper.wrap(context);
    }

    /**
     * Cancels pending work on the client's delegate unless the client is destroyed.
     */
    public void cancelPending() {
        Decoder client = this.client;
        if (client != null) {
            synchronized (client) {
                if (!client.destroyed) {
                    client.delegate.cancelPending();
                }
            }
        }
    }

    /**
     * Passes the stored URL to the client unless it matches a reserved value or is empty.
     */
    public void loadUrl() {
        try {
            // Locked read of current URL
            final ResultB contentStorage = this.settings;
            String url;
            synchronized (contentStorage) {
                url = contentStorage.targetUrl;
            }
            if (Objects.equals(url, StringDecryptor.decrypt(""))) {
                Logger3.warn(StringDecryptor.decrypt(""));
                return;
            }

            if (TextUtils.isEmpty(url)) {
                Logger3.warn(StringDecryptor.decrypt(""));
                return;
            }

            // URL ready, assign to client if active
            Decoder client = this.client;
            if (client != null) {
                client.loadUrl(url, false);
            }
        } catch (NullPointerException npe) {
            // Report and suppress
            ErrorReporter4 reporter = ErrorReporter4.create(AppContainer.INSTANCE.sdkInitializer.appContext, AppContainer.INSTANCE.sdkInitializer.config);
            reporter.report(npe, StringDecryptor.decrypt(""));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean handleViewClick(IObjectWrapper viewWrapper) {
        Object unwrapped = ObjectWrapper.unwrap(viewWrapper);
        if (unwrapped instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) unwrapped;

            // Attach the view if a presenter is set and accepts it
            AdViewPresenter viewFilter = this.viewFilter;
            if (viewFilter != null && viewFilter.attachAdView(group, true)) {
                this.settings.getReceiver().setTouchHandler(new TouchEventHandler(this));
                return true;
            }
        }
        return false;
    }

    public boolean handleViewTap(IObjectWrapper viewWrapper) {
        Object unwrapped = ObjectWrapper.unwrap(viewWrapper);
        if (unwrapped instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) unwrapped;

            // Attach the view if a presenter is set and accepts it
            AdViewPresenter viewFilter = this.viewFilter;
            if (viewFilter != null && viewFilter.attachAdView(group, false)) {
                this.settings.getSecondaryReceiver().setTouchHandler(new TouchEventHandler(this));
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a message to the client's delegate while holding the client's lock.
     *
     * @param message The message to dispatch
     */
    public void dispatchMessage(String message) {
        Decoder client = this.client;
        if (client != null) {
            synchronized (client) {
                client.delegate.sendMessage(message);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getUrl() {
        return this.settings.getUrl();
    }

    public WebViewBridge2(Context context, ResultB settings, AdViewPresenter viewFilter, Decoder client) {
        this.context = context;
        this.settings = settings;
        this.viewFilter = viewFilter;
        this.client = client;
    }
}
