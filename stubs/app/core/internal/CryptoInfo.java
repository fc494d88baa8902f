// Replacement for ExoPlayer's TrackOutput.CryptoData, renamed into this package by the app's build: a sample's encryption data, kept per sample by SampleQueue (the app's extractors pass none).
package app.core.internal;

public final class CryptoInfo {
    public final int mode;
    public final byte[] key;
    public final int encryptedBlocks;
    public final int clearBlocks;

    public CryptoInfo(int mode, byte[] key, int encryptedBlocks, int clearBlocks) {
        this.mode = mode;
        this.key = key;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
    }
}
