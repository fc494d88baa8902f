/*
 * Fluent builder: scheme returns this so calls chain, and build copies the current scheme into a
 * new Query.
 */
package app.query.builder;

public final class QueryBuilder {
    public String scheme;
    public final QueryBuilder scheme(String scheme) {
        this.scheme = scheme;
        return this;
    }
    public final Query build() {
        return new Query(this, null);
    }

    public  static String getScheme(QueryBuilder builder) {
        return builder.scheme;
    }
}
