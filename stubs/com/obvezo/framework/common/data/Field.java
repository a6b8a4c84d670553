/* Stand-in for the host's extension framework, not the real host. */
package com.obvezo.framework.common.data;

import java.util.EnumMap;
import java.util.Map;

public class Field {
    public interface ValidValueDescriptor {
        Object getValidValue(ValidValueType type);
    }

    private final String name;
    private final StorageType storage;
    private final RoleType role;
    private final Map<ValidValueType, Object> validValues = new EnumMap<>(ValidValueType.class);

    public Field(String name, StorageType storage, RoleType role) {
        this.name = name;
        this.storage = storage;
        this.role = role;
    }

    public String getFieldName() {
        return name;
    }

    public StorageType getFieldStorage() {
        return storage;
    }

    public RoleType getFieldRole() {
        return role;
    }

    public void setValidValue(ValidValueType type, Object value) {
        validValues.put(type, value);
    }

    public ValidValueDescriptor getValidValueDescriptor() {
        return validValues::get;
    }
}
