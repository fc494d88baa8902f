/*
 * Marker interface with no methods; DocumentLoader requires its instance to be a NativeCodec.
 */
package vendor.pdf.core.page;

public interface PageListener {
}
