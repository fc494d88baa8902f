/*
 * IOException subtype with only the default no-message constructor.
 */
package app.core.internal;

import java.io.IOException;

public final class CryptoIoException extends IOException {}
