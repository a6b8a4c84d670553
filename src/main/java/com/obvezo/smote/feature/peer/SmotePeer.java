/*
 * Generates the Python script that runs the SMOTE step and stores it in the feature's
 * "pythonprocess.process_syntax" property. This happens when a server pre-execution event arrives
 * carrying this peer. The template's placeholders are filled with: the escaped target field name;
 * a dict of parameters read from the feature properties; the partition field name and its training
 * value; and a dict of localized messages. initExtensionObject must run before any event, because
 * generation reads the feature it stores, and disposeExtensionObject clears that feature again.
 */
package com.obvezo.smote.feature.peer;

import com.obvezo.core.extension.feature.FeatureImpl;
import com.obvezo.framework.common.core.Properties;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.data.Field;
import com.obvezo.framework.common.data.RoleType;
import com.obvezo.framework.common.data.StorageType;
import com.obvezo.framework.common.data.ValidValueType;
import com.obvezo.framework.common.extension.ExtensionObject;
import com.obvezo.framework.common.extension.ExtensionObjectContext;
import com.obvezo.framework.common.extension.ExtensionObjectEvent;
import com.obvezo.framework.common.extension.spi.ExtensionObjectPeer;
import com.obvezo.smote.util.Copyright;
import com.obvezo.smote.util.SmoteUtils;

/**
 * Peer class for the SMOTE feature.
 */
@Copyright(Copyright.COMMON_COPYRIGHT)
public class SmotePeer implements ExtensionObjectPeer {
    /**
     * Each key becomes one entry in the script's messages dict: the key itself, mapped to its
     * escaped localized text.
     */
    private static String[] LOCAL_MESSAGES_KEYS = { "err_SMOTE_modeling.MESSAGE",
    };

    /**
     * Set in initExtensionObject and cleared in disposeExtensionObject; script generation reads
     * it.
     */
    private ExtensionObject feature;

    /**
     * The paras and messages placeholders sit inside braces, so their comma-terminated entries
     * form Python dict literals. The partition value is left unquoted here because quoting depends
     * on the partition field's storage type.
     */
    private static String PYTEMPLATE = "import modeler_smote\r\n" + "modeler_smote.base_smote(\"<targetname>\", {<paras>}, \"<partitionname>\", <partitionvalue>, {<messages>})\r\n";

    @Override
    public void initExtensionObject(ExtensionObject feature, Properties properties, ExtensionObjectContext context) {
        this.feature = feature;
    }

    @Override
    public void disposeExtensionObject() {
        feature = null;
    }

    @Override
    public void onExtensionObjectEvent(ExtensionObjectEvent event) {
        switch (event.getEventType()) {
            case serverPreExecution:
                ExtensionObjectPeer peer = (ExtensionObjectPeer) event.getEventData();

                // Identity comparison, so only the pre-execution event that names this peer
                // triggers generation.
                if (peer == this) {
                    generatePythonScript();
                }
                break;
            default:
                break;
        }
    }

    private void generatePythonScript() {
        String script = PYTEMPLATE;
        Properties properties = feature.getProperties();
        String targetField = String.valueOf(properties.getProperty("smote.target_field"));
        // The cast to FeatureImpl reaches the input data model, whose fields are scanned below for
        // the partition role.
        DataModel dm = ((FeatureImpl) feature).getInputDataModelProvider().getDataModel();
        int count = dm.getFieldCount();

        // Collects "name" : value entries, each followed by a comma. For example, ratio 0.5 then k
        // 5 gives "ratio" : 0.5,"k_neighbors" : 5, and Python accepts the trailing comma in a
        // dict.
        StringBuffer paras = new StringBuffer();

        // prepare sample_ratio
        String sample_ratio = String.valueOf(properties.getProperty("smote.sample_ratio"));
        // The ratio entry is only written in manual mode; otherwise the script's dict has no
        // "ratio" key.
        if (sample_ratio != null && sample_ratio.equals("sample_ratio_manual")) {
            Double ratio = (Double) properties.getProperty("smote.sample_ratio_value");
            SmoteUtils.addPara(paras, SmoteUtils.getDefinition("ratio", ratio));
        }

        // prepare random_seed
        Boolean enable_random_seed = (Boolean) properties.getProperty("smote.enable_random_seed");
        // random_state is only passed when the seed is enabled.
        if (enable_random_seed) {
            Integer random_seed = (Integer) properties.getProperty("smote.random_seed");
            SmoteUtils.addPara(paras, SmoteUtils.getDefinition("random_state", random_seed));
        }
        // prepare neighbours and algorithm kind
        Integer k_neighbours = (Integer) properties.getProperty("smote.k_neighbours");
        Integer m_neighbours = (Integer) properties.getProperty("smote.m_neighbours");
        String algorithm_kind = String.valueOf(properties.getProperty("smote.algorithm_kind"));
        // The neighbour counts and kind are always written. Kind goes through the String overload,
        // so it is escaped and then double-quoted.
        SmoteUtils.addPara(paras, SmoteUtils.getDefinition("k_neighbors", k_neighbours));
        SmoteUtils.addPara(paras, SmoteUtils.getDefinition("m_neighbors", m_neighbours));
        SmoteUtils.addPara(paras, SmoteUtils.getDefinition("kind", SmoteUtils.escapePython(algorithm_kind)));
        // prepare partition information
        String partitionName = "";
        StorageType partitionFieldStorage = StorageType.string;
        String partitionValue = "";
        Boolean usePartition = (Boolean) properties.getProperty("smote.usepartition");
        if (usePartition) {
            for (int idx = 0; idx < count; idx++) {
                Field field = dm.getField(dm.getFieldName(idx));
                // The first field with the partition role is used, and the loop stops there.
                if (field.getFieldRole() == RoleType.partition) {
                    partitionName = SmoteUtils.escapePython(field.getFieldName());
                    partitionFieldStorage = field.getFieldStorage();
                    // partition value is represented by the validValue of partition field
                    partitionValue = SmoteUtils.escapePython(String
                            .valueOf(field.getValidValueDescriptor().getValidValue(ValidValueType.partitionTraining)));
                    break;
                }
            }
        }
        script = script.replace("<targetname>", SmoteUtils.escapePython(targetField));
        script = script.replace("<paras>", paras.toString());
        script = script.replace("<partitionname>", partitionName);
        // Date, integer, real, time and timestamp values go in bare; every other storage is
        // double-quoted. For example, integer training value 1 is written as 1, while string value
        // train is written as "train".
        if (partitionFieldStorage != StorageType.date && partitionFieldStorage != StorageType.integer
                && partitionFieldStorage != StorageType.real && partitionFieldStorage != StorageType.time
                && partitionFieldStorage != StorageType.timestamp) {
            // wrapper string
            partitionValue = "\"" + partitionValue + "\"";
        } // else don't wrapper it
        script = script.replace("<partitionvalue>", partitionValue);
        script = script.replace("<messages>", getAllLocalMessage());
        // The only output of generation: the finished script is stored as a feature property.
        feature.setProperty("pythonprocess.process_syntax", script);
    }

    /**
     * Builds the comma-terminated entries for the messages dict, one per key in
     * LOCAL_MESSAGES_KEYS.
     */
    private String getAllLocalMessage() {
        StringBuffer msgs = new StringBuffer();
        for (String key : LOCAL_MESSAGES_KEYS) {
            SmoteUtils.addPara(msgs, SmoteUtils.getDefinition(key,
                    SmoteUtils.escapePython(feature.getLocalizedMessage(key, new Object[0]))));
        }
        return msgs.toString();
    }
}
