/*
 * Empty type; its shown use is picking CursorHolder's second constructor.
 */
package app.loader;

public final class Placeholder {
}
