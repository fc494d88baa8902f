// Adapter to the served Gson: a type capture like com.google.gson.reflect.TypeToken whose captured type is the
// public field `type` (Gson's own TypeToken only allows direct subclasses and has getType()); Gson.fromJson takes it.
package lib.json.reflect.token;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeHolder<T> {
    /** The T of an anonymous subclass {@code new TypeHolder<T>() {}}. */
    public final Type type;

    protected TypeHolder() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("type argument missing");
        }
        type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }
}
