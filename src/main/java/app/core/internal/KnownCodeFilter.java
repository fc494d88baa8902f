/*
 * A CodeFilter with one shared INSTANCE whose isValid is a fixed check that needs no state.
 */
package app.core.internal;

public final class KnownCodeFilter implements CodeFilter {
	public static final CodeFilter INSTANCE = new KnownCodeFilter();

	/** Accepts only the values 0 to 3. */
	@Override
	public final boolean isValid(int barcodeFormat) {
		// For example, 2 passes, while 4 and -1 fail.
		return barcodeFormat == 0 || barcodeFormat == 1 || barcodeFormat == 2 || barcodeFormat == 3;
	}
}
