/*
 * Checks the Python script that SmotePeer writes under pythonprocess.process_syntax, driving it
 * the way the host does: initialise it with a FeatureImpl over the test's fields, then fire
 * serverPreExecution. JUnit Jupiter makes a new instance per test method by default, so each test
 * starts from the constructor's properties and a fresh peer, and changes only the options it
 * checks.
 */
package com.obvezo.smote.feature.peer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obvezo.core.extension.feature.FeatureImpl;
import com.obvezo.framework.common.core.Properties;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.data.Field;
import com.obvezo.framework.common.data.RoleType;
import com.obvezo.framework.common.data.StorageType;
import com.obvezo.framework.common.data.ValidValueType;
import com.obvezo.framework.common.extension.ExtensionObjectEvent;
import java.util.ResourceBundle;
import org.junit.jupiter.api.Test;

class SmotePeerTest {

    private final Properties properties = new Properties();

    private final SmotePeer peer = new SmotePeer();

    SmotePeerTest() {
        properties.setProperty("smote.target_field", "Churn");
        properties.setProperty("smote.sample_ratio", "sample_ratio_manual");
        properties.setProperty("smote.sample_ratio_value", 1.5);
        properties.setProperty("smote.enable_random_seed", true);
        properties.setProperty("smote.random_seed", 42);
        properties.setProperty("smote.k_neighbours", 5);
        properties.setProperty("smote.m_neighbours", 10);
        properties.setProperty("smote.algorithm_kind", "regular");
        properties.setProperty("smote.usepartition", true);
    }

    /**
     * The training value's type pairs with the storage: a String under string storage is quoted in
     * the script, and an Integer under integer storage is written bare.
     */
    private static Field partition(String name, StorageType storage, Object trainingValue) {
        Field field = new Field(name, storage, RoleType.partition);
        field.setValidValue(ValidValueType.partitionTraining, trainingValue);
        return field;
    }

    /** Runs the node as the host does, with the event naming the peer given. */
    private Object run(Object eventPeer, Field... fields) {
        // The properties object is not cleared between calls, so a second call within one test
        // still holds whatever the first run wrote.
        peer.initExtensionObject(new FeatureImpl(properties, new DataModel(fields),
                ResourceBundle.getBundle("com.obvezo.smote.messages")), properties, null);
        peer.onExtensionObjectEvent(new ExtensionObjectEvent(ExtensionObjectEvent.EventType.serverPreExecution,
                eventPeer));
        return properties.getProperty("pythonprocess.process_syntax");
    }

    private String script(Field... fields) {
        return (String) run(peer, fields);
    }

    @Test
    void buildsTheScriptFromPropertiesAndInputModel() {
        // With ratio 1.5 and the seed enabled, the option map lists ratio, random_state,
        // k_neighbors, m_neighbors and kind, each followed by a comma. Then come the partition
        // name, its training value and the bundle's error text; the Age input field does not
        // appear.
        assertEquals("import modeler_smote\r\n"
                + "modeler_smote.base_smote(\"Churn\", {\"ratio\" : 1.5,\"random_state\" : 42,\"k_neighbors\" : 5,"
                + "\"m_neighbors\" : 10,\"kind\" : \"regular\",}, \"Partition\", \"1_Training\", "
                + "{\"err_SMOTE_modeling.MESSAGE\" : \"SMOTE could not be applied to the data.\",})\r\n",
                script(new Field("Age", StorageType.integer, RoleType.input),
                        new Field("Churn", StorageType.string, RoleType.target),
                        partition("Partition", StorageType.string, "1_Training")));
    }

    @Test
    void automaticRatioWithoutSeedLeavesBothEntriesOut() {
        properties.setProperty("smote.sample_ratio", "sample_ratio_auto");
        properties.setProperty("smote.enable_random_seed", false);
        // With both switches off, ratio and random_state are dropped, so the map opens with
        // k_neighbors.
        assertTrue(script().contains("\"Churn\", {\"k_neighbors\" : 5,\"m_neighbors\" : 10,\"kind\" : \"regular\",}, "));
    }

    @Test
    void partitionValueIsQuotedByStorage() {
        assertTrue(script(partition("Fold", StorageType.integer, 1)).contains("}, \"Fold\", 1, {"));
        // With no partition field in the model, both the name and the value become empty quoted
        // strings.
        assertTrue(script().contains("}, \"\", \"\", {"));
    }

    @Test
    void escapesTargetAndPartitionNames() {
        properties.setProperty("smote.target_field", "Ch\"urn\\");
        String script = script(partition("Pa\"rt\\", StorageType.string, "T\"1"));
        // The target text Ch"urn\ appears as "Ch\"urn\\": each quote gains a backslash and each
        // backslash is doubled, and the partition name and string value follow the same rule.
        assertTrue(script.contains("(\"Ch\\\"urn\\\\\", {"));
        assertTrue(script.contains("}, \"Pa\\\"rt\\\\\", \"T\\\"1\", {"));
    }

    @Test
    void ignoresAnEventNamingAnotherPeer() {
        // With another SmotePeer instance as event data, this peer skips the event, so the
        // property is never written and reads as null.
        assertNull(run(new SmotePeer()));
    }
}
