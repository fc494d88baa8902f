// Adapter to the served Ticker (com.robinhood.ticker:ticker): the digit list for a TickerView.
package lib.ticker.text.core.chars.util;

import com.robinhood.ticker.TickerUtils;

public final class ClockHandler {
    private ClockHandler() {
    }

    public static String numberList() {
        return TickerUtils.provideNumberList();
    }
}
