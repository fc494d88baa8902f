/*
 * Message builder whose starting value is ConfigMessage17's default instance.
 */
package app.core.internal;

public final class DefaultHandler2 extends MessageBuilder implements ComponentSupplier {
	
	public DefaultHandler2() {
		super( ConfigMessage17.getDefaultInstance() );
	}
	
}
