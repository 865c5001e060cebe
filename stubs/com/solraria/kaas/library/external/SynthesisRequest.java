// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.external;

import java.util.List;

/** The raw vehicle data items to read (item ids). */
public final class SynthesisRequest {
    private final List<Long> itemList;

    public SynthesisRequest(List<Long> itemList) {
        this.itemList = itemList;
    }

    public List<Long> getItemList() {
        return itemList;
    }
}
