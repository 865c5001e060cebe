// Stand-in for the Mapbox Maps SDK v10, which Maven Central does not serve: only the members this project calls.
package com.mapbox.maps.extension.style.expressions.dsl.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression

/** Pairs of condition and output, then the fallback output. */
fun switchCase(block: Expression.ExpressionBuilder.() -> Unit): Expression =
    Expression.ExpressionBuilder("case").apply(block).build()
