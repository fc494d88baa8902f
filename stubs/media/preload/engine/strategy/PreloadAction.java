// Stand-in for the TTVideoEngine video SDK (preload strategy API): what to do with a preload task.
package media.preload.engine.strategy;

public final class PreloadAction {
    public final PreloadTask task;
    public final int action;

    public PreloadAction(PreloadTask task, int action) {
        this.task = task;
        this.action = action;
    }

    @Override
    public String toString() {
        return "action " + action + " on " + task.media.getFileKey();
    }
}
