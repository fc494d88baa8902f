/*
 * On each create call, loads an engine factory class by name, builds it with the stored Tagged
 * factory and forwards the call to it.
 */
package app.core.internal;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;

import app.listeners.StringDecryptor;
import lombok.SneakyThrows;

final public class ReflectiveFactory implements EngineFactory {
    public final Tagged delegateFactory;

    public ReflectiveFactory(Tagged engineFactory) {
        this.delegateFactory = engineFactory;
    }
    @SneakyThrows
    @Override
    public final EmptyMarker6 create(Context context, ColorInfo outType, ColorInfo clientCallback, ConstantHolder switchLayoutId, MarkerInterface2 TrackType, Executor appId, List trackVolume, long callback) {
        try {
            EngineFactory delegate = (EngineFactory) Class.forName(StringDecryptor.decrypt("")).getConstructor(Tagged.class).newInstance(delegateFactory);
            // The last argument is passed as 0, whatever callback value was received.
            return delegate.create(context, outType, clientCallback, switchLayoutId, TrackType, appId, trackVolume, 0);
        } catch (Exception e) {
            // An exception that is already a WrappedException4 is rethrown unchanged; any other
            // exception is wrapped once.
            throw (e instanceof WrappedException4 ? (WrappedException4) e : new WrappedException4(e));
        }
    }
}
