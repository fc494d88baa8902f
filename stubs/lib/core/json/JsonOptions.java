// Adapter to the served Hutool JSON (cn.hutool:hutool-json): JSONConfig's switches as public fields.
package lib.core.json;

import cn.hutool.json.JSONConfig;

public class JsonOptions {
    public boolean ignoreNullValue = true;
    public boolean ignoreCase;

    JSONConfig toConfig() {
        return JSONConfig.create().setIgnoreNullValue(ignoreNullValue).setIgnoreCase(ignoreCase);
    }
}
