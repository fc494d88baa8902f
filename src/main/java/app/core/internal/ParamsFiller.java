/*
 * Callback that adds request parameters to the map it is given.
 */
package app.core.internal;

import java.util.Map;

public interface ParamsFiller {
	
	void fill(Map params);
	
}
