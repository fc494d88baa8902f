/*
 * Declares an empty final class with no fields, methods or state.
 */
package app.account.service;

public final class ServiceStub {
}
