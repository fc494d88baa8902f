/*
 * One-method contract that turns a string into a transformed string; document loading uses it as
 * the fallback filter.
 */
package app.core.parser.model;

public interface StringFilter {
    String transform(String value);
}
