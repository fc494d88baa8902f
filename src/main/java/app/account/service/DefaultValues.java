/*
 * Abstract AccountAccessor stub base that only adds a zero constant.
 */
package app.account.service;

public abstract class DefaultValues extends AccountAccessor.Stub {
    public static final int DEFAULT_VALUE = 0;
}
