package app.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.ContextWrapper;

import app.sdk.ads.core.webview.client.ScrollController;

import java.lang.reflect.Proxy;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Track-selection parameters and the web view's screen report. */
@RunWith(RobolectricTestRunner.class)
public class SelectionAndRenderingTest {

    @Test
    public void selectionParametersDifferingInOneGeneralOrAudioFlagAreNotEqual() {
        Consumer<Consumer<TrackPreferences>> assertChangeSeen = change -> {
            TrackPreferences changed = new TrackPreferences();
            change.accept(changed);
            assertNotEquals(new SelectionParameters(new TrackPreferences()), new SelectionParameters(changed));
        };
        assertChangeSeen.accept(p -> p.tunnelingEnabled = false);
        assertChangeSeen.accept(p -> p.requiredSupport = false);
        assertChangeSeen.accept(p -> p.allowMultiTrack = false);
        assertChangeSeen.accept(p -> p.allowAudioMixedSampleRateAdaptiveness = false);
        assertChangeSeen.accept(p -> p.allowAudioMixedChannelCountAdaptiveness = false);
    }

    @Test
    public void screenInfoIsReportedForAWebViewWithNoLayoutSize() {
        Context app = RuntimeEnvironment.getApplication();
        // The bridge looks the window manager up by a hidden name.
        Context context = new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return app.getSystemService(Context.WINDOW_SERVICE);
            }
        };
        int[] events = new int[1];
        Object[] client = new Object[1];
        VersionParcelable config = new VersionParcelable(0, false);
        BrowserWebView webView = (BrowserWebView) Proxy.newProxyInstance(BrowserWebView.class.getClassLoader(),
                new Class<?>[] {BrowserWebView.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "onEvent":
                            events[0]++;
                            return null;
                        case "getViewClient":
                            return client[0];
                        case "getAdConfig":
                            return config;
                        default:
                            return method.getReturnType() == int.class ? 0
                                    : method.getReturnType() == boolean.class ? false : null;
                    }
                });
        client[0] = new ScrollController(webView, null, false, null, null);

        new ScreenInfoBridge(webView, context, new PackageQueryHelper(app)).handle(webView, null);

        // metrics, capabilities, position and version
        assertEquals(4, events[0]);
    }
}
