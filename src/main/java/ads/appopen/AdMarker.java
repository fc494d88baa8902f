/*
 * Declares an empty public interface with no members, usable only as a type.
 */
package ads.appopen;

public interface AdMarker {}
