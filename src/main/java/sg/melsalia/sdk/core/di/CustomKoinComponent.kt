/*
 * Points Koin lookups at the shared application in MyKoinContext. Each read of scope asks that
 * Koin to create the "ourSession" scope.
 */
package sg.melsalia.sdk.core.di

import org.koin.core.Koin
import org.koin.core.qualifier.named
import org.koin.core.scope.KoinScopeComponent
import org.koin.core.scope.Scope

interface CustomKoinComponent : KoinScopeComponent {
    override fun getKoin(): Koin = MyKoinContext.koinApp.koin
    override val scope: Scope
        get() = getKoin().createScope("ourSession", named("session"))
}
