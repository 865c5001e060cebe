package com.b.c.c;

public final class CharPartitioner {
    public static int primaryCounter = 0;
    public static int secondaryCounter = 0;
    public static final Object LOCK = new Object();

    // Chars whose mask bit equals bit fill the first four slots, the rest follow from slot 4 on.
    public static char[] partitionChars(long mask, char[] chars, int bit) {
        int length = chars.length;
        char[] result = new char[length];
        int front = 0;
        int back = 4;
        for (int index = 0; index < chars.length; index++) {
            // Once back reaches length, every later char goes to the front, so with fewer than
            // four chars all of them land in order from slot 0.
            if (((mask >>> index) & 1) == bit && front < 4 || back >= length) {
                result[front] = chars[index];
                front++;
            } else {
                result[back] = chars[index];
                back++;
            }
        }
        return result;
    }
}
