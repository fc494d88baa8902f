package app.core.internal;

import android.os.RemoteException;

import tasks.core.Continuation;
import tasks.core.Task;

/** EventLogger3's continuation: once the logger is loaded, sends the built event with its code (as CrashReporter does). */
public final class EventContinuation implements Continuation<DynamicLoader, Boolean> {
    public final Builder15 builder;
    public final int eventCode;

    public EventContinuation(Builder15 builder, int eventCode) {
        this.builder = builder;
        this.eventCode = eventCode;
    }

    @Override
    public final Boolean apply(Task<DynamicLoader> task) {
        if (!task.isSuccessful()) {
            return false;
        }
        DynamicLoader uploader = task.getResult();
        byte[] bytes = ((ConfigMessage15) this.builder.build()).toByteArray();
        try {
            if (uploader.loaded) {
                uploader.delegate.sendBytes(bytes);
                uploader.delegate.setEventId(this.eventCode);
                uploader.delegate.setStackTrace(null);
                uploader.delegate.flush();
            }
        } catch (RemoteException e) {
            return false;
        }
        return true;
    }
}
