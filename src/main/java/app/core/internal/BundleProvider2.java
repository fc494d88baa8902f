/*
 * Supplies the queryParams of the ConfigSnapshot given at construction, read from it again on each
 * get call.
 */
package app.core.internal;

public final class BundleProvider2 implements DependencyProvider {
    
    public final ConfigSnapshot source;
    
    public BundleProvider2(ConfigSnapshot dt) {
        this.source = dt;
    }
    
    @Override
    public final Object get() {
        return this.source.queryParams;
    }
}
