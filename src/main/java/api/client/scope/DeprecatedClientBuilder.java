package api.client.scope;

import OooO.OooOO0o.OooO0O0.OooO00o.OooO0Oo.o00000oO.result.ConnectionCallbacks;

@Deprecated
public interface DeprecatedClientBuilder extends ConnectionCallbacks
{


}
