// Stands in for the realtime database's reference: a path in the store that can be written.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DatabaseReference extends Query {

    /** 64 key characters in ASCII order, so keys compare like the numbers they encode. */
    public static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    public static final Random random = new Random();
    public static long lastPushTime = -1;
    public static long pushCount;

    public DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path);
    }

    /** The reference below this one by a '/'-separated relative path. */
    public DatabaseReference child(String pathString) {
        List<String> keys = new ArrayList<>(path);
        // No key is checked here; the realtime database throws on '.', '#', '$', '[' or ']' in a
        // path.
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return new DatabaseReference(database, keys);
    }

    /** A child under a new key that sorts by time and never repeats. */
    public DatabaseReference push() {
        return child(pushKey(System.currentTimeMillis()));
    }

    /** 8 characters of the time, 4 of a count within the same millisecond, 8 random. */
    public static synchronized String pushKey(long time) {
        pushCount = time == lastPushTime ? pushCount + 1 : 0;
        lastPushTime = time;
        StringBuilder key = new StringBuilder();
        append(key, time, 8);
        append(key, pushCount, 4);
        append(key, random.nextLong() & Long.MAX_VALUE, 8);
        return key.toString();
    }

    public static void append(StringBuilder key, long number, int length) {
        for (int i = length - 1; i >= 0; i--) {
            key.append(PUSH_CHARS.charAt((int) ((number >>> (6 * i)) & 63)));
        }
    }

    /** The last key of the path, null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** Stores the value here (null removes it); objects are kept as maps of their public fields. */
    public void setValue(Object value) {
        // The realtime database also reads an object's getters and returns a Task; this returns
        // nothing.
        database.set(path, value);
    }
}
