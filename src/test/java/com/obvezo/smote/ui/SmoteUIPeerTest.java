/*
 * Drives SmoteUIPeer against a JPanel-rooted UI whose help support records the requesting UI in a
 * field instead of printing. The tests then check help routing, when the error dialog appears, and
 * that actions before initSwingUI reach neither.
 */
package com.obvezo.smote.ui;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.obvezo.framework.common.core.Properties;
import com.obvezo.framework.ui.common.UISession;
import com.obvezo.framework.ui.swing.ExtensionObjectSwingUI;
import com.obvezo.framework.ui.swing.FrameworkSwingSupport;
import java.awt.HeadlessException;
import javax.swing.JPanel;
import org.junit.jupiter.api.Test;

/** Runs headless, where the error dialog shows as a HeadlessException. */
class SmoteUIPeerTest {

    private ExtensionObjectSwingUI helpRequester;

    private final ExtensionObjectSwingUI ui = new ExtensionObjectSwingUI(new JPanel(),
            new UISession(new FrameworkSwingSupport() {
                @Override
                public void helpRequested(ExtensionObjectSwingUI requester) {
                    helpRequester = requester;
                }
            }));

    private final SmoteUIPeer peer = new SmoteUIPeer();

    @Test
    void helpButtonGoesToTheHelpSystem() {
        peer.initSwingUI(ui, new Properties(), null);
        peer.handleAction("helpButton", null, new Properties());
        assertSame(ui, helpRequester);
    }

    @Test
    void onlyAnUnansweredCallbackShowsTheErrorDialog() {
        peer.initSwingUI(ui, new Properties(), null);
        // The registered handler answers non-null properties, so apply passes quietly; cancel has
        // no handler, its callback answers null, and the dialog attempt throws.
        ui.registerUICallbackHandler("apply", request -> new Properties());
        peer.handleAction("apply", null, new Properties());
        assertThrows(HeadlessException.class, () -> peer.handleAction("cancel", null, new Properties()));
    }

    @Test
    void ignoresActionsBeforeInit() {
        // Without initSwingUI the peer has no UI, so neither call may reach a dialog or the help
        // system; a dialog here would fail the test with HeadlessException.
        peer.handleAction("cancel", null, new Properties());
        peer.handleAction("helpButton", null, new Properties());
        assertNull(helpRequester);
    }
}
