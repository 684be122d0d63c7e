// Stands in for the realtime database's path: a list of keys from the root (p.a).
package c.c.e.e.d;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import c.c.e.e.f.c_2;

public class p {

    public static final p a = new p(Collections.<String>emptyList());

    public final List<String> keys;

    public p(List<String> keys) {
        this.keys = Collections.unmodifiableList(keys);
    }

    /** The path below this one by a key. */
    public p d(c_2 child) {
        List<String> keys = new ArrayList<>(this.keys);
        keys.add(child.a);
        return new p(keys);
    }

    /** The path below this one by a '/'-separated relative path. */
    public p child(String path) {
        p result = this;
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                result = result.d(c_2.a(key));
            }
        }
        return result;
    }

    public String key() {
        return keys.isEmpty() ? null : keys.get(keys.size() - 1);
    }

    public boolean startsWith(p other) {
        return keys.size() >= other.keys.size() && keys.subList(0, other.keys.size()).equals(other.keys);
    }
}
