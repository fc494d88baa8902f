// Stand-in for the Tencent GDT ad SDK: the user's answer to an app-download confirmation.
package com.qq.e.comm.compliance;

public interface DownloadConfirmCallBack {
    void onConfirm();

    void onCancel();
}
