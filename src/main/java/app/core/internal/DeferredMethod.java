/*
 * Describes a method by name, descriptor and parameter types, to be resolved in the background.
 * The constructor queues a MethodLoader on the owner's executor. resolvedMethod starts as null and
 * the ready latch starts at one count, so readers can wait on the latch.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

public final class DeferredMethod {
    public final DexLoader owner;
    public final String name;
    public final String descriptor;
    public final Class[] parameterTypes;
    /**
     * Volatile, so a write made on another thread is seen here without locking.
     */
    public volatile Method resolvedMethod = null;
    public final CountDownLatch ready = new CountDownLatch(1);

    public DeferredMethod(DexLoader o, String str, String desc, Class... clsArr) {
        this.owner = o;
        this.name = str;
        this.descriptor = desc;
        this.parameterTypes = clsArr;
        o.executor.submit(new MethodLoader(this));
    }

    public final String decodeBytes(byte[] bArr, String str) throws WrappedException5, UnsupportedEncodingException {
        byte[] bytes = this.owner.cipher.decrypt(bArr, str);
        String str2 = StringDecryptor.decrypt("");
        // The charset name comes from StringDecryptor; an unknown name raises
        // UnsupportedEncodingException.
        return new String(bytes, str2);
    }
}
