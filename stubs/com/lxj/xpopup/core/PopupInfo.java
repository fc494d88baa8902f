// Replacement for the XPopup library (not on Maven Central): a popup's options.
package com.lxj.xpopup.core;

public class PopupInfo {
    /** dismiss on back press (null = yes) */
    public Boolean isDismissOnBackPressed;
    /** dismiss on a touch outside (null = yes) */
    public Boolean isDismissOnTouchOutside;
}
