// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.external;

import android.util.SparseArray;

/** The items to subscribe to, by item id. */
public final class SynthesisChangedRequest {
    private final SparseArray<SynthesisChangedOptions> itemSynthesisChanged;

    public SynthesisChangedRequest(SparseArray<SynthesisChangedOptions> itemSynthesisChanged) {
        this.itemSynthesisChanged = itemSynthesisChanged;
    }

    public SparseArray<SynthesisChangedOptions> getItemSynthesisChanged() {
        return itemSynthesisChanged;
    }
}
