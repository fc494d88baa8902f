/*
 * Installs a config payload for one version. Files are first written into a staging folder,
 * optionally verified, then moved into a per-version folder under the base directory. The current
 * and previous entries are recorded as hex-encoded bytes in private SharedPreferences.
 * getStoredEntry reads an entry back only while its files still exist, and each install ends by
 * deleting version subfolders that neither stored entry references.
 */
package app.core.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.HashSet;

import app.listeners.StringDecryptor;
import app.util.HexCodec;

public final class VersionedFileCache {

    /* Holds the encoded current and previous entries of this version */
    public final SharedPreferences preferences;
    /* Base folder with one subfolder per version */
    public final File baseDir;
    /* Staging folder for files being installed */
    @VisibleForTesting
    public final File tempDir;
    /* Version whose keys and subfolder are used */
    public final int version;

    /**
     * The base folder is prepared with false and the staging folder with true; both are opened in
     * private mode.
     */
    public VersionedFileCache(@NonNull Context context, int version) {
        this.preferences =
                context.getSharedPreferences(
                        StringDecryptor.decrypt(""), Context.MODE_PRIVATE);
        this.baseDir =
                context.getDir(StringDecryptor.decrypt(""), Context.MODE_PRIVATE);
        ErrorReporter.prepareDirectory(baseDir, false);
        this.tempDir =
            context.getDir(StringDecryptor.decrypt(""), Context.MODE_PRIVATE);
        ErrorReporter.prepareDirectory(tempDir, true);
        this.version = version;
    }

    /**
     * Returns true only when the files were moved into the version folder and the preferences
     * commit succeeded. It returns false on an empty id or content, on a failed write and on
     * failed verification.
     */
    public final boolean installUpdate(
            @NonNull SettingsMessage6 configEntry, @Nullable RetryPolicy retryPolicy) {
        String id = configEntry.getNestedConfig().getMd5();
        byte[] signature = configEntry.getDefaultBytes().toByteArray();
        byte[] content = configEntry.getBytesValue().toByteArray();
        // A missing md5 or empty content is rejected before anything on disk is touched.
        if (TextUtils.isEmpty(id) || content == null || content.length == 0) {
            return false;
        }
        // The staging folder is wiped and recreated on every install, so files left by an earlier
        // attempt cannot mix with this one.
        ErrorReporter.deleteRecursively(tempDir);
        tempDir.mkdirs();
        ErrorReporter.getSubDirectory(id, tempDir).mkdirs();
        // An empty or null signature skips its write and still counts as success; the content
        // write must always succeed.
        if ((signature == null || signature.length <= 0
                        || ErrorReporter.writeBytes(
                                ErrorReporter.getFile(id,
                                        StringDecryptor.decrypt(""), tempDir),
                                signature))
                && ErrorReporter.writeBytes(
                        ErrorReporter.getFile(id,
                                StringDecryptor.decrypt(""), tempDir),
                        content)) {
            File tempCachedFile =
                    ErrorReporter.getFile(configEntry.getNestedConfig().getMd5(),
                            StringDecryptor.decrypt(""), tempDir);
            // Verification runs only when the staged file exists and a policy is supplied. A
            // GeneralSecurityException counts as a failure, and failure returns false with the
            // staged files left in place.
            if (tempCachedFile.exists()) {
                if (retryPolicy != null) {
                    boolean verified;
                    try {
                        verified = retryPolicy.verifier.verify(tempCachedFile);
                    } catch (GeneralSecurityException e) {
                        verified = false;
                    }
                    if (!verified) {
                        return false;
                    }
                }
            }
            boolean updated = false;
            String md5 = configEntry.getNestedConfig().getMd5();
            if (!TextUtils.isEmpty(md5)) {
                File cachedContent =
                        ErrorReporter.getFile(md5, StringDecryptor.decrypt(""), tempDir);
                File cachedSignature =
                        ErrorReporter.getFile(md5, StringDecryptor.decrypt(""), tempDir);
                File finalCachedContent =
                        ErrorReporter.getFile(md5, StringDecryptor.decrypt(""), getVersionDir());
                File finalCachedSignature =
                        ErrorReporter.getFile(md5, StringDecryptor.decrypt(""), getVersionDir());
                // The content file is moved when it exists, but the signature file must exist and
                // move for the entry to be recorded.
                if ((!cachedContent.exists() || cachedContent.renameTo(finalCachedContent))
                        && cachedSignature.exists()
                        && cachedSignature.renameTo(finalCachedSignature)) {
                    // The stored entry copies only the md5, name, timestamp, expiration and
                    // interval of the nested config.
                    MessageBuilder entryBuilder = ConfigEntry.newBuilder();
                    entryBuilder.ensureMutable();
                    ConfigEntry.setMd5(
                            (ConfigEntry) entryBuilder.message,
                            configEntry.getNestedConfig().getMd5());
                    entryBuilder.ensureMutable();
                    ConfigEntry.setName(
                            (ConfigEntry) entryBuilder.message,
                            configEntry.getNestedConfig().getName());
                    entryBuilder.ensureMutable();
                    ConfigEntry.setTimestamp(
                            (ConfigEntry) entryBuilder.message,
                            configEntry.getNestedConfig().getTimestamp());
                    entryBuilder.ensureMutable();
                    ConfigEntry.setExpiration(
                            (ConfigEntry) entryBuilder.message,
                            configEntry.getNestedConfig().getExpiration());
                    entryBuilder.ensureMutable();
                    ConfigEntry.setInterval(
                            (ConfigEntry) entryBuilder.message,
                            configEntry.getNestedConfig().getInterval());
                    ConfigEntry config = (ConfigEntry) entryBuilder.build();

                    // The replaced current entry becomes the previous one
                    ConfigEntry configHeader = getStoredEntry(1);
                    SharedPreferences.Editor editor = preferences.edit();
                    // The previous key is overwritten only when the old current entry has a
                    // different md5, so reinstalling the same md5 keeps the earlier previous
                    // entry.
                    if (configHeader != null
                            && !config.getMd5().equals(configHeader.getMd5())) {
                        editor.putString(
                                getPreviousKey(),
                                HexCodec.toHex(configHeader.toByteArray()));
                    }
                    editor.putString(
                            getCurrentKey(),
                            HexCodec.toHex(config.toByteArray()));
                    // commit writes synchronously, and its result becomes the return value.
                    updated = editor.commit();
                }
            }
            // Remove version folders no longer referenced by a stored entry
            HashSet<String> referencedMd5s = new HashSet<>();
            ConfigEntry currentConfig = this.getStoredEntry(1);
            if (currentConfig != null) {
                referencedMd5s.add(currentConfig.getMd5());
            }
            ConfigEntry previousConfig = this.getStoredEntry(2);
            if (previousConfig != null) {
                referencedMd5s.add(previousConfig.getMd5());
            }
            // Pruning runs even when the move or commit failed. Because getStoredEntry returns
            // null for entries whose files are gone, their folders are removed too.
            for (File file : getVersionDir().listFiles()) {
                String name = file.getName();
                if (!referencedMd5s.contains(name)) {
                    ErrorReporter.deleteRecursively(ErrorReporter.getSubDirectory(name,
                            getVersionDir()));
                }
            }
            return updated;
        }
        return false;
    }

    /**
     * A configType of 1 reads the current key, and any other value reads the previous key.
     */
    @Nullable
    @VisibleForTesting
    public final ConfigEntry getStoredEntry(int configType) {
        String mapString =
                (configType == 1)
                        ? preferences.getString(getCurrentKey(), null)
                        : preferences.getString(getPreviousKey(), null);
        if (TextUtils.isEmpty(mapString)) {
            return null;
        }
        try {
            // The hex text is decoded and parsed; a PoolException from parsing yields null.
            byte[] configBytes = HexCodec.fromHex(mapString);
            ByteString byteString = ByteString.EMPTY;
            ConfigEntry configEntry =
                    ConfigEntry.parseFrom(
                            byteString.copyFrom(configBytes, 0, configBytes.length));

            // A second file name is tried when the first is missing. Either way, the signature
            // file must also exist for the entry to be returned.
            File cacheFile =
                    ErrorReporter.getFile(configEntry.getMd5(),
                    StringDecryptor.decrypt(""), getVersionDir());
            if (!cacheFile.exists()) {
                cacheFile =
                        ErrorReporter.getFile(configEntry.getMd5(),
                                StringDecryptor.decrypt(""), getVersionDir());
            }
            File signatureFile =
                    ErrorReporter.getFile(configEntry.getMd5(),
                            StringDecryptor.decrypt(""), getVersionDir());
            if (cacheFile.exists() && signatureFile.exists()) {
                return configEntry;
            }
        } catch (PoolException ignored) {
        }
        return null;
    }

    /**
     * The folder is named after version minus one, so version 3 uses "2". It is created on first
     * use.
     */
    public final File getVersionDir() {
        File versionDir = new File(baseDir, Integer.toString(version - 1));
        if (!versionDir.exists()) {
            versionDir.mkdir();
        }
        return versionDir;
    }

    /**
     * The previous and current keys each add version minus one to a fixed prefix, so every version
     * keeps its own pair of entries.
     */
    public final String getPreviousKey() {
        return StringDecryptor.decrypt("") + (version - 1);
    }

    public final String getCurrentKey() {
        return StringDecryptor.decrypt("") + (version - 1);
    }
}
