// Stand-in for Mapbox common (bindgen), which Maven Central does not serve: only the members this project calls.
package com.mapbox.bindgen;

/** A generic value (a query filter); the project passes none. */
public final class Value {
    private final Object contents;

    public Value(Object contents) {
        this.contents = contents;
    }

    public Object getContents() {
        return contents;
    }
}
