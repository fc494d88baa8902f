/*
 * Component provider contract that also hands out ConfigModuleOptions through getOptions.
 */
package app.core.internal;

public interface ModuleOptionsProvider extends ComponentProvider {
    ConfigModuleOptions getOptions();
}
