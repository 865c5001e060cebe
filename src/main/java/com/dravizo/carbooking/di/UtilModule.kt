/*
 * Supplies one ProgressHandler.Impl, which the repository and the ViewModel factory share.
 */
package com.dravizo.carbooking.di

import com.dravizo.carbooking.utils.ProgressHandler
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class UtilModule {
    @Provides
    @Singleton
    fun provideProgressHandler(): ProgressHandler = ProgressHandler.Impl()
}
