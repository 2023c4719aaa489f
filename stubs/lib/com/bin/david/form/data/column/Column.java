// Stand-in for SmartTable (table column bound to a field of the row objects by name): only the members this project calls.
package com.bin.david.form.data.column;

import java.lang.reflect.Field;

public class Column<T> {
    private final String columnName;
    private final String fieldName;
    private boolean autoMerge;

    public Column(String columnName, String fieldName) {
        this.columnName = columnName;
        this.fieldName = fieldName;
    }

    public String getColumnName() {
        return columnName;
    }

    public boolean isAutoMerge() {
        return autoMerge;
    }

    /** Equal neighbouring values of this column are drawn as one cell. */
    public void setAutoMerge(boolean autoMerge) {
        this.autoMerge = autoMerge;
    }

    /** Text of this column for one row: the named field read by reflection ("a.b" follows fields). */
    public String format(Object row) {
        Object value = row;
        try {
            for (String name : fieldName.split("\\.")) {
                if (value == null) {
                    break;
                }
                Field field = findField(value.getClass(), name);
                field.setAccessible(true);
                value = field.get(value);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no field " + fieldName + " in " + row.getClass(), e);
        }
        return value == null ? "" : value.toString();
    }

    private static Field findField(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }
}
