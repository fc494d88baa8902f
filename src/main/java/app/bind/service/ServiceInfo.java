/*
 * Immutable holder for a package name, an optional process name, a version number and an enabled
 * flag.
 */
package app.bind.service;

import androidx.annotation.Nullable;

public final class ServiceInfo {
	@Nullable public final String processName;
	public final String packageName;
	public final int version;
	public final boolean enabled;

	/**
	 * The first argument is stored as packageName, and the flag argument is not stored.
	 */
	public ServiceInfo(String className, @Nullable String processName, boolean flag, int version, boolean enabled) {
				super();
				this.packageName = className;
				this.processName = processName;
				this.version = version;
				this.enabled = enabled;
	}

	@Nullable public final String getProcessName() {
		return this.processName;
	}

	public final String getPackageName() {
		return this.packageName;
	}

	public final int getVersion() {
		return this.version;
	}

	public final boolean isEnabled() {
		return this.enabled;
	}
}
