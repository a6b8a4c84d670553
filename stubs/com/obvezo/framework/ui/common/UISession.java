/* Stand-in for the host's extension framework, not the real host. */
package com.obvezo.framework.ui.common;

public class UISession {
    private final Object frameworkUISupport;

    public UISession(Object frameworkUISupport) {
        this.frameworkUISupport = frameworkUISupport;
    }

    public Object getFrameworkUISupport() {
        return frameworkUISupport;
    }
}
