/*
 * Empty abstract subclass of the abstract track that adds no members.
 */
package app.core.internal;

public abstract class BaseTrack extends AbstractTrack {

}
