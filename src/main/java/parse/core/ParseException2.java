/*
 * Checked exception that carries only a message string.
 */
package parse.core;

public class ParseException2 extends Exception {
    public ParseException2(String str) {
        super(str);
    }
}
