package app.core.internal;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

/** Hands the app's whole-APK SHA-256 checksum (type 8), as lower-case hex, to IntegrityChecker's future; null when there is none. */
public final class ChecksumCallback implements PackageManager.OnChecksumsReadyListener {
    public final ForwardingHandler result;

    public ChecksumCallback(ForwardingHandler result) {
        this.result = result;
    }

    @Override
    public final void onChecksumsReady(List<ApkChecksum> checksums) {
        for (ApkChecksum checksum : checksums) {
            if (checksum.getType() == 8) {
                StringBuilder hex = new StringBuilder();
                for (byte b : checksum.getValue()) {
                    hex.append(String.format("%02x", b & 0xff));
                }
                result.onValue(hex.toString());
                return;
            }
        }
        result.onValue(null);
    }
}
