/*
 * Holds a ClientConnectionManager reference so it can be handed around wherever a
 * ServiceClient.Marker is expected.
 */
package api.client.result;

import app.account.service.ServiceClient;

 public final class ClientHolder implements ServiceClient.Marker {
        public final ClientConnectionManager clientManager;

        public ClientHolder(ClientConnectionManager clientManager) {
            this.clientManager = clientManager;
        }
    }
