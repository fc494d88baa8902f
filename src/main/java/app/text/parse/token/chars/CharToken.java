package app.text.parse.token.chars;

/** One character of a parsed text, as a token. */
public final class CharToken {
    public final char value;

    public CharToken(char value) {
        this.value = value;
    }
}
