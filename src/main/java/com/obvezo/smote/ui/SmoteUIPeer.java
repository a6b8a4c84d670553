/*
 * Swing-side peer for the extension's dialog. It keeps the UI, properties and context given to
 * initSwingUI, and builds an ActionHandler around that UI. handleAction hands each action name and
 * parameter to that handler. The dispose, event, control-setup and field-picker hooks have empty
 * bodies.
 */
package com.obvezo.smote.ui;

import com.obvezo.framework.common.core.Properties;
import com.obvezo.framework.ui.swing.ExtensionObjectSwingUI;
import com.obvezo.framework.ui.swing.ExtensionObjectSwingUIContext;
import com.obvezo.framework.ui.swing.SwingUIEvent;
import com.obvezo.framework.ui.swing.spi.ExtensionObjectSwingUIPeer;
import com.obvezo.smote.util.Copyright;

import javax.swing.JTable;

@Copyright(Copyright.COMMON_COPYRIGHT)
public class SmoteUIPeer implements ExtensionObjectSwingUIPeer {

    private ExtensionObjectSwingUI extensionObjectSwingUI;

    private Properties properties;

    private ExtensionObjectSwingUIContext peerContext;

    private ActionHandler actionHandler;

    private boolean controlsInitialised = false;

    @Override
    public void initSwingUI(ExtensionObjectSwingUI extensionObjectSwingUI, Properties properties,
            ExtensionObjectSwingUIContext peerContext) {
        this.extensionObjectSwingUI = extensionObjectSwingUI;
        this.properties = properties;
        this.peerContext = peerContext;
        // Created here only, so actions can be handled only after initSwingUI.
        this.actionHandler = new ActionHandler(extensionObjectSwingUI);
    }

    @Override
    public void disposeSwingUI() {
    }

    @Override
    public void onSwingUIEvent(SwingUIEvent event) {
    }

    @Override
    public void handleAction(String actionName, String parameter, Properties properties) {
        // Actions arriving before initSwingUI are dropped. The properties argument is not
        // forwarded.
        if (actionHandler != null) {
            actionHandler.handleAction(actionName, parameter);
        }
    }

    protected void initialiseControls() {
    }

    protected void initFieldPickerEditor(JTable table, int column) {
    }
}
