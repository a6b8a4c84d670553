/*
 * Builds a four-field input model and smote.* options, drives a SmotePeer through initialisation
 * and the serverPreExecution event, then prints what the peer left under
 * pythonprocess.process_syntax. One Properties object is shared by the feature, both peers and the
 * final read-back, so the script comes from it rather than from a return value. Any command-line
 * arguments are then handed in order, as action names, to a SmoteUIPeer on a visible frame.
 */
package com.obvezo.smote.example;

import com.obvezo.core.extension.feature.FeatureImpl;
import com.obvezo.framework.common.core.Properties;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.data.Field;
import com.obvezo.framework.common.data.RoleType;
import com.obvezo.framework.common.data.StorageType;
import com.obvezo.framework.common.data.ValidValueType;
import com.obvezo.framework.common.extension.ExtensionObjectEvent;
import com.obvezo.framework.ui.common.UISession;
import com.obvezo.framework.ui.swing.ExtensionObjectSwingUI;
import com.obvezo.framework.ui.swing.FrameworkSwingSupport;
import com.obvezo.smote.feature.peer.SmotePeer;
import com.obvezo.smote.ui.SmoteUIPeer;
import java.util.ResourceBundle;
import javax.swing.JFrame;

/**
 * Does the host's part of running the SMOTE node: creates its feature and peer, tells the peer
 * that the node is about to run and prints the Python script that the peer builds. Where actions
 * are named on the command line, it opens the node's dialog and hands each action to its peer.
 */
public class SmoteExample {
    public static void main(String[] args) {
        // Per SmotePeerTest, the peer writes this field's name and its partitionTraining value
        // into the script, and quotes the value only for string storage; without a partition
        // field, both become empty strings.
        Field partition = new Field("Partition", StorageType.string, RoleType.partition);
        partition.setValidValue(ValidValueType.partitionTraining, "1_Training");
        DataModel input = new DataModel(new Field("Age", StorageType.integer, RoleType.input),
                new Field("Income", StorageType.real, RoleType.input),
                new Field("Churn", StorageType.string, RoleType.target), partition);

        Properties properties = new Properties();
        properties.setProperty("smote.target_field", "Churn");
        // sample_ratio_manual puts the value below in as ratio; sample_ratio_auto drops that entry
        // from the option map, as a disabled seed drops random_state.
        properties.setProperty("smote.sample_ratio", "sample_ratio_manual");
        properties.setProperty("smote.sample_ratio_value", 1.0);
        properties.setProperty("smote.enable_random_seed", true);
        properties.setProperty("smote.random_seed", 42);
        properties.setProperty("smote.k_neighbours", 5);
        properties.setProperty("smote.m_neighbours", 10);
        properties.setProperty("smote.algorithm_kind", "regular");
        properties.setProperty("smote.usepartition", true);

        FeatureImpl feature = new FeatureImpl(properties, input,
                ResourceBundle.getBundle("com.obvezo.smote.messages"));
        SmotePeer peer = new SmotePeer();
        peer.initExtensionObject(feature, properties, null);
        // The event must carry this peer as its data: SmotePeerTest shows that another SmotePeer
        // instance leaves the script unset.
        peer.onExtensionObjectEvent(new ExtensionObjectEvent(ExtensionObjectEvent.EventType.serverPreExecution, peer));
        // Prints null when no script was set; the script already ends in CRLF.
        System.out.print(properties.getProperty("pythonprocess.process_syntax"));

        if (args.length > 0) {
            // new JFrame throws HeadlessException where no display is available, so actions can
            // only run with one.
            JFrame window = new JFrame("SMOTE");
            window.setName("SMOTE node dialog");
            window.setSize(400, 300);
            window.setVisible(true);
            SmoteUIPeer uiPeer = new SmoteUIPeer();
            uiPeer.initSwingUI(new ExtensionObjectSwingUI(window, new UISession(new FrameworkSwingSupport())),
                    properties, null);
            // SmoteUIPeerTest shows helpButton reaching the help system, and an action such as
            // cancel, whose callback has no handler (none is registered here), raising an error
            // dialog.
            for (String action : args) {
                uiPeer.handleAction(action, null, properties);
            }
            window.dispose();
        }
    }
}
