// Stands in for the realtime database's snapshot: a copy of the value at one key.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    public final String key;
    /** A String, Number or Boolean, a Map of child values, or null when nothing is stored. */
    public final Object value;

    public DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /** The value as the given type; a Map fills the type's public fields by name. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> type) {
        if (value == null || type.isInstance(value)) {
            return (T) value;
        }
        if (!(value instanceof Map)) {
            throw new IllegalStateException("Cannot convert " + value + " to " + type.getName());
        }
        try {
            T object = type.getConstructor().newInstance();
            for (Field field : type.getFields()) {
                Object child = ((Map<String, Object>) value).get(field.getName());
                if (child != null && !Modifier.isStatic(field.getModifiers())) {
                    // Getters and setters are not used and numbers are not converted, as the
                    // realtime database's class mapping does.
                    field.set(object, field.getType() == String.class ? String.valueOf(child) : child);
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getKey() {
        return key;
    }

    /** The children in key order (push keys sort by time). */
    @SuppressWarnings("unchecked")
    public List<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            // Plain string order, so "10" comes before "9"; the realtime database sorts integer
            // keys first, numerically.
            for (Map.Entry<String, Object> child : ((Map<String, Object>) value).entrySet()) {
                children.add(new DataSnapshot(child.getKey(), child.getValue()));
            }
        }
        return children;
    }
}
