package zzy.devicetool.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.AdServiceProxy;
import ads.banner.internal.ListenerDelegate;
import ads.banner.internal.RemoteCallbackProxy;
import api.client.result.ApiClientManager;
import api.client.result.ClientConnectionManager;
import api.client.result.RetryingResultNotifier;
import api.client.scope.ApiException;
import app.account.service.ServiceInfo;
import app.ads.core.ListenerHolder;
import app.core.internal.Preconditions;
import app.error.dialog.ErrorResolver;
import app.set.internal.ServiceApi;
import tasks.core.Task;
import tasks.core.TaskImpl;

import com.bytedance.sdk.openadsdk.api.download.DownloadShortInfoBridge;
import com.google.android.gms.common.api.Status;
import com.ss.android.download.api.model.DownloadShortInfo;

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
