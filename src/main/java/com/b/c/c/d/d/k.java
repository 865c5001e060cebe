/*
 * Reports with 1 or 0 whether a string contains any keyword as a substring, rewriting two static
 * counters that stay in 0..127 along the way.
 */
package com.b.c.c.d.d;

public final class k {
    private static int actionsExecuted = 1;
    private static int rawBase64 = 0;

    // 1 if text contains any of the keywords, else 0.
    public static int containsAny(String text, String[] keywords) {
        int start = actionsExecuted;
        int next = start + 121;
        rawBase64 = next % 128;
        int length = keywords.length;
        int afterLength = start + 113;
        rawBase64 = afterLength % 128;
        // Keywords are tried in order and the first hit returns; an empty array gives 0, and an
        // empty keyword matches any text.
        for (int index = 0; index < length; index++) {
            int counter = rawBase64;
            // ((counter | 27) << 1) - (counter ^ 27) equals counter + 27.
            int beforeCheck = ((counter | 27) << 1) - (counter ^ 27);
            actionsExecuted = beforeCheck % 128;
            // Reaching this call with a null text or a null keyword throws NullPointerException
            // from String.contains.
            if (text.contains(keywords[index])) {
                int current = actionsExecuted;
                int afterMatch = (((current | 13) << 1) - (current ^ 13)) % 128;
                rawBase64 = afterMatch;
                int last = ((afterMatch | 25) << 1) - (afterMatch ^ 25);
                actionsExecuted = last % 128;
                if (last % 2 == 0) {
                    k instance = null;
                    instance.hashCode();
                    throw null;
                }
                return 1;
            }
            int afterMiss = rawBase64 + 37;
            actionsExecuted = afterMiss % 128;
        }
        int counter = rawBase64;
        int beforeReturn = ((counter | 27) << 1) - (counter ^ 27);
        actionsExecuted = beforeReturn % 128;
        return 0;
    }

    private static native int b(String text, String[] keywords);
}
