/*
 * Adds nothing to BaseHelper, so it behaves exactly like it.
 */
package app.misc;

public class ExtendedHelper extends BaseHelper {
}
