/*
 * Empty class with no fields or methods.
 */
package app.names;

public class Holder {
}
