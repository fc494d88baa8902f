// Stand-in for the Tencent GDT ad SDK: an ad the user can complain about.
package com.qq.e.comm.pi;

import com.qq.e.comm.listeners.NegativeFeedbackListener;

public interface NFBI {
    void setNegativeFeedbackListener(NegativeFeedbackListener listener);
}
