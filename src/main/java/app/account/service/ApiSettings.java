package app.account.service;

/** Per-API options of a client's settings. */
public final class ApiSettings {
}
