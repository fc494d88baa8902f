package app.core.internal;

/** Told when an ad's overlay is opened by a click, and when that click carried a parameter. */
public interface OverlayClosable {
    void onClose();

    void onCloseWithParam();
}
