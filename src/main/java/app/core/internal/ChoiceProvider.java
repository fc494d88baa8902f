/*
 * Chooses between two provided values using the boolean from the condition provider. The three
 * providers are cast to FlagProvider2, ActivityModelProvider and ModelProvider2, so any other
 * provider type fails with a ClassCastException.
 */
package app.core.internal;

public final class ChoiceProvider implements Provider5 {
  public final Provider5 conditionProvider;

  public final Provider5 trueProvider;

  public final Provider5 falseProvider;

  public ChoiceProvider(
      Provider5 conditionProvider, Provider5 trueProvider, Provider5 falseProvider) {
    this.conditionProvider = conditionProvider;
    this.trueProvider = trueProvider;
    this.falseProvider = falseProvider;
  }

  @Override
  public final Object get() {
    // Both candidates are obtained before the condition picks one.
    boolean condition = ((FlagProvider2) conditionProvider).get();
    Object trueValue = ((ActivityModelProvider) trueProvider).get();
    Object falseValue = ((ModelProvider2) falseProvider).get();
    // Side effects of building the value that is not chosen still happen, and its object is
    // discarded.
    if (condition) {
      return trueValue;
    }
    return falseValue;
  }
}
