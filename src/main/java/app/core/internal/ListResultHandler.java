/*
 * Result callback that passes each delivered list straight to the populate method of its service
 * connector.
 */
package app.core.internal;

import java.util.List;

public final class ListResultHandler extends TypedListBinder {
    public final ServiceConnector handler;

    public ListResultHandler(ServiceConnector connector) {
        this.handler = connector;
    }

    @Override
    public final void onResult(List list) {
        this.handler.populate(list);
    }
}
