/*
 * Singly linked list cell holding a value and a reference to the next cell.
 */
package app.core.internal;

public final class Node {
   public Node next;
   public Object value;
}
