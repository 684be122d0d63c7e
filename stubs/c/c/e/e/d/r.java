// Stands in for the realtime database's repo: the values kept by path, and the listeners watching paths.
package c.c.e.e.d;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import c.c.e.e.a_2;
import c.c.e.e.d.c.j_2;
import c.c.e.e.q;

public class r {

    /** The clock that push keys are made from. */
    public final j_2 b = new j_2();
    public TreeMap<String, Object> root = new TreeMap<>();
    public final List<Object[]> listeners = new ArrayList<>();

    public synchronized Object get(p path) {
        Object node = root;
        for (String key : path.keys) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    public void set(p path, Object value) {
        synchronized (this) {
            Object stored = copy(value);
            if (path.keys.isEmpty()) {
                root = stored instanceof TreeMap ? (TreeMap<String, Object>) stored : new TreeMap<>();
            } else {
                TreeMap<String, Object> parent = root;
                for (String key : path.keys.subList(0, path.keys.size() - 1)) {
                    if (!(parent.get(key) instanceof TreeMap)) {
                        parent.put(key, new TreeMap<String, Object>());
                    }
                    parent = (TreeMap<String, Object>) parent.get(key);
                }
                if (stored == null) {
                    parent.remove(path.key());
                } else {
                    parent.put(path.key(), stored);
                }
            }
        }
        for (Object[] listener : new ArrayList<>(listeners)) {
            p watched = (p) listener[0];
            if (watched.startsWith(path) || path.startsWith(watched)) {
                tell(watched, (q) listener[1]);
            }
        }
    }

    public void listen(p path, q listener) {
        synchronized (this) {
            listeners.add(new Object[]{path, listener});
        }
        tell(path, listener);
    }

    public void tell(p path, q listener) {
        Object value;
        synchronized (this) {
            value = copy(get(path));
        }
        listener.a(new a_2(path.key(), value));
    }

    /** Strings, numbers and booleans as they are; maps and other objects (by public fields) as sorted maps. */
    public static Object copy(Object value) {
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
