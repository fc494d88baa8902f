package app.core.internal;

import android.media.MediaCodec;

import androidx.annotation.Nullable;

public final class CryptoBuffer {
    @Nullable public byte[] iv;
    public int sampleCount;
    public int encryptedBlocks;
    @Nullable public byte[] key;
    @Nullable public int[] encryptedSizes;
    public int clearBlocks;
    @Nullable public int[] clearSizes;
    public int mode;
    // blocks encrypted in each pattern (the pattern's encrypt count)
    public int unusedBlocks;

    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    // Only created on API level 24 and above.
    @Nullable public final CryptoInfoHolder cryptoInfoV24 =
            Constants5.sdkVersion >= 24 ? new CryptoInfoHolder(cryptoInfo) : null;
}
