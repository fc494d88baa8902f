package app.core.internal;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Base of the string hashers (TruncatedDigest): one MessageDigest shared under {@link #lock}, made on first use.
 * The first commit names its algorithm by a hidden string, so none is named here: the digest stays absent (null),
 * which the hashers handle by returning an empty hash.
 */
public abstract class DigestHasher {
    private static final String ALGORITHM = "";

    public final Object lock = new Object();
    public MessageDigest digest;

    public abstract byte[] hash(String input);

    public final MessageDigest getDigest() {
        synchronized (lock) {
            if (digest == null) {
                try {
                    digest = MessageDigest.getInstance(ALGORITHM);
                } catch (NoSuchAlgorithmException | IllegalArgumentException e) {
                    return null;
                }
            }
            return digest;
        }
    }
}
