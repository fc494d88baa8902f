/*
 * Declares no members, so it acts only as a marker type.
 */
package app.ads.mediation.config;

public interface AdapterSpec {
}
