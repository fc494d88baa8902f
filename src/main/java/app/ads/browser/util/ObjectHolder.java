/*
 * Mutable single-value box; the value starts as null.
 */
package app.ads.browser.util;

public final class ObjectHolder {
    public Object value;
}
