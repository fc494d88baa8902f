/*
 * Implements KeyFormatParams without adding fields or methods.
 */
package app.core.internal;

public class Placeholder8 implements KeyFormatParams {}
