/*
 * Holds the shared Koin application; it must be assigned before its first read.
 */
package sg.melsalia.sdk.core.di

import org.koin.core.KoinApplication

object MyKoinContext {
    lateinit var koinApp: KoinApplication
}
