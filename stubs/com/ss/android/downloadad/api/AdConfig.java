// Stand-in for the TT ad SDK's download library: the ad download settings the host reads.
package com.ss.android.downloadad.api;

public interface AdConfig {
}
