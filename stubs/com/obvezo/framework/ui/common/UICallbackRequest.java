/* Stand-in for the host's extension framework, not the real host. */
package com.obvezo.framework.ui.common;

public class UICallbackRequest {
    private final String actionName;

    public UICallbackRequest(String actionName) {
        this.actionName = actionName;
    }

    public String getActionName() {
        return actionName;
    }
}
