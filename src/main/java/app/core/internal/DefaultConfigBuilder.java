/*
 * Message builder that starts from the default ProtoConfig3 instance.
 */
package app.core.internal;

public final class DefaultConfigBuilder
    extends MessageBuilder implements ComponentSupplier {

  public DefaultConfigBuilder() {
    super(ProtoConfig3.getDefaultInstance());
  }
}
