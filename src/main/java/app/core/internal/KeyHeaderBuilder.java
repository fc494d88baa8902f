package app.core.internal;

/** The builder of the KeyHeaderMessage stand-in (KeyCreator4): sets fields on its instance and hands it out. */
public final class KeyHeaderBuilder {
    public final KeyHeaderMessage instance = new KeyHeaderMessage();

    /** The instance is only this builder's, so it may always be changed. */
    public final void ensureMutable() {
    }

    public final KeyHeaderMessage build() {
        return instance;
    }
}
