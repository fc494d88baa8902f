/*
 * Marker interface for Api clients, implemented by SignInClientImpl; it adds no methods.
 */
package app.signin.client;

import api.client.scope.Api;

public interface InitTask extends Api.Client {
}
