package app.core.internal;

public interface Action {
    void execute();
}
