// Stand-in for the TT ad SDK's download library: the encryptor of the download lib's request bodies (interface).
package com.ss.android.download.api.config;

public interface DownloadEncryptor {
    byte[] encrypt(byte[] data, int length);
}
