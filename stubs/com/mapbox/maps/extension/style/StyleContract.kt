// Stand-in for the Mapbox Maps SDK v10, which Maven Central does not serve: only the members this project calls.
package com.mapbox.maps.extension.style

import com.mapbox.maps.Style

interface StyleContract {
    interface StyleImageExtension {
        fun bindTo(style: Style)
    }

    interface StyleSourceExtension {
        fun bindTo(style: Style)
    }

    interface StyleLayerExtension {
        fun bindTo(style: Style)
    }

    interface StyleExtension {
        val images: List<StyleImageExtension>
        val sources: List<StyleSourceExtension>
        val layers: List<StyleLayerExtension>
    }
}
