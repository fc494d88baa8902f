/*
 * Provider that resolves the query's QueryType on each get call and checks it is not null before
 * returning it.
 */
package app.query.builder;

import app.metadata.parcel.Checks;
import app.metadata.parcel.QueryType;
import app.metadata.parcel.Provider;

public final class QueryTypeProvider implements Provider {
	public final Query query;
	@Override
	public final Object get() {
		QueryType value =query.resolveType();
		Checks.checkNotNull( value);
		return value;
	}

	public QueryTypeProvider(Query query) {this.query = query; }
}
