/*
 * Immutable value holding a package name, an account name that may be null, and an allowed flag,
 * all fixed at construction.
 */
package app.account.service;

import androidx.annotation.Nullable;

public final class AccountInfo {

    public final String packageName;
    @Nullable
    public final String accountName;
    public final boolean allowed;

    public AccountInfo(String packageName, @Nullable String accountName, boolean allowed) {
        this.packageName = packageName;
        this.accountName = accountName;
        this.allowed = allowed;
    }
}
