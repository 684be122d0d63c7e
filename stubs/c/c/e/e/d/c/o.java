// Stands in for the realtime database's push-id maker: keys that sort by time and never repeat.
package c.c.e.e.d.c;

import java.util.Random;

public class o {

    /** 64 key characters in ASCII order, so keys compare like the numbers they encode. */
    public static final String CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    public static final Random random = new Random();
    public static long lastTime = -1;
    public static long count;

    /** 8 characters of the time, 4 of a count within the same millisecond, 8 random. */
    public static synchronized String a(long time) {
        count = time == lastTime ? count + 1 : 0;
        lastTime = time;
        StringBuilder key = new StringBuilder();
        append(key, time, 8);
        append(key, count, 4);
        append(key, random.nextLong() & Long.MAX_VALUE, 8);
        return key.toString();
    }

    public static void append(StringBuilder key, long number, int length) {
        for (int i = length - 1; i >= 0; i--) {
            key.append(CHARS.charAt((int) ((number >>> (6 * i)) & 63)));
        }
    }
}
