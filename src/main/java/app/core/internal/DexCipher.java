// Stand-in for the ad SDK's GASS dex-program cipher (DexLoader.cipher), which the first commit lacks: DexLoader loads no program and holds no key, so every decrypt fails.
package app.core.internal;

public final class DexCipher {
    public byte[] decrypt(byte[] data, String key) throws WrappedException5 {
        throw new WrappedException5();
    }
}
