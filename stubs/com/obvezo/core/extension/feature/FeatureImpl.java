/* Stand-in for the host's extension framework, not the real host. */
package com.obvezo.core.extension.feature;

import com.obvezo.framework.common.core.Properties;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.extension.ExtensionObject;
import java.text.MessageFormat;
import java.util.ResourceBundle;

public class FeatureImpl implements ExtensionObject {
    public interface DataModelProvider {
        DataModel getDataModel();
    }

    private final Properties properties;
    private final DataModel inputDataModel;
    private final ResourceBundle messages;

    public FeatureImpl(Properties properties, DataModel inputDataModel, ResourceBundle messages) {
        this.properties = properties;
        this.inputDataModel = inputDataModel;
        this.messages = messages;
    }

    public DataModelProvider getInputDataModelProvider() {
        return () -> inputDataModel;
    }

    @Override
    public Properties getProperties() {
        return properties;
    }

    @Override
    public void setProperty(String name, Object value) {
        properties.setProperty(name, value);
    }

    @Override
    public String getLocalizedMessage(String key, Object[] arguments) {
        return MessageFormat.format(messages.getString(key), arguments);
    }
}
