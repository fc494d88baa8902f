// Stand-in for the TT ad SDK's download library: the lock that keeps prompts apart.
package com.ss.android.downloadlib.addownload.handler;

public class PromptLock {
}
