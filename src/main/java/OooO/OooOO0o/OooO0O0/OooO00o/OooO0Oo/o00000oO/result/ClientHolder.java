package OooO.OooOO0o.OooO0O0.OooO00o.OooO0Oo.o00000oO.result;

import app.account.service.ServiceClient;

 public final class ClientHolder implements ServiceClient.Marker {
        public final ClientConnectionManager clientManager;

        public ClientHolder(ClientConnectionManager clientManager) {
            this.clientManager = clientManager;
        }
    }
