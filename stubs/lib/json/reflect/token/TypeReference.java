// Adapter to the served Gson: the type capture TypeHolder under the name TypeReference.
package lib.json.reflect.token;

public abstract class TypeReference<T> extends TypeHolder<T> {
}
