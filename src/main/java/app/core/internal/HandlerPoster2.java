/*
 * Runnable that moves work onto the owner's handler. When run, it reaches the TaskHolder through
 * the ErrorForwarder and posts a RegistrationTask for the callback. If that handler is null,
 * nothing is posted.
 */
package app.core.internal;

import android.os.Handler;

public final class HandlerPoster2 implements Runnable {
    public final EmptyHolder23 callback;
    public final ErrorForwarder owner;

    public HandlerPoster2(ErrorForwarder instance, EmptyHolder23 callback2) {
        this.owner = instance;
        this.callback = callback2;
    }

    @Override
    public final void run() {
        ErrorForwarder instance = this.owner;
        EmptyHolder23 callback2 = this.callback;
        TaskHolder taskHolder = instance.handlerHost.taskHolder;
        Handler handler = taskHolder.handler;
        if (handler != null) {
            handler.post(new RegistrationTask(taskHolder, callback2));
        }
    }
}
