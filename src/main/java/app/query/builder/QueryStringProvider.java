/*
 * Provider that returns the query's lower-cased scheme, passing it through a not-null check before
 * returning it.
 */
package app.query.builder;

import app.metadata.parcel.Checks;
import app.metadata.parcel.Provider;

public final class QueryStringProvider implements Provider {
	public final Query query;
	@Override
	public final Object get() {
		String lowerCase = query.lowerScheme();
Checks.checkNotNull( lowerCase); 		return lowerCase;
	}

	public QueryStringProvider(Query query) { this.query= query; }
}
