/*
 * Completion callback that calls dispatch on the callbacks of the ServiceStarter it was built
 * with.
 */
package app.core.internal;

// 是一个实现Callback3接口的类
public final class ForwardingAction implements Callback3 {
    public final ServiceStarter target;

    public ForwardingAction(ServiceStarter ts1) {
        this.target = ts1;
    }

    @Override
    public final void onComplete() {
        target.callbacks.dispatch();
    }
}
