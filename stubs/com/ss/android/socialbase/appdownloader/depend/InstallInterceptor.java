// Stand-in for the TT ad SDK's download library: host interceptor of installs.
package com.ss.android.socialbase.appdownloader.depend;

public interface InstallInterceptor {
    boolean shouldIntercept();
}
