// Adapter to the served Gson: the type capture TypeHolder under the name GenericType.
package lib.json.reflect.token;

public abstract class GenericType<T> extends TypeHolder<T> {
}
