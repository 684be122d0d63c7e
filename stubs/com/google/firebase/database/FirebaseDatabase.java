// Stands in for the realtime database: one in-process store per process, kept in memory, that keeps
// values by path and calls the value listeners watching a path.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {

    public static FirebaseDatabase instance;

    public TreeMap<String, Object> root = new TreeMap<>();
    public final List<Object[]> listeners = new ArrayList<>();

    /**
     * Any code gets the same in-memory instance with no app set up first, while the realtime
     * database's getInstance throws unless the default Firebase app is initialized.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** A reference to the root. */
    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    /** A reference to the given path (segments split on '/'). */
    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    public synchronized Object get(List<String> path) {
        Object node = root;
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    public void set(List<String> path, Object value) {
        synchronized (this) {
            Object stored = copy(value);
            if (path.isEmpty()) {
                root = stored instanceof TreeMap ? (TreeMap<String, Object>) stored : new TreeMap<>();
            } else {
                TreeMap<String, Object> parent = root;
                for (String key : path.subList(0, path.size() - 1)) {
                    if (!(parent.get(key) instanceof TreeMap)) {
                        parent.put(key, new TreeMap<String, Object>());
                    }
                    parent = (TreeMap<String, Object>) parent.get(key);
                }
                if (stored == null) {
                    parent.remove(path.get(path.size() - 1));
                } else {
                    parent.put(path.get(path.size() - 1), stored);
                }
            }
        }
        // Listeners run on the writing thread before setValue returns, while the realtime database
        // raises its events later, on the main thread.
        for (Object[] listener : new ArrayList<>(listeners)) {
            List<String> watched = (List<String>) listener[0];
            if (startsWith(watched, path) || startsWith(path, watched)) {
                tell(watched, (ValueEventListener) listener[1]);
            }
        }
    }

    public void listen(List<String> path, ValueEventListener listener) {
        synchronized (this) {
            listeners.add(new Object[]{path, listener});
        }
        tell(path, listener);
    }

    public void tell(List<String> path, ValueEventListener listener) {
        Object value;
        synchronized (this) {
            value = copy(get(path));
        }
        listener.onDataChange(new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), value));
    }

    public static boolean startsWith(List<String> path, List<String> other) {
        return path.size() >= other.size() && path.subList(0, other.size()).equals(other);
    }

    /** Strings, numbers and booleans as they are; maps and other objects (by public fields) as sorted maps. */
    public static Object copy(Object value) {
        // Numbers keep their Java type, so an Integer written reads back as an Integer, while the
        // realtime database gives whole numbers back as Long.
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        TreeMap<String, Object> map = new TreeMap<>();
        try {
            if (value instanceof Map) {
                for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
                    put(map, String.valueOf(child.getKey()), child.getValue());
                }
            } else {
                for (Field field : value.getClass().getFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        put(map, field.getName(), field.get(value));
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return map.isEmpty() ? null : map;
    }

    public static void put(TreeMap<String, Object> map, String key, Object value) {
        Object stored = copy(value);
        if (stored != null) {
            map.put(key, stored);
        }
    }
}
