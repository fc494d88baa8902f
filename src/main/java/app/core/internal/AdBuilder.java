package app.core.internal;

import androidx.annotation.Nullable;

public interface AdBuilder
{
    Object MB_Build();
    AdBuilder MB_WithConfig(@Nullable SecondModule config);
    AdBuilder MB_WithOptions(@Nullable EmptyStub options);
}
