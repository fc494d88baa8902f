/*
 * Startup component that does all its work in the constructor. When the registry map is non-empty,
 * it builds key info once and passes it to a RequestFactory5 twice, each time with a different
 * pair of strings.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class LogInitializer implements StartupComponent
{
	public LogInitializer(final KeyedPrimitiveSet viewBinderStub)
	{
		// An empty registry map skips everything, so no factory is looked up.
		if(!viewBinderStub.registry.map.isEmpty())
		{
			RequestFactory5 factory = (RequestFactory5) StateHolder3.INSTANCE.holder.get();
			if(factory == null)
			{
				// Falls back to the shared REFERENCE factory when the holder has none set.
				factory = StateHolder3.REFERENCE;
			}
			// Built once and reused for both create calls.
			final GroupedResult buildKeyInfo = KeyInfoBuilder.buildKeyInfo(viewBinderStub);
			factory.create(buildKeyInfo, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
			factory.create(buildKeyInfo, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
		}
	}
}
