package app.core.internal;

/** A signal source under the name most of its implementers use: KeyFactory3's createKey()/getVersion(). */
public interface KeyTemplateSource extends KeyFactory3 {
}
