package app.core.common;

import java.util.List;

/**
 * Callback receiving lists of lines with a flag.
 */
public interface Listener {
    void onLines(List<String> lines, boolean move);

    void onLinesChanged(List<String> changedLines, boolean almostSame);
}
