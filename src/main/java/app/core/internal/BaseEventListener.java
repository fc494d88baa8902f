package app.core.internal;

import ads.banner.internal.ParcelableInfo;

import app.listeners.StringDecryptor;

/**
 * Binder base of the listener a mediation adapter reports its ad's events to. It is the adapter listener
 * (ServiceCallback3) that ForwardingCallback4 hands the events on to: the methods below give the listener's calls that
 * the subclasses hold under other names.
 */
public abstract class BaseEventListener extends BinderBase implements ServiceCallback3 {
    public BaseEventListener() {
        super(StringDecryptor.decrypt(""));
    }

    @Deprecated
    public abstract void setMode(int errorCode);

    public abstract void register();

    public abstract void setTag(String message);

    public abstract void monitor(StringIntPair reward);

    public abstract void stop();

    public abstract void grant(GrantItem templateAd, String templateId);

    public abstract void cancel();

    public abstract void hide();

    public abstract void release();

    public abstract void notify(EventParams reward);

    public abstract void flush();

    public abstract void send(ParcelableInfo error);

    public abstract void reset();

    public abstract void stream();

    public abstract void finish();

    public abstract void begin();

    public abstract void report(String name, String data);

    public abstract void end();

    public abstract void handleCode(int code);

    public abstract void onInfo(ParcelableInfo info);

    public abstract void onStatus(int code, String message);

    @Override
    public void deliverResult(StringIntPair reward) {
        monitor(reward);
    }

    @Override
    public void deliverState(EventParams reward) {
        notify(reward);
    }

    @Override
    public void setPriority(int code) {
        handleCode(code);
    }

    @Override
    public void reportError(int code, String message) {
        onStatus(code, message);
    }

    @Override
    public void sendMessage(ParcelableInfo error) {
        send(error);
    }

    @Override
    public void sendEvent(ParcelableInfo error) {
        onInfo(error);
    }

    /** The ad loaded (AdapterListenerBridge.onAdLoaded calls pause()). */
    @Override
    public void pause() {
        register();
    }

    /** The ad closed (AdapterListenerBridge.onAdClosed calls clear()). */
    @Override
    public void clear() {
        hide();
    }

    /** ForwardingCallback3 overrides both stop() and close(): they are one call. */
    @Override
    public void close() {
        stop();
    }

    /** Like grant(..), the custom-click call is not handled here. */
    @Override
    public void bindName(RemoteService5 service, String name) {
    }

    /** Which of this listener's calls commit() and resume() stand for is not known (release()/stream() are left). */
    @Override
    public void commit() {
    }

    @Override
    public void resume() {
    }
}
