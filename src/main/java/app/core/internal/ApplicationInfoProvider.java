/*
 * Returns the ApplicationInfo of the Context taken from the wrapped provider on each get, after
 * passing it through Checks.checkNotNull.
 */
package app.core.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class ApplicationInfoProvider implements Provider5<ApplicationInfo>{
	public final Provider5<Context> contextProvider;
	public ApplicationInfoProvider(Provider5<Context> ans) {
		contextProvider = ans;
	}
	@Override
	public final ApplicationInfo get() {
		ApplicationInfo applicationInfo = contextProvider.get().getApplicationInfo();
		Checks.checkNotNull(applicationInfo);
		return applicationInfo;
	}}
