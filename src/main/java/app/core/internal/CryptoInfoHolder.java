/*
 * Pairs a MediaCodec.CryptoInfo with a pattern object that starts at zero encrypted and zero
 * skipped blocks; needs API level 24 or later.
 */
package app.core.internal;

import android.media.MediaCodec;

import androidx.annotation.RequiresApi;

@RequiresApi(24)
public final class CryptoInfoHolder {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);

    public CryptoInfoHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
    }
}
