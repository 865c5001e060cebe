/*
 * Declares the Koin modules that wire the SDK's dependency graph, one module per layer. Network
 * definitions build an OkHttpClient and a Moshi-backed Retrofit, from which the remote data source
 * is created. The local data source combines a Room database with a shared-preferences manager.
 * Repositories take those data sources plus a ResponseHandler, and use cases are built from what
 * Koin resolves for them. Every definition is a `single`, and Koin resolves each `get()` by the
 * type it is asked for, so the order of modules and definitions does not decide wiring.
 */
package sg.melsalia.sdk.core.di

import android.content.Context
import androidx.room.Room
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import sg.melsalia.sdk.core.network.AuthInterceptor
import sg.melsalia.sdk.core.network.HeaderInterceptor
import sg.melsalia.sdk.core.network.addInterceptorForLogger
import sg.melsalia.sdk.core.network.setTimeoutValues
import sg.melsalia.sdk.keyprovider.keycore2.KeyCore2
import sg.melsalia.sdk.keyprovider.repository.KeyRepository
import sg.melsalia.sdk.keyprovider.repository.SessionRepository
import sg.melsalia.sdk.keyprovider.repository.VehicleRepository
import sg.melsalia.sdk.keyprovider.repository.local.LocalDataSource
import sg.melsalia.sdk.keyprovider.repository.local.database.SlickSdkDatabase
import sg.melsalia.sdk.keyprovider.repository.local.sharedPreferences.SharedPreferencesManager
import sg.melsalia.sdk.keyprovider.repository.remote.RemoteDataSource
import sg.melsalia.sdk.keyprovider.repository.remote.ResponseHandler
import sg.melsalia.sdk.keyprovider.repository.usecase.KeyUseCase
import sg.melsalia.sdk.keyprovider.repository.usecase.SessionUseCase
import sg.melsalia.sdk.keyprovider.repository.usecase.VehicleUseCase
import sg.melsalia.sdk.vehicles.VehicleImpl1
import sg.melsalia.sdk.vehicles.VehicleImpl2

/** All SDK modules, built anew on each access. */
val modules: List<Module>
  get() =
      listOf(
          apiModule,
          networkModule,
          useCaseModule,
          providerModule,
          vehicleImplementationModule,
          dataSourceModule,
          repositoryModule)

/**
 * Repositories share one ResponseHandler, which holds the Android context supplied when Koin
 * starts.
 */
val repositoryModule: Module = module {
  fun provideResponseHandler(context: Context): ResponseHandler = ResponseHandler(context)

  fun provideSessionRepository(
      localDataSource: LocalDataSource,
      remoteDataSource: RemoteDataSource,
      responseHandler: ResponseHandler
  ): SessionRepository = SessionRepository.Impl(localDataSource, remoteDataSource, responseHandler)

  fun provideKeyRepository(
      localDataSource: LocalDataSource,
      remoteDataSource: RemoteDataSource,
      responseHandler: ResponseHandler
  ): KeyRepository = KeyRepository.Impl(localDataSource, remoteDataSource, responseHandler)

  fun provideVehicleRepository(
      remoteDataSource: RemoteDataSource,
      responseHandler: ResponseHandler
  ): VehicleRepository = VehicleRepository.Impl(remoteDataSource, responseHandler)

  single { provideResponseHandler(androidContext()) }
  // The three `get()` calls resolve by parameter type to LocalDataSource, RemoteDataSource and
  // ResponseHandler, which are defined in dataSourceModule, apiModule and just above.
  single { provideSessionRepository(get(), get(), get()) }
  single { provideKeyRepository(get(), get(), get()) }
  // The vehicle repository is given no local data source.
  single { provideVehicleRepository(get(), get()) }
}

val useCaseModule: Module = module {
  // Each use case receives whatever single matches its constructor parameter type.
  single { SessionUseCase(get()) }
  single { KeyUseCase(get()) }
  single { VehicleUseCase(get()) }
}

val providerModule: Module = module { single { KeyCore2() } }

/**
 * VehicleImpl1 and VehicleImpl2 are distinct types, so each is its own single with no qualifier.
 */
val vehicleImplementationModule: Module = module {
  single { VehicleImpl1() }
  single { VehicleImpl2() }
}

val networkModule: Module = module {
  fun provideHeaderInterceptor(): HeaderInterceptor = HeaderInterceptor()
  fun provideAuthInterceptor(): AuthInterceptor = AuthInterceptor()
  fun provideHttpClient(headerInterceptor: HeaderInterceptor, authInterceptor: AuthInterceptor) :OkHttpClient {
    val builder = OkHttpClient.Builder()
    setTimeoutValues(builder)
    // Application interceptors run in the order added, so the header interceptor runs before
    // anything addInterceptorForLogger adds.
    builder.addInterceptor(headerInterceptor)
    // The authenticator is not an interceptor; OkHttp calls it only after a 401 response, to
    // supply a retried request or give up.
    builder.authenticator(authInterceptor)
    addInterceptorForLogger(builder)
    return builder.build()
  }

  fun provideMoshiConverterFactory(): MoshiConverterFactory {
    // Lenient mode lets Moshi accept JSON that strict parsing rejects.
    return MoshiConverterFactory.create(Moshi.Builder().build()).asLenient()
  }

  fun provideRetrofit(okHttpClient: OkHttpClient, moshiConvertFactory: MoshiConverterFactory):Retrofit =
    Retrofit.Builder()
      .baseUrl("https://api.example/")
      .addConverterFactory(moshiConvertFactory)
      .client(okHttpClient)
      .build()

  single { provideHeaderInterceptor() }
  single { provideAuthInterceptor() }
  single { provideHttpClient(get(), get())}
  single { provideMoshiConverterFactory() }
  single { provideRetrofit(get(), get()) }

}

val dataSourceModule: Module = module {
  // A database at schema version 1 is upgraded through migration_1_2; queries are also permitted
  // on the main thread.
  fun provideDataBase(context: Context): SlickSdkDatabase =
      Room.databaseBuilder(
          context,
          SlickSdkDatabase::class.java,
          "slick_sdk.db",
      )
          .addMigrations(SlickSdkDatabase.migration_1_2)
          .allowMainThreadQueries()
          .build()

  fun provideLocalDataSource(
      slickSdkDatabase: SlickSdkDatabase,
      sharedPreferencesManager: SharedPreferencesManager
  ): LocalDataSource = LocalDataSource.Impl(slickSdkDatabase, sharedPreferencesManager)

  fun provideSharedPreferencesManager(context: Context): SharedPreferencesManager =
      SharedPreferencesManager.Impl(context)

  single { provideDataBase(androidContext()) }
  // SharedPreferencesManager is declared on the next line, which works because the single is
  // resolved only when first requested.
  single { provideLocalDataSource(get(), get()) }
  single { provideSharedPreferencesManager(androidContext()) }
}

val apiModule = module {
    // Retrofit creates a proxy that implements the RemoteDataSource interface from its
    // annotations, using the shared client and converter.
    fun provideAPI(retrofit: Retrofit):RemoteDataSource = retrofit.create(RemoteDataSource::class.java)
    single { provideAPI(get()) }
}
