/*
 * When run, reports its label as metadata on the owner's handle, cast to CustomVideoView, and does
 * nothing if the owner has no handle.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


public final class ReportTask5 implements Runnable {
    public final PostOwner owner;
    public final String label;

    @Override
    public final void run() {
        Handle handle = this.owner.handle;
        if (handle != null)
            ((CustomVideoView) handle).reportMetadata(StringDecryptor.decrypt(""), this.label);
    }

    public ReportTask5(final PostOwner owner, final String label) {
        this.owner = owner;
        this.label = label;
    }
}
