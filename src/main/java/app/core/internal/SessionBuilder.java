/*
 * MessageBuilder for ProtoConfig2 messages; both constructors start from ProtoConfig2's default
 * instance.
 */
package app.core.internal;

public final class SessionBuilder extends MessageBuilder implements DynamicMessage
{
	public SessionBuilder()
	{
		super(ProtoConfig2.getDefaultInstance());
	}

	public SessionBuilder(final SessionOptions sessionOptions)
	{
		super(ProtoConfig2.getDefaultInstance());
	}
}
