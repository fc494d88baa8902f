// Adapter to the served kotlin-stdlib's kotlin.Pair under the obfuscated name app.ads.AdManager uses: two values.
package OooOO0o;

public final class OooO_2<A, B> {
    public final kotlin.Pair<A, B> pair;

    public OooO_2(A first, B second) {
        this.pair = new kotlin.Pair<>(first, second);
    }

    public A getFirst() {
        return pair.getFirst();
    }

    public B getSecond() {
        return pair.getSecond();
    }
}
