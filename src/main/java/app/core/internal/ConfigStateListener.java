/*
 * Turns each layout change into a named event with a one-entry parameter map and forwards it to
 * the MapReceiver. The entry's value is one of two strings, chosen by whether the layout is
 * visible.
 */
package app.core.internal;

import java.util.HashMap;

import app.listeners.StringDecryptor;

public final class ConfigStateListener implements PositionListener
{
	public final MapReceiver receiver;

	public ConfigStateListener(final MapReceiver receiver)
	{
		this.receiver = receiver;
	}

	@Override
	public final void onLayoutChanged(final LayoutEvent layoutEvent)
	{
		// A new map is built for each event, so the receiver never shares one map between calls.
		final HashMap hashMap = new HashMap();
		String decrypt;
		// The first string is chosen when visible is false, the second when it is true.
		if(true != layoutEvent.visible)
		{
			decrypt = StringDecryptor.decrypt("");
		}
		else
		{
			decrypt = StringDecryptor.decrypt("");
		}
		hashMap.put(StringDecryptor.decrypt(""), decrypt);
		this.receiver.onEventWithParams(StringDecryptor.decrypt(""), hashMap);
	}
}
