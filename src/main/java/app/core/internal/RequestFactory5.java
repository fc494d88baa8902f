/*
 * Factory that builds a RequestHandle from a GroupedResult and two strings.
 */
package app.core.internal;

public interface RequestFactory5 {
RequestHandle create(GroupedResult serverEventBuffer, String str, String str2);
}
