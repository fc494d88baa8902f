package app.core.error;

import app.listeners.StringDecryptor;

public class  AppException extends Exception {
    public AppException() {
        super(StringDecryptor.decrypt(""));
    }
}
