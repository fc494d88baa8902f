/*
 * When run, reports an error built by Preconditions.createError with code 6 to the owner's
 * uploader.
 */
package app.core.internal;

public final class SendMessageTask implements Runnable {
    public final FetchController2 owner;

    public SendMessageTask(FetchController2 provider) {
        this.owner = provider;
    }

    @Override
    public final void run() {
        this.owner.uploader.onReady(Preconditions.createError(6, null, null));
    }
}
