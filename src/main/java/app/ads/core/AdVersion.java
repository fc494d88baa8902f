/*
 * The constructor accepts a version, description and timestamp but stores none of them.
 */
package app.ads.core;

public final class AdVersion {

    public AdVersion(int version, String description, long timestamp) {
    }
}
