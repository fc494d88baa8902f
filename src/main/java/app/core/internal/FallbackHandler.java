/*
 * Message builder whose starting value is ProtoMessage2's default instance.
 */
package app.core.internal;

public final class FallbackHandler extends MessageBuilder implements ComponentSupplier {
	
	public FallbackHandler() {
		super(ProtoMessage2.getDefaultInstance());
	}
	
}
