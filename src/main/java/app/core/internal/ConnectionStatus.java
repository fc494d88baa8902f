/*
 * Immutable status value wrapping a StatusCode. It counts as ready for any code except NONE, and
 * equality and hashing depend only on that code.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;

import java.util.Objects;

public final class ConnectionStatus extends AbstractMetadata {
    public final StatusCode status;

    @Override
    public final boolean isReady() {
        return this.status != StatusCode.NONE;
    }

    @Override
    public final String toString() {
        return UiHelper.appendSandwich("", new StringBuilder(), this.status.message, "");
    }

    public ConnectionStatus(StatusCode statusCode) {
        this.status = statusCode;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof ConnectionStatus)) {
            return false;
        }
        // Compares codes by reference, so two instances are equal exactly when they hold the same
        // StatusCode object.
        return ((ConnectionStatus) object).status == this.status;
    }

    @Override
    public final int hashCode() {
        // Hashing the class together with the code keeps hashCode consistent with equals.
        return Objects.hash(ConnectionStatus.class, this.status);
    }
}
