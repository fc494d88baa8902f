// Stand-in for a callback type of SparseTable that the first commit lacks: the table's callback field has no reader or writer, so it has no members.
package app.core.internal;

public interface TableCallback {
}
