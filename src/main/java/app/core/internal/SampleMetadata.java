package app.core.internal;

import androidx.annotation.Nullable;

/** Size, position in the sample data queue and encryption data of the sample being read. */
public final class SampleMetadata {
    public int size;
    public long offset;
    @Nullable public CryptoInfo cryptoData;
}
