// Stand-in for the factory ConfigHolder keeps as its static FACTORY, which the first commit lacks (ConfigFactory is
// another class: a Dagger factory of two providers): nothing calls it, so it makes nothing.
package app.core.internal;

public final class ConfigFactory3 {
}
