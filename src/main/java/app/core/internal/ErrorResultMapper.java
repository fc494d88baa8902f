package app.core.internal;

import secure.strings.StringDecoder;

public final class ErrorResultMapper implements Transformer {
    public final LoadTask task;

    public ErrorResultMapper(LoadTask loadTask) {
        this.task = loadTask;
    }

    @Override
    public final Object apply(Object obj) {
        this.task.listener.onError((Exception) obj, StringDecoder.decode(""));
        return new DefaultResult(null, -1);
    }
}
