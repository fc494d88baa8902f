/*
 * Wraps a scheme string taken from a QueryBuilder and derives a lower-cased form, a one-element
 * set and a QueryType from it.
 */
package app.query.builder;

import app.metadata.parcel.QueryType;

import app.listeners.StringDecryptor;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class Query {

	public final String scheme;
	/**
	 * Each call builds a new mutable set holding only the lower-cased scheme.
	 */
	public final Set<String > schemeSet() {
		Set<String>set =new HashSet<>();
		String lowerCase = lowerScheme();
		set.add(lowerCase);
		return set;
	}
	public final String lowerScheme() {
		String scheme = this.scheme;
		// Locale.ROOT keeps lower-casing independent of the device locale.
		String lowerCase =scheme.toLowerCase(Locale.ROOT);
		return lowerCase;
	}
	// Matches the scheme by its hash first, then by its value
	public final QueryType resolveType() { String scheme =  this.scheme;
		// The equals check after each hash match rules out another string sharing that hash. The
		// raw scheme is compared case-sensitively, and one matching none of the four cases yields
		// DEFAULT.
		switch (scheme.hashCode()) {
		case -1999289321:
			if (scheme.equals(StringDecryptor.decrypt(""))) {
				return QueryType.THIRD_SCHEME;
			}
			break;
		case -1372958932:
			if (scheme.equals(StringDecryptor.decrypt(""))) {
				return QueryType.SECOND_SCHEME;
			}
			break;
		case 543046670:
			if (scheme.equals(StringDecryptor.decrypt(""))) {
				return QueryType.FOURTH_SCHEME;
			}
			break;
		case 1951953708:
			if (scheme.equals(StringDecryptor.decrypt(""))) {
				return QueryType.FIRST_SCHEME;
			}
			break;
		} return QueryType.DEFAULT;
	}

	/**
	 * The scheme is read from the builder once; a null scheme makes lowerScheme and resolveType
	 * throw NullPointerException.
	 */
	public Query(QueryBuilder queryBuilder, JsonUtil jsonUtil) {this.scheme = QueryBuilder.getScheme(queryBuilder); }
}
