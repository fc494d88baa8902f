/*
 * Empty marker type that rule checkers pass to DocumentLoader.loadDocument as the load source.
 */
package app.core.parser.model;

public interface FilterTarget {
}
