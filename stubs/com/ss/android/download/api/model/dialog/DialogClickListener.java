// Stand-in for the TT ad SDK's download library: dialog click listener: the buttons and the cancel of a download dialog.
package com.ss.android.download.api.model.dialog;

import com.ss.android.download.api.model.DialogModel;

public interface DialogClickListener extends DialogModel.ClickListener {
}
