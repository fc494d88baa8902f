/*
 * Builds one shared session holder when the class loads. It holds a config object, a
 * ServiceFactory wired with new helper instances, a numeric session id taken from a random UUID,
 * fixed version settings and a Random. Every field is final and set only in the constructor, so
 * INSTANCE's values never change after it is built. ServiceFactory.sendEvent reads clientConfig
 * and sessionSettings from INSTANCE.
 */
package ads.banner.internal;

import app.core.internal.AdSizeUtil;
import app.core.internal.Placeholder13;
import app.core.internal.RemoteInterfaceAdapter;
import app.core.internal.ServiceStubConverter;
import app.core.internal.BinderInterfaceFactory;
import app.core.internal.VersionParcelable;

import app.listeners.StringDecryptor;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;
import java.util.UUID;

public final class AnalyticsSession {
    /**
     * Created eagerly at class initialization, so the first access to AnalyticsSession runs the
     * whole constructor, including the digest work.
     */
    public static final AnalyticsSession INSTANCE = new AnalyticsSession();
    public final AdSizeUtil clientConfig;
    public final ServiceFactory sessionManager;
    public final String sessionId;
    public final VersionParcelable sessionSettings;
    public final Random random;

    public AnalyticsSession() {
        String hashed;
        AdSizeUtil config = new AdSizeUtil();
        ServiceFactory serviceFactory = new ServiceFactory(new AdManagerCreator(), new ClientStubFactory(), new BinderProxyFactory(), new RemoteInterfaceAdapter(), new Placeholder13(), new ServiceStubConverter(), new BinderInterfaceFactory());
        UUID randomUUID = UUID.randomUUID();
        // BigInteger.toByteArray gives the minimal two's-complement encoding, so each array holds
        // 1 to 8 bytes and may start with a sign byte.
        byte[] leastBytes = BigInteger.valueOf(randomUUID.getLeastSignificantBits()).toByteArray();
        byte[] mostBytes = BigInteger.valueOf(randomUUID.getMostSignificantBits()).toByteArray();
        // This is the starting id and the fallback: the low half read as an unsigned decimal
        // number. For example, bytes {0x01, 0x00} give "256".
        String id = new BigInteger(1, leastBytes).toString();
        int i = 0;
        // The id becomes the first 8 bytes of a digest over both UUID halves
        while (true) {
            // Exactly two passes run, and each pass hashes the same two arrays.
            if (i >= 2) {
                break;
            }
            try {
                MessageDigest digest = MessageDigest.getInstance(StringDecryptor.decrypt("Pixc"));
                digest.update(leastBytes);
                digest.update(mostBytes);
                byte[] prefix = new byte[8];
                // Only the first 8 digest bytes are kept and read as unsigned, so the id is a
                // decimal from 0 to 2^64−1 with at most 20 digits.
                System.arraycopy(digest.digest(), 0, prefix, 0, 8);
                hashed = new BigInteger(1, prefix).toString();
            } catch (NoSuchAlgorithmException unused) {
                // When the algorithm is unavailable, the id from the previous pass is carried
                // forward unchanged.
                hashed = id;
            }
            i++;
            id = hashed;
        }
        VersionParcelable settings = new VersionParcelable(0, 240304000, true, false, false);
        Random sessionRandom = new Random();
        this.clientConfig = config;
        this.sessionManager = serviceFactory;
        this.sessionId = id;
        this.sessionSettings = settings;
        this.random = sessionRandom;
    }
}
