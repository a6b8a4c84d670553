/* Stand-in for the host's extension framework, not the real host. */
package com.obvezo.framework.ui.swing;

public interface ExtensionObjectSwingUIContext {
}
