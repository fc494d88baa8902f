// Stand-in for the TT ad SDK's download library: the host's market-jump interceptor an ad download controller may carry (interface).
package com.ss.android.downloadad.api.download;

import java.util.Map;

public interface MarketJumpInterceptor {
    Map interceptObmMarket(Map<String, Object> params);
}
