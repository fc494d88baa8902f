// Stand-in for the ad SDK's ad-string decryption, which the first commit lacks: it decrypts nothing (the decrypted
// ad string is empty).
package app.core.internal;

public final class CryptoHelper {
    private CryptoHelper() {
    }

    public static String decryptPayload(byte[] encrypted, byte[] key, String secret, RequestParams params) {
        return "";
    }
}
