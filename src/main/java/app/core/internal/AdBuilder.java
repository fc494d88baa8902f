/*
 * Builder contract whose with-methods accept nullable settings and build yields the result.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public interface AdBuilder
{
    Object build();
    AdBuilder withRequestConfig(@Nullable SecondModule config);
    AdBuilder withOptions(@Nullable EmptyStub options);
}
