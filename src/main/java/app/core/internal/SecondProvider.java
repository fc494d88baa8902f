// Stand-in for the GASS environment-signals provider a TaskFactory4 falls back on, which the first commit lacks: the
// signals message's schema is missing (TaskUtil has no fields), so it hands out the empty message.
package app.core.internal;

public final class SecondProvider {
    public final TaskUtil load() {
        return TaskUtil.getDefaultInstance();
    }
}
