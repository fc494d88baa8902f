package app.core.internal;

import ads.banner.internal.VersionInfo;

// Listener told that a full-screen ad failed to show, with the error's details.
public interface ErrorCallback {
    void onError(VersionInfo info);
}
