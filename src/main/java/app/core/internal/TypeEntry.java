package app.core.internal;

import java.security.GeneralSecurityException;

/** A Tink KMS client as KeysetPrimitiveFactory uses it: it gives the AEAD of the key its lookup was made for. */
public interface TypeEntry {
    Object newInstance() throws GeneralSecurityException;
}
