/*
 * Background task that sets its JsonPayload client's json to null and returns null.
 */
package app.core.internal;

public final class ClearStateTask extends ResultTask {

    public ClearStateTask(final JsonPayload client) {
        super(client);
    }

    @Override
    public Object doInBackground(final Object[] params) {
        client.json = null;
        return null;
    }

}
