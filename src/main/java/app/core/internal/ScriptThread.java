package app.core.internal;

public final class ScriptThread extends Thread {

    public final String script;

    public ScriptThread(String script) {
        super();
        this.script = script;
    }

    @Override
    public final void run() {
        new UrlChecker(null)
                .urlIsAvailable(script);
    }

}
