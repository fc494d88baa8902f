// Stand-in for an ad-SDK provider of a logged stage pair (an entry of the stage-pair sets TimingListener2 and
// ErrorLogListener read), which the first commit lacks: its pair names no stage, so nothing is ever logged for it.
package app.core.internal;

public final class SessionProvider10 implements Provider5 {
    @Override
    public final Object get() {
        return new PairHolder(null, null, "");
    }
}
