package zzy.devicetool.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.webkit.WebView;

import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.AdServiceProxy;
import ads.banner.internal.AdSizeParcel;
import ads.banner.internal.ListenerDelegate;
import ads.banner.internal.RemoteCallbackProxy;
import ads.signals.webview.ReadyListener;
import ads.signals.webview.UriResolveTask2;
import ads.webview.client.AdWebView;

import api.client.result.ApiClientManager;
import api.client.result.ClientConnectionManager;
import api.client.result.RetryingResultNotifier;
import api.client.scope.ApiException;

import app.account.service.ApiScopeKey;
import app.account.service.ServiceInfo;
import app.ads.core.ListenerHolder;
import app.core.internal.AdpcmDecoder;
import app.core.internal.AppOpListener;
import app.core.internal.AppOpsWatcher;
import app.core.internal.ByteBufferReader;
import app.core.internal.ClickUrlRewriter;
import app.core.internal.FrameHeader;
import app.core.internal.InputStream2;
import app.core.internal.Preconditions;
import app.core.internal.ServiceProxy7;
import app.core.internal.TrackOutput;
import app.core.internal.UiEventReporter;
import app.core.internal.VersionParcelable;
import app.error.dialog.ErrorResolver;
import app.set.internal.ServiceApi;

import tasks.core.Task;
import tasks.core.TaskImpl;

import com.bytedance.sdk.openadsdk.api.download.DownloadShortInfoBridge;
import com.google.android.gms.common.api.Status;
import com.ss.android.download.api.model.DownloadShortInfo;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
    public void scopeKeysWithOtherNamesDiffer() {
        assertEquals(new ApiScopeKey("a"), new ApiScopeKey("a"));
        assertNotEquals(new ApiScopeKey("a"), new ApiScopeKey("b"));
    }

    @Test
    public void appOpRunIsMeasuredFromItsStart() {
        AppOpsWatcher watcher = new AppOpsWatcher();
        AppOpListener listener = new AppOpListener(watcher);
        listener.onOpActiveChanged("android:camera", 1000, "zzy.devicetool", true);
        listener.onOpActiveChanged("android:camera", 1000, "zzy.devicetool", false);

        assertFalse(watcher.active);
        assertTrue(watcher.activeUid >= 0);
    }

    @Test
    public void imaAdpcmBlockDecodesToPcm() throws Exception {
        // One mono block of 36 bytes (65 samples, as its extra data says): sample 0 at step index 0, then +7 nibbles.
        byte[] block = new byte[36];
        Arrays.fill(block, 4, 36, (byte) 0x77);
        byte[][] pcm = new byte[1][];
        TrackOutput track = (TrackOutput) Proxy.newProxyInstance(TrackOutput.class.getClassLoader(),
                new Class<?>[] {TrackOutput.class}, (proxy, method, args) -> {
                    if (method.getName().equals("appendSampleData")) {
                        pcm[0] = ((ByteBufferReader) args[0]).data.clone();
                    }
                    return null;
                });
        int[] offered = {0};
        InputStream2 input = (InputStream2) Proxy.newProxyInstance(InputStream2.class.getClassLoader(),
                new Class<?>[] {InputStream2.class}, (proxy, method, args) -> {
                    if (offered[0]++ > 0) {
                        return -1;
                    }
                    System.arraycopy(block, 0, args[0], (int) args[1], block.length);
                    return block.length;
                });
        AdpcmDecoder decoder = new AdpcmDecoder(null, track, new FrameHeader(0, 1, 8000, 36, 4, new byte[] {65, 0}));

        assertTrue(decoder.readAndDecode(input, 36));
        assertArrayEquals(new byte[] {0, 0, 13, 0, 43, 0, 106, 0}, Arrays.copyOf(pcm[0], 8));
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

    @Test
    public void adServiceProxySendsTheAdUnitIdItIsGiven() {
        String[] sent = new String[1];
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("");
                sent[0] = data.readString();
                reply.writeNoException();
                return true;
            }
        };

        new AdServiceProxy(service).loadAd("unit-1", null);

        assertEquals("unit-1", sent[0]);
    }

    @Test
    public void playerCallbackProxySendsWhatItIsGiven() throws Exception {
        List<Object> sent = new ArrayList<>();
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("");
                if (code == 4) {
                    sent.add(Arrays.toString(data.createIntArray()));
                } else {
                    data.readStrongBinder();
                    sent.add(data.readString());
                    sent.add(data.readString());
                }
                reply.writeNoException();
                return true;
            }
        };
        ServiceProxy7 proxy = new ServiceProxy7(service);
        proxy.onIndexes(new int[] {1, 2});
        proxy.onEvent(null, "first", "second");

        assertEquals(Arrays.asList("[1, 2]", "first", "second"), sent);
    }

    @Test
    public void videoCallbackProxyRunsTheCallbackItIsAskedFor() {
        List<String> seen = new ArrayList<>();
        RemoteCallbackProxy proxy = new RemoteCallbackProxy(new ListenerDelegate(new ListenerHolder.Callback() {
            @Override public void onShown() { seen.add("shown"); }
            @Override public void onDismissed() { seen.add("dismissed"); }
            @Override public void onClicked() { seen.add("clicked"); }
        }));

        proxy.onStart();
        proxy.onPause();
        proxy.onResume();
        proxy.onStop();

        assertEquals(Arrays.asList("shown", "clicked", "dismissed"), seen);
    }

    @Test
    public void apiCallTelemetryReportsSuccessCancelAndFailureApart() {
        Context context = RuntimeEnvironment.getApplication();
        ApiClientManager manager = new ApiClientManager(context, Looper.getMainLooper(), ErrorResolver.INSTANCE2);
        ServiceApi api = new ServiceApi(context, null);
        manager.clientsByKey.put(api.apiKey, new ClientConnectionManager<>(manager, api));
        TaskImpl<Object> succeeded = new TaskImpl<>();
        succeeded.setResult(null);
        TaskImpl<Object> cancelled = new TaskImpl<>();
        cancelled.trySetCancelled();
        Task<Object> failed = Preconditions.forException(new ApiException(new Status(17, (String) null)));

        for (Task<Object> task : Arrays.asList(succeeded, cancelled, failed)) {
            new RetryingResultNotifier<Object>(manager, 1, api.apiKey, 0, 0).onComplete(task);
        }
        shadowOf(Looper.getMainLooper()).idle();

        List<Integer> statuses = new ArrayList<>();
        for (ServiceInfo info : manager.pendingRequestBatch.items) {
            statuses.add(info.versionMinor);
        }
        assertEquals(Arrays.asList(0, 100, 17), statuses);
    }

    private static AdRequestParcel plainRequest() {
        return new AdRequestParcel(8, 0, null, 0, null, false, 0, false, null, null, null, null, null, null, null, null,
                null, false, null, 0, null, null, 0, null, 0);
    }
}
