/* Stand-in for the host's extension framework, not the real host. */
package com.obvezo.framework.ui.swing;

/** The host's help system: this stand-in prints which node dialog asked for help. */
public class FrameworkSwingSupport {
    public void helpRequested(ExtensionObjectSwingUI ui) {
        System.out.println("Help requested for " + ui.getRootComponent().getName());
    }
}
