/*
 * Binds the Application and its context, and builds the single repository and ViewModel factory.
 * It draws on the database, both web services and the shared progress handler supplied by the
 * other modules.
 */
package com.dravizo.carbooking.di

import android.app.Application
import android.content.Context
import com.dravizo.carbooking.repository.MyRepository
import com.dravizo.carbooking.repository.database.AppDatabase
import com.dravizo.carbooking.repository.service.WebService
import com.dravizo.carbooking.utils.ProgressHandler
import com.dravizo.carbooking.viewmodel.MyViewModelFactory
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import dagger.Module

@Module
class AppModule(private val application: Application) {

    @Provides
    @Singleton
    fun providesApplication(): Application {
        return application
    }

    @Provides
    @Singleton
    fun providesContext(application: Application): Context {
        // Always hands out the application context rather than an activity context, so singletons
        // holding it are not tied to a screen.
        return application.applicationContext
    }

    @Provides
    @Singleton
    fun provideRepository(
        database: AppDatabase,
        webService: WebService,
        @Named("service-v2") webServiceV2: WebService,
        progressHandler: ProgressHandler,
    ): MyRepository = MyRepository(database, webService, webServiceV2, progressHandler)

    @Provides
    @Singleton
    fun provideViewModelFactory(repo: MyRepository, progressHandler: ProgressHandler): MyViewModelFactory {
        return MyViewModelFactory(repo, progressHandler)
    }
}
