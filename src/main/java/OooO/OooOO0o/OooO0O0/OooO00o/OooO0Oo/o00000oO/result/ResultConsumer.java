package OooO.OooOO0o.OooO0O0.OooO00o.OooO0Oo.o00000oO.result;

import androidx.annotation.NonNull;

public interface ResultConsumer<T, U> {
    void accept(@NonNull T t, @NonNull U u);
}
