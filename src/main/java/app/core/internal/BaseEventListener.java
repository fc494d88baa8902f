package app.core.internal;

import ads.banner.internal.ParcelableInfo;

import app.listeners.StringDecryptor;

/** Binder base of the listener a mediation adapter reports its ad's events to. */
public abstract class BaseEventListener extends BinderBase {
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
}
