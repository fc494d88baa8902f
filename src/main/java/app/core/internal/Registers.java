// Stand-in for the ad SDK's GASS signal cipher stages (CryptoUtil runs the 12 of them over each chunk), which the first
// commit lacks: every stage writes nothing, so the result stays zero.
package app.core.internal;

public final class Registers {
    public final PairCallback[] stages = new PairCallback[12];

    public Registers() {
        for (int i = 0; i < stages.length; i++) {
            stages[i] = (input, result) -> {
            };
        }
    }
}
