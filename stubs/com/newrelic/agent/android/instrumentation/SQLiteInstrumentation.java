// Stand-in for the New Relic Android agent, which Maven Central does not serve: only the members this project calls.
package com.newrelic.agent.android.instrumentation;

import android.database.sqlite.SQLiteDatabase;

/** Pass-through: runs the statement on the database without tracing it. */
public final class SQLiteInstrumentation {
    private SQLiteInstrumentation() {}

    public static void execSQL(SQLiteDatabase database, String sql) {
        database.execSQL(sql);
    }
}
