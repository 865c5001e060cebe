/*
 * Describes a vehicle and builds a short lowercase label from its manufacturer, model and year.
 */
package sg.melsalia.sdk.model

data class SlickVehicle(
    var id: String,
    val otaId: Long?,
    val otaExtId: String?,
    val type: String,
    val manufacturer: String = "",
    val model: String = "",
    val year: String = ""
) {
    /**
     * Joins the non-empty parts with "-". For example, "Abc", an empty model and "2020" give
     * "abc-2020", and all three empty give "".
     */
    fun getInfo(): String {
        var info = if (manufacturer.isNotEmpty()) manufacturer else ""
        if (model.isNotEmpty()) {
            info = info
                .plus(if (info.isEmpty()) "" else "-")
                .plus(model)
        }
        if (year.isNotEmpty()) {
            info = info
                .plus(if (info.isEmpty()) "" else "-")
                .plus(year)
        }
        return info.lowercase()
    }
}
