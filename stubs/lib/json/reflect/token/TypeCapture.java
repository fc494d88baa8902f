// Adapter to the served Gson: the type capture TypeHolder under the name TypeCapture.
package lib.json.reflect.token;

public abstract class TypeCapture<T> extends TypeHolder<T> {
}
