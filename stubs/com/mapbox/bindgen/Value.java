// Stand-in for Mapbox common (bindgen), which Maven Central does not serve: only the members this project calls.
package com.mapbox.bindgen;

/** A generic value (a query filter); the project passes none. */
public final class Value {
    private Value() {
    }
}
