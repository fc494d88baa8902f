// Adapter to the served Gson: the type capture TypeHolder under the name JsonTypeToken.
package lib.json.reflect.token;

public abstract class JsonTypeToken<T> extends TypeHolder<T> {
}
