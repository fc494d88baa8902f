package app.core.internal;

import android.content.Context;

// Builder of the rewarded-ad subcomponent (ServiceGraph3) of the ad component.
public final class ModuleBuilder {
    public final CoreModule parent;
    public Context context;
    public String processName;

    public ModuleBuilder(CoreModule parent) {
        this.parent = parent;
    }

    public final ServiceGraph3 build() {
        Preconditions.checkBuilderRequirement(this.context, Context.class);
        return new ServiceGraph3(this.parent, this.context, this.processName);
    }
}
