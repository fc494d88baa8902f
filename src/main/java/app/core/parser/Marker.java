/*
 * Declares an empty class with no fields, methods or behavior.
 */
package app.core.parser;

public class Marker {
}
