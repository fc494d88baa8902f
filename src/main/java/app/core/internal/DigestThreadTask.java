// Stand-in for the ad SDK's GASS digest setup (CryptoUtil starts it on a thread), which the first commit lacks (its
// algorithm is hidden): it sets no digest and releases the waiters, so computeDigest reports NoSuchAlgorithmException.
package app.core.internal;

public final class DigestThreadTask implements Runnable {
    @Override
    public final void run() {
        CryptoUtil.digestReady.countDown();
    }
}
