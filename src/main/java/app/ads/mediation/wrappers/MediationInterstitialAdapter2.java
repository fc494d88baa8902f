/*
 * Deprecated empty interface; implementing it adds only a type tag.
 */
package app.ads.mediation.wrappers;

@Deprecated
public interface MediationInterstitialAdapter2 {}
