package app.metadata.parcel;

/** The kind of a query, told by its scheme. */
public enum QueryType {
    DEFAULT,
    FIRST_SCHEME,
    SECOND_SCHEME,
    THIRD_SCHEME,
    FOURTH_SCHEME
}
