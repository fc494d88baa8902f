// Replacement for the XPopup library (not on Maven Central): a popup's options (PopupInfo) under obfuscated names.
package OooO.OooOOo.OooO0O0.OooO0OO;

public class OooO0O0_2 {
    /** dismiss on back press (null = yes) */
    public Boolean OooO00o;
    /** dismiss on a touch outside (null = yes) */
    public Boolean OooO0O0;
}
