/*
 * Immutable pairing of a ClientContext with a StartValue. Note that the constructor takes params
 * first.
 */
package app.core.internal;

public final class EncryptionParamsPair {
    public final StartValue keyTemplate;
    public final ClientContext params;

    public EncryptionParamsPair(ClientContext params, StartValue keyTemplate) {
        this.params = params;
        this.keyTemplate = keyTemplate;
    }
}
