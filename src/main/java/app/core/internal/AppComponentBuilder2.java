/*
 * Collects a Context, a process name and an AdSizeParcel through public fields. build() checks
 * each of the three with checkBuilderRequirement, then passes them with the parent CoreModule to a
 * new AdUnitComponent. Callers must set all three fields before calling build.
 */
package app.core.internal;

import ads.banner.internal.AdSizeParcel;

import android.content.Context;

public final class AppComponentBuilder2 {
    public AdSizeParcel options;
    public Context context;
    public final CoreModule parent;
    public String processName;

    public AppComponentBuilder2(CoreModule coreModule) {
        this.parent = coreModule;
    }

    public final AdUnitComponent build() {
        Preconditions.checkBuilderRequirement(this.context, Context.class);
        Preconditions.checkBuilderRequirement(this.processName, String.class);
        Preconditions.checkBuilderRequirement(this.options, AdSizeParcel.class);
        return new AdUnitComponent(this.parent, this.context, this.processName, this.options);
    }
}
