// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.external;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** Raw vehicle data: the values of each item read. */
public final class SynthesisResponse {
    private final Map<Item, List<SynthesisObject>> items = new EnumMap<>(Item.class);

    public void addItem(Item item, List<SynthesisObject> values) {
        items.put(item, values);
    }

    /** The first value without error of the item, or null. */
    public SynthesisObject get(Item item, int index) {
        List<SynthesisObject> values = items.get(item);
        if (values == null || values.size() <= index || values.get(index).getError() != null) return null;
        return values.get(index);
    }
}
