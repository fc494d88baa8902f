/*
 * A shared, stateless AnimationEndListener for LuckPanLayout that ignores the value reported when
 * an animation ends.
 */
package app.listeners;

import zzy.devicetool.widget.LuckPanLayout;

public final class LuckPanEmptyListener implements LuckPanLayout.AnimationEndListener {
	public static final LuckPanEmptyListener INSTANCE = new LuckPanEmptyListener();

	@Override public void onAnimationEnd(double value) {
		
	}
}
