/*
 * A Certificate2 whose getBytes builds its bytes through the subclass's computeBytes and keeps
 * them only through a weak reference, so the array can be collected and rebuilt on a later call.
 */
package app.error.dialog;

import java.lang.ref.WeakReference;

public abstract class CachedByteArray extends Certificate2 {

    /**
     * A shared reference to null lets cacheRef start non-null, so getBytes can call get() without
     * a null check.
     */
    public static final WeakReference<byte[]> EMPTY_REF = new WeakReference<>(null);
    public WeakReference<byte[]> cacheRef = EMPTY_REF;

    public abstract byte[] computeBytes();

    public CachedByteArray(byte[] bArr) {
        super(bArr);
    }

    @Override
    public final byte[] getBytes() {
        // Holding the instance lock makes the check and the recompute one step, so two threads
        // cannot compute at once for the same object.
        synchronized (this) {
            // The bytes are only held weakly and are computed again once collected.
            byte[] bArr = this.cacheRef.get();
            if (bArr != null) {
                return bArr;
            }
            byte[] computeBytes = computeBytes();
            this.cacheRef = new WeakReference<>(computeBytes);
            return computeBytes;
        }
    }
}
