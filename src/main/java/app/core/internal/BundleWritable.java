/*
 * Lets an object copy its own values into a bundle that is passed as a plain Object.
 */
package app.core.internal;

public interface BundleWritable {
    void write(Object bundleObject);
}
