package api.client.scope;

public interface Releasable
{
	/**
	 * Release this object's resources.
	 */
	void release();
}
