/*
 * Resolves a SessionUseCase from the Koin root scope afresh on every invoke, using the qualifier
 * and parameters supplied at construction.
 */
package sg.melsalia.sdk.keyprovider.keycore2

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import sg.melsalia.sdk.keyprovider.repository.usecase.SessionUseCase

internal class SessionUseCaseProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : Function0<SessionUseCase?> {

    override fun invoke(): SessionUseCase? {
        val koin = component.getKoin()
        // Lookup always goes through the root scope, and the parameters lambda is handed to Koin
        // uncalled.
        return koin
            .scopeRegistry
            .rootScope
            .get(SessionUseCase::class, qualifier, parameters)
    }
}
