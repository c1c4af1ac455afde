/*
 * Event payload whose getValues delegates to the wrapped source on each call.
 */
package dark;

import java.util.Map;

public class ValuesWrapper extends EventPayload
{
    private ValuesSource source;
    public ValuesWrapper(ValuesSource source)
    {
        this.source = source;
    }

    public Map<String, Object> getValues() {
        return source.getValues();
    }
}
