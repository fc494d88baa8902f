// Adapter to the served Gson: the type capture TypeHolder under the name TypeToken.
package lib.json.reflect.token;

public abstract class TypeToken<T> extends TypeHolder<T> {
}
