/*
 * Empty class that declares nothing beyond what Object provides.
 */
package api.client.result;

public class ClientPlaceholder {
}
