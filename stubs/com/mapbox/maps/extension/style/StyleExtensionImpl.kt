// Stand-in for the Mapbox Maps SDK v10, which Maven Central does not serve: only the members this project calls.
package com.mapbox.maps.extension.style

/** The images, sources and layers added with unary plus; this map draws no tiles, so the style URI is not kept. */
class StyleExtensionImpl private constructor(builder: Builder) : StyleContract.StyleExtension {
    override val images: List<StyleContract.StyleImageExtension> = builder.images.toList()
    override val sources: List<StyleContract.StyleSourceExtension> = builder.sources.toList()
    override val layers: List<StyleContract.StyleLayerExtension> = builder.layers.toList()

    class Builder {
        internal val images = ArrayList<StyleContract.StyleImageExtension>()
        internal val sources = ArrayList<StyleContract.StyleSourceExtension>()
        internal val layers = ArrayList<StyleContract.StyleLayerExtension>()

        operator fun StyleContract.StyleImageExtension.unaryPlus() {
            images.add(this)
        }

        operator fun StyleContract.StyleSourceExtension.unaryPlus() {
            sources.add(this)
        }

        operator fun StyleContract.StyleLayerExtension.unaryPlus() {
            layers.add(this)
        }

        fun build(): StyleExtensionImpl = StyleExtensionImpl(this)
    }
}

fun style(styleUri: String, block: StyleExtensionImpl.Builder.() -> Unit): StyleContract.StyleExtension =
    StyleExtensionImpl.Builder().apply(block).build()
