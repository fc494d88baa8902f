package zzy.devicetool.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.AdSizeParcel;
import ads.signals.webview.ReadyListener;
import ads.signals.webview.UriResolveTask2;
import ads.webview.client.AdWebView;

import app.core.internal.ClickUrlRewriter;
import app.core.internal.UiEventReporter;
import app.core.internal.VersionParcelable;

import com.bytedance.sdk.openadsdk.api.download.DownloadShortInfoBridge;
import com.ss.android.download.api.model.DownloadShortInfo;

import java.lang.reflect.Proxy;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import zzy.devicetool.ui.HomeActivity;
import zzy.devicetool.ui.NewMainActivity;
import zzy.devicetool.ui.recommend.detail.SystemDetailActivity;

/** No ad SDK serves an ad here: the app's ad places must fall back to showing nothing. */
@RunWith(RobolectricTestRunner.class)
public class AdFallbackTest {

    @Test
    public void bannerScreenKeepsItsAdContainerHiddenWhenTheLoadFails() {
        SystemDetailActivity activity = Robolectric.buildActivity(SystemDetailActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, activity.adContainer.getVisibility());
        assertEquals(View.GONE, activity.adView.getVisibility());
    }

    @Test
    public void launcherGoesOnToTheMainScreenWhenNoOpenAdLoads() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class);
        // Every hidden preference name and key is "" at run time: the activity counter's int and the flags' boolean
        // meet under one key, so the launcher stops in onCreate as the first commit does (README "Hidden strings"),
        // and the ad SDK's flag store meets the same int when the open ad loads.
        assertThrows(ClassCastException.class, controller::setup);
        HomeActivity activity = controller.get();
        assertThrows(ClassCastException.class, activity::loadAd);

        // The open ad's 6 s timeout falls back to the splash ad, which fails too, and the launcher goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(NewMainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void equalAdRequestsHashAlike() {
        AdRequestParcel first = plainRequest();
        AdRequestParcel second = plainRequest();

        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
    }

    @Test
    public void downloadInfoBridgeAnswersItsHashCode() {
        DownloadShortInfo info = new DownloadShortInfo();

        assertEquals(Integer.valueOf(info.hashCode()), new DownloadShortInfoBridge(info).call(223701, null, Integer.class));
    }

    @Test
    public void resolvedClickUrlIsLoadedInTheWebView() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        // The click signal's name and value are hidden (""), so the rewritten URL is the clicked one.
        UiEventReporter reporter = (UiEventReporter) Proxy.newProxyInstance(UiEventReporter.class.getClassLoader(),
                new Class<?>[]{UiEventReporter.class}, (proxy, method, args) -> "");
        new UriResolveTask2(new ReadyListener(webView, new ClickUrlRewriter(reporter), null, null, null),
                "https://example.com/page").run();

        assertEquals("https://example.com/page", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void adWebViewDestroyedBeforeAnyLoadReleasesItsWebView() {
        AdWebView adWebView = new AdWebView(RuntimeEnvironment.getApplication(), new AdSizeParcel(), "unit",
                new VersionParcelable(0, false));
        adWebView.clearCache();

        assertNull(adWebView.webView);
    }

    private static AdRequestParcel plainRequest() {
        return new AdRequestParcel(8, 0, null, 0, null, false, 0, false, null, null, null, null, null, null, null, null,
                null, false, null, 0, null, null, 0, null, 0);
    }
}
