/*
 * Dialog click handler that maps a shared integer choice onto a display mode and then reopens the
 * options dialog. The AtomicInteger is shared with whatever code updates the choice, and the three
 * ints give the values that stand for each option.
 */
package app.ads.browser.sdk.client.internal.util;

import app.ads.browser.util.LinkActionMenu;
import app.core.internal.DisplayMode;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

public final class ModeClickListener implements DialogInterface.OnClickListener {
  public final LinkActionMenu menu;
  public final AtomicInteger state;
  public final int idleState;
  public final int activeState;
  public final int pausedState;

  public ModeClickListener(
      LinkActionMenu menu,
      AtomicInteger state,
      int idleState,
      int activeState,
      int pausedState) {
    this.menu = menu;
    this.state = state;
    this.idleState = idleState;
    this.activeState = activeState;
    this.pausedState = pausedState;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    LinkActionMenu actionMenu = menu;
    AtomicInteger atomicInteger = state;
    int idle = idleState;
    int active = activeState;
    int paused = pausedState;
    // When the state equals idleState, the mode is left unchanged. Otherwise active maps to
    // ACTIVE, paused maps to PAUSED, and any other value maps to IDLE; for example, state 7 with
    // idle 0, active 1 and paused 2 sets IDLE.
    if (atomicInteger.get() != idle) {
      if (atomicInteger.get() == active) {
        actionMenu.settings.setMode(DisplayMode.ACTIVE, true);
      } else if (atomicInteger.get() == paused) {
        actionMenu.settings.setMode(DisplayMode.PAUSED, true);
      } else {
        actionMenu.settings.setMode(DisplayMode.IDLE, true);
      }
    }
    // The options dialog is shown again in every case, including when no mode was set.
    actionMenu.showOptionsDialog();
  }
}
