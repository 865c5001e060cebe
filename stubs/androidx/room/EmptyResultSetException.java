// Stand-in for androidx.room:room-rxjava2, which Maven Central does not serve: only the members this project calls.
package androidx.room;

/** Thrown when a query that must return a row returned none. */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
