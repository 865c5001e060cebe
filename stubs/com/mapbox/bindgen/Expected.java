// Stand-in for Mapbox common (bindgen), which Maven Central does not serve: only the members this project calls.
package com.mapbox.bindgen;

/** Either a value or an error; this map's queries always give a value. */
public final class Expected<E, V> {
    private final V value;

    private Expected(V value) {
        this.value = value;
    }

    public static <E, V> Expected<E, V> ofValue(V value) {
        return new Expected<>(value);
    }

    public boolean isValue() {
        return true;
    }

    public V getValue() {
        return value;
    }
}
