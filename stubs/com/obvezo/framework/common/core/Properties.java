/* Stand-in for the host's extension framework, not the real host. */
package com.obvezo.framework.common.core;

import java.util.HashMap;
import java.util.Map;

public class Properties {
    private final Map<String, Object> values = new HashMap<>();

    public Object getProperty(String name) {
        return values.get(name);
    }

    public void setProperty(String name, Object value) {
        values.put(name, value);
    }
}
