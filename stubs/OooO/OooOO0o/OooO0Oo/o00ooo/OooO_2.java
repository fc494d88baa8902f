// Adapter to the served Gson: the type capture lib.json.reflect.token.TypeHolder under an obfuscated name, with the
// captured type also as field OooO0O0.
package OooO.OooOO0o.OooO0Oo.o00ooo;

import java.lang.reflect.Type;

import lib.json.reflect.token.TypeHolder;

public abstract class OooO_2<T> extends TypeHolder<T> {
    public final Type OooO0O0 = type;
}
