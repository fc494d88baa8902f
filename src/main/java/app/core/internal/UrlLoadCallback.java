/*
 * Handles the result of resolving a URL for one action. onSuccess casts the listener to
 * BrowserWebView to read its payload and parser and works out whether the listener should be
 * notified. It then compares the action with fixed names, case-insensitively and in order.
 * Depending on the match, it toggles a flag, reports state or details, sends an inline launch
 * request, builds an intent or LaunchRequest from the extras, or launches an installed package.
 * Results go through EventListener8, EventListener7 or the NavigationHelper, and onFailure only
 * reports the error.
 */
package app.core.internal;

import ads.banner.internal.Listener;
import ads.banner.internal.ParcelHolder;
import ads.overlay.LaunchRequest;
import ads.overlay.LaunchResultListener;
import ads.webview.client.AppContainer;
import app.ads.browser.util.DebugLog;
import app.wrapper.ValueWrapper;
import app.listeners.StringDecryptor;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Receives the resolved URL for an action and hands it to the listener,
 * either as a launch request, an intent, a package launch or a plain event.
 */
public final class UrlLoadCallback implements ResultCallback9 {

    public final String mAction;
    public final NavigationHelper owner;
    public final Map mExtras;
    public final Listener mCallback;

    public UrlLoadCallback(NavigationHelper navigationHelper, Listener listener, Map map, String action) {
        this.mCallback = listener;
        this.mExtras = map;
        this.mAction = action;
        this.owner = navigationHelper;
    }

    /**
     * The listener must be a BrowserWebView that also implements EventListener8, because the
     * branches cast it to both; two paths also cast it to EventListener7. The result must be a
     * String or null.
     */
    @Override // app.core.internal.ResultCallback9
    public final void onSuccess(Object obj) {
        String url = (String) obj;
        Listener listener = mCallback;
        Map map = mExtras;
        String action = mAction;
        NavigationHelper navigationHelper = owner;
        BrowserWebView browserWebView = (BrowserWebView) listener;
        SettingsPayload settingsPayload = browserWebView.getClientInfo();
        MessageParser messageParser = browserWebView.getParser();
        String title;
        boolean testMode;
        // Without both a payload and a parser, the title becomes empty and test mode false, which
        // turns off every custom tab path below.
        if (settingsPayload != null && messageParser != null) {
            title = messageParser.title;
            testMode = settingsPayload.testMode;
        } else {
            title = "";
            testMode = false;
        }
        ParcelHolder parcelHolder = ParcelHolder.instance;
        boolean redirectEnabled = (Boolean) parcelHolder.parcelHelpers.get(Flags3.redirectFlag);
        // The listener is notified unless the extras carry the matching redirect value
        boolean shouldNotify;
        // When the flag is off the extras are not read, and shouldNotify stays true.
        if (redirectEnabled && map.containsKey(StringDecryptor.decrypt(""))
                && ((String) map.get(StringDecryptor.decrypt(""))).equals(StringDecryptor.decrypt(""))) {
            shouldNotify = false;
        } else {
            shouldNotify = true;
        }
        // The first match returns, so an action that reaches a later check has failed every
        // earlier one.
        if (StringDecryptor.decrypt("").equalsIgnoreCase(action)) {
            // A detached view gets only a warning, and busy is not cleared.
            if (browserWebView.isDetached()) {
                Logger3.warn(StringDecryptor.decrypt(""));
                return;
            }
            navigationHelper.setBusy(false);
            ((EventListener8) listener).onFlagChanged(NavigationHelper.readBoolean(map), NavigationHelper.readCode(map), shouldNotify);
            return;
        }
        // Clears busy before reporting. A non-null URL is passed to onStateChanged; otherwise two
        // extras strings take its place in onDetailsChanged.
        if (StringDecryptor.decrypt("").equalsIgnoreCase(action)) {
            navigationHelper.setBusy(false);
            boolean stateMatches = false;
            // Requires both the runtime flag and an exact, case-sensitive match of one extras
            // value.
            if ((Boolean) parcelHolder.parcelHelpers.get(Flags3.stateCheckFlag)
                    && Objects.equals(map.get(StringDecryptor.decrypt("")), StringDecryptor.decrypt(""))) {
                stateMatches = true;
            }
            EventListener8 eventListener8 = (EventListener8) listener;
            boolean flag = NavigationHelper.readBoolean(map);
            int code = NavigationHelper.readCode(map);
            if (url != null) {
                eventListener8.onStateChanged(flag, code, url, shouldNotify, stateMatches);
                return;
            }
            eventListener8.onDetailsChanged(flag, code, (String) map.get(StringDecryptor.decrypt("")),
                    (String) map.get(StringDecryptor.decrypt("")), shouldNotify);
            return;
        }
        if (StringDecryptor.decrypt("").equalsIgnoreCase(action)) {
            browserWebView.getContext();
            boolean inlineAllowed = false;
            // Inline launching is allowed only when the inline flag is on and the debug flag is
            // off. With both flags on, a debug line is logged and the request is treated as not
            // allowed.
            if ((Boolean) parcelHolder.parcelHelpers.get(Flags3.inlineFlag)) {
                if ((Boolean) parcelHolder.parcelHelpers.get(Flags3.inlineDebugFlag)) {
                    DebugLog.log(StringDecryptor.decrypt(""));
                } else {
                    inlineAllowed = true;
                }
            }
            boolean supported = ContextChecks.isSupported(browserWebView.getContext());
            // Two entries are written into the caller's extras map before delivery, so whoever
            // holds that map object sees the change.
            if (!inlineAllowed) {
                map.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                map.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                navigationHelper.deliver(listener, map, testMode, title, shouldNotify);
                return;
            }
            // An unsupported context records error code 4 and is delivered the same way, without
            // setting busy.
            if (!supported) {
                navigationHelper.setError(4);
                map.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                map.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                navigationHelper.deliver(listener, map, testMode, title, shouldNotify);
                return;
            }
            navigationHelper.setBusy(true);
            // Busy is already set at this point, and a null or empty URL stops the flow with error
            // code 7.
            if (TextUtils.isEmpty(url)) {
                Logger3.warn(StringDecryptor.decrypt(""));
                navigationHelper.setError(7);
                return;
            }
            Uri uri = Uri.parse(url);
            // The URL goes through resolveUri with the view's context, locale, app id, activity
            // and referrer, then through wrapUri. The intent and URL paths below use the same
            // chain.
            Uri resolved = NavigationHelper.wrapUri(NavigationHelper.resolveUri(browserWebView.getContext(), browserWebView.getLocale(), uri, browserWebView.getAppId(), browserWebView.getActivity(), browserWebView.getReferrer()));
            // In test mode with a custom tab session, a successful tryLaunch ends the flow;
            // otherwise a LaunchRequest is sent.
            if (testMode && navigationHelper.customTabSession != null && navigationHelper.tryLaunch(listener, browserWebView.getContext(), resolved.toString(), title)) {
                return;
            }
            // A new PlayerListener2 replaces navigationHelper.callback, and the same listener is
            // wrapped into the request.
            navigationHelper.callback = new PlayerListener2(navigationHelper);
            EventListener8 eventListener8 = (EventListener8) listener;
            Object creator = LaunchRequest.CREATOR;
            String resolvedUrl = resolved.toString();
            LaunchResultListener launchResultListener = navigationHelper.callback;
            ValueWrapper wrapper = new ValueWrapper<>(launchResultListener);
            eventListener8.onResultReady(new LaunchRequest(null, resolvedUrl, null, null, null, null, null, null, wrapper, true), shouldNotify);
            return;
        }
        // The map is delivered directly only when this extras value matches, ignoring case.
        // Otherwise control falls through to the intent path.
        if (StringDecryptor.decrypt("").equalsIgnoreCase(action)) {
            String value = (String) map.get(StringDecryptor.decrypt(""));
            if (StringDecryptor.decrypt("").equalsIgnoreCase(value)) {
                navigationHelper.deliver(listener, map, testMode, title, shouldNotify);
                return;
            }
        }
        // Every action except the package-launch one comes here and sets busy first. An intent URI
        // in the extras is used when present; otherwise the URL and other extras fields describe
        // the launch.
        if (!StringDecryptor.decrypt("").equalsIgnoreCase(action)) {
            navigationHelper.setBusy(true);
            String intentUri = (String) map.get(StringDecryptor.decrypt(""));
            Intent intent = null;
            if (!TextUtils.isEmpty(intentUri)) {
                try {
                    // A malformed URI is logged with its raw text and leaves intent null, so the
                    // URL-based request below is used.
                    intent = Intent.parseUri(intentUri, 0);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // With component and selector cleared, the intent is matched by its action,
                    // data and categories. The mask removes each URI grant flag, so
                    // FLAG_GRANT_READ_URI_PERMISSION plus FLAG_ACTIVITY_NEW_TASK becomes
                    // FLAG_ACTIVITY_NEW_TASK alone.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                } catch (URISyntaxException e) {
                    String uriText = String.valueOf(intentUri);
                    Logger3.errorWithThrowable(StringDecryptor.decrypt("").concat(uriText), e);
                }
            }
            // Non-empty data is rewritten through the resolve and wrap chain. setData clears the
            // intent's type, so setDataAndType keeps an existing type when the type flag is on.
            if (intent != null && intent.getData() != null) {
                Uri data = intent.getData();
                if (!Uri.EMPTY.equals(data)) {
                    Uri resolved = NavigationHelper.wrapUri(NavigationHelper.resolveUri(browserWebView.getContext(), browserWebView.getLocale(), data, browserWebView.getAppId(), browserWebView.getActivity(), browserWebView.getReferrer()));
                    if (!TextUtils.isEmpty(intent.getType())) {
                        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.typeFlag)) {
                            intent.setDataAndType(resolved, intent.getType());
                        } else {
                            intent.setData(resolved);
                        }
                    } else {
                        intent.setData(resolved);
                    }
                }
            }
            // Tracking needs the action flag, one specific action name and a particular extras
            // key.
            boolean trackAction = (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.actionFlag)
                    && StringDecryptor.decrypt("").equalsIgnoreCase(action)
                    && map.containsKey(StringDecryptor.decrypt(""));
            HashMap tracked = new HashMap<>();
            if (trackAction) {
                // ResultCallback16 gets the original shouldNotify and the tracked map, and the
                // request itself is sent with notification off.
                navigationHelper.callback = new ResultCallback16(shouldNotify, listener, tracked, map);
                shouldNotify = false;
            }
            if (intent != null) {
                // A LaunchRequest wrapping the intent is sent unless test mode, a custom tab
                // session, intent data and a successful tryLaunch all hold.
                if (!testMode || navigationHelper.customTabSession == null || intent.getData() == null || !navigationHelper.tryLaunch(listener, browserWebView.getContext(), intent.getData().toString(), title)) {
                    EventListener8 eventListener8 = (EventListener8) listener;
                    Object creator = LaunchRequest.CREATOR;
                    LaunchResultListener launchResultListener = navigationHelper.callback;
                    eventListener8.onResultReady(new LaunchRequest(intent, launchResultListener), shouldNotify);
                    return;
                }
                if (!trackAction) {
                    return;
                }
                // After a custom tab launch with tracking on, one extras value is recorded as TRUE
                // and sent to the listener as an event.
                tracked.put((String) map.get(StringDecryptor.decrypt("")), Boolean.TRUE);
                ((EventListener7) listener).onEventWithParams(StringDecryptor.decrypt(""), tracked);
                return;
            }
            // When there is no usable intent, a non-empty URL is resolved the same way; a null or
            // empty URL is passed on unchanged.
            if (!TextUtils.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                url = NavigationHelper.wrapUri(NavigationHelper.resolveUri(browserWebView.getContext(), browserWebView.getLocale(), uri, browserWebView.getAppId(), browserWebView.getActivity(), browserWebView.getReferrer())).toString();
            }
            if (testMode && navigationHelper.customTabSession != null && navigationHelper.tryLaunch(listener, browserWebView.getContext(), url, title)) {
                if (!trackAction) {
                    return;
                }
                tracked.put((String) map.get(StringDecryptor.decrypt("")), Boolean.TRUE);
                ((EventListener7) listener).onEventWithParams(StringDecryptor.decrypt(""), tracked);
                return;
            }
            // The request is built from six extras strings and the URL; a missing key leaves null
            // in its slot.
            EventListener8 eventListener8 = (EventListener8) listener;
            String firstKey = StringDecryptor.decrypt("");
            Object creator = LaunchRequest.CREATOR;
            String intentAction = (String) map.get(firstKey);
            String mimeType = (String) map.get(StringDecryptor.decrypt(""));
            String targetPackage = (String) map.get(StringDecryptor.decrypt(""));
            String componentName = (String) map.get(StringDecryptor.decrypt(""));
            String intentFlags = (String) map.get(StringDecryptor.decrypt(""));
            String intentExtras = (String) map.get(StringDecryptor.decrypt(""));
            LaunchResultListener launchResultListener = navigationHelper.callback;
            eventListener8.onResultReady(new LaunchRequest(intentAction, url, mimeType, targetPackage, componentName, intentFlags, intentExtras, launchResultListener), shouldNotify);
            return;
        }
        // Package launching depends on a runtime flag; when it is off nothing happens and busy is
        // not set.
        if (!(Boolean) parcelHolder.parcelHelpers.get(Flags3.launchFlag)) {
            return;
        }
        navigationHelper.setBusy(true);
        String packageName = (String) map.get(StringDecryptor.decrypt(""));
        // Without a package name in the extras, the flow logs a warning and stops with busy still
        // set.
        if (packageName == null) {
            Logger3.warn(StringDecryptor.decrypt(""));
            return;
        }
        // In test mode the package name itself is passed to tryLaunch as the target.
        if (testMode && navigationHelper.customTabSession != null && navigationHelper.tryLaunch(listener, browserWebView.getContext(), packageName, title)) {
            return;
        }
        PackageManager packageManager = browserWebView.getContext().getPackageManager();
        if (packageManager == null) {
            Logger3.warn(StringDecryptor.decrypt(""));
            return;
        }
        Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(packageName);
        // A package with no launch intent ends the flow without a warning.
        if (launchIntentForPackage == null) {
            return;
        }
        EventListener8 eventListener8 = (EventListener8) listener;
        Object creator = LaunchRequest.CREATOR;
        LaunchResultListener launchResultListener = navigationHelper.callback;
        eventListener8.onResultReady(new LaunchRequest(launchIntentForPackage, launchResultListener), shouldNotify);
    }

    /**
     * Failures do not reach the listener; they are reported through ErrorReporter2 using the SDK's
     * app context and config.
     */
    @Override // app.core.internal.ResultCallback9
    public final void onFailure(Throwable th) {
        String message = StringDecryptor.decrypt("");
        SdkInitializer sdkInitializer = AppContainer.INSTANCE.sdkInitializer;
        ErrorReporter2.forContext(sdkInitializer.appContext, sdkInitializer.config).report(th, message);
    }
}
