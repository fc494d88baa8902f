/*
 * Sets a tag on the tracker's message using a value fetched through a reflected method. That value
 * is cached per package name in a static ReferenceCache that every instance shares. execute first
 * writes a fixed tag, then replaces it with the Base64 form of the cached value.
 */
package app.core.internal;

import static app.listeners.StringDecryptor.decrypt;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class TokenRefreshTask extends BaseTask {
    public static final ReferenceCache tokenCache = new ReferenceCache();
    public final Context context;

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        MessageBuilder builder = this.tracker;
        String decrypt = decrypt("");
        builder.ensureMutable();
        TaskUtil.setTag((TaskUtil) builder.message, decrypt);
        AtomicReference referenceFor = tokenCache.referenceFor(this.context.getPackageName());
        // Double-checked locking on the per-package reference means only one thread invokes the
        // method. It is invoked again only while the stored result is still null.
        if (referenceFor.get() == null) {
            synchronized (referenceFor) {
                if (referenceFor.get() == null) {
                    referenceFor.set((String) this.method.invoke(null, new Object[]{this.context}));
                }
            }
        }
        String str = (String) referenceFor.get();
        synchronized (this.tracker) {
            MessageBuilder builder2 = this.tracker;
            decrypt = Preconditions.encodeBase64(str.getBytes(), true);
            builder2.ensureMutable();
            TaskUtil.setTag((TaskUtil) builder2.message, decrypt);
        }
    }

    public TokenRefreshTask(DexLoader dexLoader, TaskConfig requestBuilder5, int i, Context context) {
        super(dexLoader, decrypt(""), decrypt(""), requestBuilder5, i, 29);
        this.context = context;
    }
}
