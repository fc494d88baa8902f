// Stand-in for the TT ad SDK's download library: TODO.
package com.ss.android.downloadlib.addownload.handler;

public class PromptLock {
}
