/*
 * Two shared static linked lists, unsynchronized, one untyped and one holding strings.
 */
package app.names;

import java.util.LinkedList;

public class Queues {
    public static final LinkedList<?> anyQueue = new LinkedList<>();
    public static final LinkedList<String> stringQueue = new LinkedList<>();
}
