// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.logging;

import android.util.Log;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Log facade: every message goes to the planted trees (none: nothing is printed). */
public final class Plop {
    private static final String TAG = "KaaS";
    private static final List<Tree> TREES = new CopyOnWriteArrayList<>();

    private Plop() {
    }

    /** A log sink, planted with {@link #addTree(Tree)}. */
    public interface Tree {
        void v(String tag, String message, Object... args);

        void v(String tag, Throwable throwable, String message, Object... args);

        void v(String tag, Throwable throwable);

        void d(String tag, String message, Object... args);

        void d(String tag, Throwable throwable, String message, Object... args);

        void d(String tag, Throwable throwable);

        void i(String tag, String message, Object... args);

        void i(String tag, Throwable throwable, String message, Object... args);

        void i(String tag, Throwable throwable);

        void w(String tag, String message, Object... args);

        void w(String tag, Throwable throwable, String message, Object... args);

        void w(String tag, Throwable throwable);

        void e(String tag, String message, Object... args);

        void e(String tag, Throwable throwable, String message, Object... args);

        void e(String tag, Throwable throwable);

        void wtf(String tag, String message, Object... args);

        void wtf(String tag, Throwable throwable, String message, Object... args);

        void wtf(String tag, Throwable throwable);
    }

    public static void addTree(Tree tree) {
        TREES.add(tree);
    }

    public static void v(String message, Object... args) {
        for (Tree tree : TREES) tree.v(TAG, message, args);
    }

    public static void d(String message, Object... args) {
        for (Tree tree : TREES) tree.d(TAG, message, args);
    }

    public static void i(String message, Object... args) {
        for (Tree tree : TREES) tree.i(TAG, message, args);
    }

    public static void w(String message) {
        for (Tree tree : TREES) tree.w(TAG, message);
    }

    public static void w(Throwable throwable) {
        for (Tree tree : TREES) tree.w(TAG, throwable);
    }

    public static void e(Throwable throwable) {
        for (Tree tree : TREES) tree.e(TAG, throwable);
    }

    public static void e(Throwable throwable, String message, Object... args) {
        for (Tree tree : TREES) tree.e(TAG, throwable, message, args);
    }

    public static void e(String message, Object... args) {
        for (Tree tree : TREES) tree.e(TAG, message, args);
    }
}
