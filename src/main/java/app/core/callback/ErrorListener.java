package app.core.callback;

public abstract class ErrorListener {
    public abstract void onError(String errorMessage, Exception exception);

    public void reportError(Object sender, Exception exception) {
        onError(sender == null ? "" : sender.toString(), exception);
    }
}
