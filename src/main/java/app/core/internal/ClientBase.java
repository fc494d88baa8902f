/*
 * Empty base class that declares no fields, constructors or methods of its own.
 */
package app.core.internal;

public class ClientBase {
}
