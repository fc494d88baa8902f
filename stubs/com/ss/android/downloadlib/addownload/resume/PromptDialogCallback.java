// Stand-in for the TT ad SDK's download library: TODO.
package com.ss.android.downloadlib.addownload.resume;

public interface PromptDialogCallback {
    void onCancel();
    void onContinue();
}
