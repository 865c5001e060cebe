// Stand-in for the Mapbox Maps SDK v10, which Maven Central does not serve: only the members this project calls.
package com.mapbox.maps.extension.style.expressions.generated

import com.google.gson.JsonPrimitive
import com.mapbox.geojson.Feature

/** A style expression: an operator and its arguments, evaluated against one feature. */
class Expression internal constructor(private val operator: String, private val arguments: List<Any?>) {

    /**
     * Only the literal, get, == and case operators are evaluated here. Any other operator gives
     * null, whereas the real map's renderer evaluates the full expression language.
     */
    fun evaluate(feature: Feature): Any? = when (operator) {
        "literal" -> arguments[0]
        "get" -> (arg(0, feature) as? String)?.let { name ->
            (feature.getProperty(name) as? JsonPrimitive)?.let {
                when {
                    it.isBoolean -> it.asBoolean
                    it.isNumber -> it.asDouble
                    else -> it.asString
                }
            }
        }
        "==" -> normalize(arg(0, feature)) == normalize(arg(1, feature))
        "case" -> {
            var i = 0
            while (i + 1 < arguments.size && arg(i, feature) != true) i += 2
            if (i + 1 < arguments.size) arg(i + 1, feature)
            else if (arguments.size % 2 == 1) arg(arguments.size - 1, feature) else null
        }
        else -> null
    }

    private fun arg(index: Int, feature: Feature): Any? =
        arguments[index].let { if (it is Expression) it.evaluate(feature) else it }

    private fun normalize(value: Any?): Any? = if (value is Number) value.toDouble() else value

    /** Collects the arguments of one operator. */
    class ExpressionBuilder(private val operator: String) {
        private val arguments = ArrayList<Any?>()

        fun literal(value: String) = apply { arguments.add(Expression("literal", listOf(value))) }
        fun literal(value: Boolean) = apply { arguments.add(Expression("literal", listOf(value))) }
        fun get(block: ExpressionBuilder.() -> Unit) = apply { arguments.add(ExpressionBuilder("get").apply(block).build()) }
        fun eq(block: ExpressionBuilder.() -> Unit) = apply { arguments.add(ExpressionBuilder("==").apply(block).build()) }

        fun build() = Expression(operator, arguments.toList())
    }
}
