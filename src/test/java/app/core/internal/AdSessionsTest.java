package app.core.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Mediated ad sessions: rendering a rewarded ad and mapping a native ad from its adapter. */
@RunWith(RobolectricTestRunner.class)
public class AdSessionsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static <T> T proxyOf(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
    }

    @Test
    public void renderedRewardedAdShowsWhenTheAdapterShowsIt() throws Exception {
        IAdService adapter = proxyOf(IAdService.class,
                (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.TRUE : null);
        ContextSessionHandle[] handle = new ContextSessionHandle[1];
        AdRequestFactory factory = new AdRequestFactory() {
            @Override
            public ServiceLocator3 createRenderer(RequestContext2 requestContext, ContextSessionHandle sessionHandle) {
                handle[0] = sessionHandle;
                throw new UnsupportedOperationException();
            }

            @Override public ListenerCollection createLoader() { return null; }
            @Override public Binding getLogger() { return null; }
            @Override public BatchScheduler getNavigator() { return null; }
            @Override public Observer getStorage() { return null; }
            @Override public SessionRequest getScheduler() { return null; }
        };
        try {
            new RequestExecutor(context, factory).execute(null, null, new TaggedValue(adapter, null, "adapter"));
        } catch (UnsupportedOperationException rendererNotBuilt) {
            // only the show check handed to the renderer is looked at
        }

        handle[0].config.initialize(false, context, null);
    }

    @Test(expected = AdapterError.class)
    public void nativeAdWhoseMappingFailsIsAnAdapterError() throws Exception {
        IBinder failing = proxyOf(IBinder.class, (proxy, method, args) -> {
            throw new RemoteException();
        });
        RemoteCallbackContract adapter = proxyOf(RemoteCallbackContract.class,
                (proxy, method, args) -> method.getName().equals("getPrimaryProxy") ? new ServiceProxy9(failing) : null);
        RequestBuilder request = new RequestBuilder();
        request.extraStrings = new ArrayList<>(Collections.singletonList("6"));

        new SessionLauncher(context, null, null).execute(new SessionPair(new ValueHolder3(request.build()), null), null,
                new TaggedValue(new ServiceHolder(adapter), null, "adapter"));
    }
}
