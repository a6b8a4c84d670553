/* Stand-in for the host's extension framework, not the real host. */
package com.obvezo.framework.ui.swing;

import com.obvezo.framework.common.core.Properties;
import com.obvezo.framework.ui.common.UICallbackRequest;
import com.obvezo.framework.ui.common.UISession;
import java.awt.Component;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class ExtensionObjectSwingUI {
    public interface SwingResourceProvider {
        UISession getUISession();
    }

    private final Component rootComponent;
    private final UISession session;
    private final Map<String, Function<UICallbackRequest, Properties>> callbackHandlers = new HashMap<>();

    public ExtensionObjectSwingUI(Component rootComponent, UISession session) {
        this.rootComponent = rootComponent;
        this.session = session;
    }

    public Component getRootComponent() {
        return rootComponent;
    }

    public SwingResourceProvider getSwingResourceProvider() {
        return () -> session;
    }

    public void registerUICallbackHandler(String actionName, Function<UICallbackRequest, Properties> handler) {
        callbackHandlers.put(actionName, handler);
    }

    public UICallbackRequest newUICallbackRequest(String actionName, Properties properties) {
        return new UICallbackRequest(actionName);
    }

    /** Answers what the handler registered for the request's action answers, or null where none is. */
    public Properties invokeUICallback(UICallbackRequest request) {
        Function<UICallbackRequest, Properties> handler = callbackHandlers.get(request.getActionName());
        return handler == null ? null : handler.apply(request);
    }
}
