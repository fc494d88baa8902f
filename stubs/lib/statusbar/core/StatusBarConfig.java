// Adapter to the served ImmersionBar: the title-bar part of its bar parameters, as StatusBarHelper.config.
package lib.statusbar.core;

import android.view.View;

public class StatusBarConfig {
    /** View to push below the status bar. */
    public View titleBarView;
    /** Whether the status bar keeps its colour above the title bar. */
    public boolean titleBarEnabled;
}
