/*
 * Binds the generic load callback's result type to AdLoader.
 */
package app.ads.loader;

public abstract class AdLoadCallback extends app.ads.core.AdLoadCallback<AdLoader>
{
}
