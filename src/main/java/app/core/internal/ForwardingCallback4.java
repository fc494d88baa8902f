/*
 * Passes calls from a binder-side callback on to two optional targets held in fields: most
 * lifecycle and data calls go to the delegate, while close, sendEvent, reportError and setPriority
 * go to the ErrorDispatcher. Every method is synchronized on this object, so replacing a target
 * through setDelegate or onResult cannot overlap a call being passed on. When a target is null,
 * the call does nothing. Calls that touch the dispatcher's shared fields also lock the dispatcher
 * itself.
 */
package app.core.internal;

import ads.banner.internal.ParcelableInfo;

import android.os.RemoteException;

public final class ForwardingCallback4 extends BinderStub2 implements ResultCallback5 {

    /**
     * Target of most forwarded calls; until setDelegate runs it is null, and those calls return
     * without effect.
     */
    public ServiceCallback3 delegate;

    /**
     * Set only by onResult; it receives close, event and error calls, and its reported flag is
     * shared with any other holder of the same dispatcher.
     */
    public ErrorDispatcher state;

    @Override
    public synchronized void begin() {
        if (delegate != null) {
            delegate.begin();
        }
    }

    /**
     * Ignores both arguments and forwards nothing.
     */
    @Override
    public synchronized void bindName(RemoteService5 remoteService5, String str) {
    }

    @Override
    public synchronized void cancel() throws RemoteException {
        if (delegate != null) {
            delegate.cancel();
        }
    }

    @Override
    public synchronized void clear() throws RemoteException {
        if (delegate != null) {
            delegate.clear();
        }
    }

    /**
     * The delegate is closed first, then the dispatcher's callback result is set to null; each
     * step runs on its own, so either can happen without the other.
     */
    @Override
    public synchronized void close() {
        if (delegate != null) {
            delegate.close();
        }
        if (state != null) {
            // Locking the dispatcher as well keeps this step in order with other code that
            // synchronizes on the same dispatcher, such as sendEvent.
            synchronized (state) {
                state.callback.setResult(null);
            }
        }
    }

    @Override
    public synchronized void commit() {
        if (delegate != null) {
            delegate.commit();
        }
    }

    @Override
    public synchronized void deliverState(EventParams eventParams) {
        if (delegate != null) {
            delegate.deliverState(eventParams);
        }
    }

    @Override
    public synchronized void deliverResult(StringIntPair stringIntPair) {
        if (delegate != null) {
            delegate.deliverResult(stringIntPair);
        }
    }

    @Override
    public synchronized void end() {
        if (delegate != null) {
            delegate.end();
        }
    }

    @Override
    public synchronized void finish() throws RemoteException {
        if (delegate != null) {
            delegate.finish();
        }
    }

    @Override
    public synchronized void setTag(String str) {
        if (delegate != null) {
            delegate.setTag(str);
        }
    }

    /**
     * Replacing the dispatcher redirects later event and error calls; whether sendEvent dispatches
     * again depends on the new dispatcher's reported flag.
     */
    @Override
    public synchronized void onResult(ErrorDispatcher errorDispatcher) {
        state = errorDispatcher;
    }

    @Override
    public synchronized void pause() throws RemoteException {
        if (delegate != null) {
            delegate.pause();
        }
    }

    @Override
    public synchronized void reset() {
        if (delegate != null) {
            delegate.reset();
        }
    }

    @Override
    public synchronized void resume() {
        if (delegate != null) {
            delegate.resume();
        }
    }

    @Override
    public synchronized void sendEvent(ParcelableInfo parcelableInfo) {
        if (state != null) {
            // Checking and setting reported under the dispatcher's lock makes the test and update
            // one step, so two callers sharing a dispatcher cannot both dispatch.
            synchronized (state) {
                // The event is passed on only the first time.
                if (!state.reported) {
                    state.reported = true;
                    state.dispatch(parcelableInfo);
                }
            }
        }
    }

    @Override
    public synchronized void sendMessage(ParcelableInfo parcelableInfo) {
        if (delegate != null) {
            delegate.sendMessage(parcelableInfo);
        }
    }

    @Override
    public synchronized void report(String str, String str2) throws RemoteException {
        if (delegate != null) {
            delegate.report(str, str2);
        }
    }

    /**
     * Unlike sendEvent and close, this passes the code and message on without taking the
     * dispatcher's lock.
     */
    @Override
    public synchronized void reportError(int i, String str) {
        if (state != null) {
            state.reportErrorMessage(i, str);
        }
    }

    @Override
    public synchronized void setMode(int i) {
        if (delegate != null) {
            delegate.setMode(i);
        }
    }

    /**
     * The int goes to the dispatcher's reportError, not to any priority setting.
     */
    @Override
    public synchronized void setPriority(int i) {
        if (state != null) {
            state.reportError(i);
        }
    }

    @Override
    public synchronized void flush() throws RemoteException {
        if (delegate != null) {
            delegate.flush();
        }
    }

    /**
     * Not an interface method; it swaps the delegate under the same lock that the forwarding
     * methods use.
     */
    public synchronized void setDelegate(ServiceCallback3 serviceCallback3) {
        delegate = serviceCallback3;
    }
}
