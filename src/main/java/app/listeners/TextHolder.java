package app.listeners;

public final class TextHolder {
    public final String result;

    public TextHolder(String result) {
        this.result = result;
    }
}
