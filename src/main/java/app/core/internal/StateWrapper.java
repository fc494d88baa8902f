/*
 * Metadata wrapper around a type tag: ready unless the tag is GAMMA, equal to any other wrapper
 * holding the same tag, and hashed from the class and the tag together.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;

import java.util.Objects;

public final class StateWrapper extends AbstractMetadata {
    public final TypeTag state;

    @Override
    public final String toString() {
        String state = this.state.value;
        return UiHelper.appendSandwich("", new StringBuilder(), state, "");
    }

    public StateWrapper(TypeTag type) {
        this.state = type;
    }

    @Override
    public final boolean isReady() {
        return this.state != TypeTag.GAMMA;
    }

    @Override
    public final boolean equals(Object obj) {
        // Tags compare by reference; null or any non-StateWrapper argument gives false.
        return !(obj instanceof StateWrapper) ? false : ((StateWrapper) obj).state == this.state;
    }

    @Override
    public final int hashCode() {
        // Including the class keeps the hash separate from a plain hash of the tag.
        return Objects.hash(StateWrapper.class, this.state);
    }
}
