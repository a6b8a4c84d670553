/* Stand-in for the host's extension framework, not the real host. */
package com.obvezo.framework.common.data;

public class DataModel {
    private final Field[] fields;

    public DataModel(Field... fields) {
        this.fields = fields;
    }

    public int getFieldCount() {
        return fields.length;
    }

    public String getFieldName(int index) {
        return fields[index].getFieldName();
    }

    public Field getField(String name) {
        for (Field field : fields) {
            if (field.getFieldName().equals(name)) {
                return field;
            }
        }
        return null;
    }
}
