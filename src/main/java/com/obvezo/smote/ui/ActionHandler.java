/*
 * Routes UI actions for the extension's Swing UI. "helpButton" opens framework help for this UI,
 * and any other action name is sent as a callback request through the UI object. A null callback
 * result pops up a dialog naming the failed action.
 */
package com.obvezo.smote.ui;

import com.obvezo.framework.ui.common.UICallbackRequest;
import com.obvezo.framework.ui.common.UISession;
import com.obvezo.framework.ui.swing.ExtensionObjectSwingUI;
import com.obvezo.framework.ui.swing.FrameworkSwingSupport;
import com.obvezo.smote.util.Copyright;

import javax.swing.JOptionPane;

@Copyright(Copyright.COMMON_COPYRIGHT)
public class ActionHandler {

    private ExtensionObjectSwingUI extensionObjectSwingUI;

    String actionErrorMessage;

    public ActionHandler(ExtensionObjectSwingUI extensionObjectSwingUI) {
        this.extensionObjectSwingUI = extensionObjectSwingUI;
    }

    /**
     * actionName must not be null, since equals is called on it. The parameter is not passed on.
     */
    public void handleAction(String actionName, String parameter) {
        if (actionName.equals("helpButton")) {
            handleHelpButton();
        } else {
            UICallbackRequest request = extensionObjectSwingUI.newUICallbackRequest(actionName, null);
            // A null callback result counts as failure.
            if (extensionObjectSwingUI.invokeUICallback(request) == null) {
                JOptionPane.showMessageDialog(extensionObjectSwingUI.getRootComponent(),
                        "Error action " + request.getActionName());
            }
        }
    }

    private UISession getUISession() {
        return extensionObjectSwingUI.getSwingResourceProvider().getUISession();
    }

    /**
     * Assumes the session's framework UI support is a FrameworkSwingSupport.
     */
    private void handleHelpButton() {
        ((FrameworkSwingSupport) getUISession().getFrameworkUISupport()).helpRequested(extensionObjectSwingUI);
    }
}
