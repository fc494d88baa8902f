/*
 * Carries a numeric error code and message through Rx error paths to observers.
 */
package app.network.r8;

/**
 * 自定义错误
 */
public class ApiException extends RuntimeException {
    public int code;
    public String message;

    public ApiException(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
