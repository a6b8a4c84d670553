/* Stand-in for the host's extension framework, not the real host. */
package com.obvezo.framework.common.extension;

import com.obvezo.framework.common.core.Properties;

public interface ExtensionObject {
    Properties getProperties();

    void setProperty(String name, Object value);

    String getLocalizedMessage(String key, Object[] arguments);
}
