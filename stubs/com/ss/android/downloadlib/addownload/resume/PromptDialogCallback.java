// Stand-in for the TT ad SDK's download library: the answer of a prompt dialog.
package com.ss.android.downloadlib.addownload.resume;

public interface PromptDialogCallback {
    void onCancel();
    void onContinue();
}
