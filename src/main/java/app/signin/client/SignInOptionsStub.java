/*
 * Options type that TaskSource's STUB_FACTORY declares as its parameter; it holds no fields.
 */
package app.signin.client;

import api.client.scope.Api;

import androidx.annotation.Nullable;

public final class SignInOptionsStub implements Api.ApiOptions {
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }
}
