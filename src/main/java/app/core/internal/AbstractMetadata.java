/*
 * Abstract base that adds no members of its own to BooleanCheck.
 */
package app.core.internal;

public abstract class AbstractMetadata extends BooleanCheck {
}
