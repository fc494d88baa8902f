/*
 * Reads a string under a fixed key from the config map and, when it is non-empty, parses it as a
 * boolean: "true" in any letter case moves settings from state 1 to 2, anything else from 2 to 1.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.text.TextUtils;

import java.util.Map;

public final class BooleanFlagListener implements ParamsFiller {

  public final StateMachine settings;

  public BooleanFlagListener(StateMachine stateMachine) {
    this.settings = stateMachine;
  }

  @Override
  public final void fill(Map configMap) {
    String value = (String) configMap.get(StringDecryptor.decrypt(""));
    if (TextUtils.isEmpty(value)) {
      return;
    }
    // parseBoolean never throws, so the catch wraps failures from transitionState.
    try {
      if (Boolean.parseBoolean(value)) {
        this.settings.transitionState(1, 2);
      } else {
        this.settings.transitionState(2, 1);
      }
    } catch (Exception e) {
      throw new IllegalStateException(StringDecryptor.decrypt(""), e);
    }
  }
}
