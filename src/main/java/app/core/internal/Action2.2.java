package app.core.internal;

public interface Action2
{
    void perform();
}
