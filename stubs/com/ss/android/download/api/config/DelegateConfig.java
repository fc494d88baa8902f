// Stand-in for the TT ad SDK's download library: the host's config of the delegate dialog shown before opening an app (interface).
package com.ss.android.download.api.config;

public interface DelegateConfig {
    boolean isEnabled();
}
