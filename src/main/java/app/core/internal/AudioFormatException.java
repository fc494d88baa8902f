package app.core.internal;

/** An audio processor cannot handle the given input format. */
public final class AudioFormatException extends Exception {
    public final StreamFormat inputFormat;

    public AudioFormatException(String message, StreamFormat inputFormat) {
        super(message + " " + inputFormat);
        this.inputFormat = inputFormat;
    }
}
