/*
 * Holds the close button's padding and icon size, read when CloseButtonView sizes it.
 */
package ads.overlay;

public final class CloseButtonInsets {
    public int paddingLeft = 0;
    public int paddingRight = 0;
    public int paddingBottom = 0;
    public int size = 32;
}
