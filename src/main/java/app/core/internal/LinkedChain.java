/*
 * Linked list of nodes behind a sentinel head, with a tail pointer; toString prints the name
 * followed by each node value inside braces.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.Arrays;

public final class LinkedChain {
    public final String name;
    public final Node sentinel = new Node();
    public Node tail = this.sentinel;

    public LinkedChain(String str) {
        this.name = str;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder(32);
        stringBuilder.append(this.name);
        stringBuilder.append('{');
        // The separator is empty before the first value and becomes the StringDecryptor result
        // after each one, so it appears only between items.
        String decrypt = "";
        for (Node node = this.sentinel.next; node != null; node = node.next) {
            Object obj = node.value;
            stringBuilder.append(decrypt);
            if (obj != null && obj.getClass().isArray()) {
                // Wrapping the value in a one-element array lets deepToString print arrays of any
                // type, primitive ones included, and the outer brackets are then cut off: int[]{1,
                // 2} gives [[1, 2]], which becomes [1, 2].
                String deepToString = Arrays.deepToString(new Object[]{obj});
                stringBuilder.append(deepToString, 1, deepToString.length() - 1);
            } else {
                stringBuilder.append(obj);
            }
            decrypt = StringDecryptor.decrypt("X0g=");
        }
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
