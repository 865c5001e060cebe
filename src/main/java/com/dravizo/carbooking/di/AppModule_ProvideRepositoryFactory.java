/*
 * Builds the MyRepository binding by taking a database, two web services and a progress handler
 * from their providers and passing them to AppModule.provideRepository. get() resolves all four
 * providers on every call and caches nothing itself. DaggerAppComponent wraps the factory from
 * create in DoubleCheck, so the repository is built only once. The static provideRepository
 * rejects a null result from the module method.
 */
package com.dravizo.carbooking.di;

import com.dravizo.carbooking.repository.MyRepository;
import com.dravizo.carbooking.repository.database.AppDatabase;
import com.dravizo.carbooking.repository.service.WebService;
import com.dravizo.carbooking.utils.ProgressHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRepositoryFactory implements Factory<MyRepository> {
  private final AppModule module;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<WebService> webServiceProvider;

  /**
   * Has the same type as webServiceProvider, so the two are told apart only by argument position.
   * Swapping them in the constructor or in create would silently swap the clients the repository
   * receives.
   */
  private final Provider<WebService> webServiceV2Provider;

  private final Provider<ProgressHandler> progressHandlerProvider;

  public AppModule_ProvideRepositoryFactory(AppModule module,
      Provider<AppDatabase> databaseProvider, Provider<WebService> webServiceProvider,
      Provider<WebService> webServiceV2Provider, Provider<ProgressHandler> progressHandlerProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.webServiceProvider = webServiceProvider;
    this.webServiceV2Provider = webServiceV2Provider;
    this.progressHandlerProvider = progressHandlerProvider;
  }

  @Override
  public MyRepository get() {
    // The providers are called in parameter order, so the database is resolved first. Each call
    // may build that dependency if it has not been cached yet.
    return provideRepository(module, databaseProvider.get(), webServiceProvider.get(), webServiceV2Provider.get(), progressHandlerProvider.get());
  }

  public static AppModule_ProvideRepositoryFactory create(AppModule module,
      Provider<AppDatabase> databaseProvider, Provider<WebService> webServiceProvider,
      Provider<WebService> webServiceV2Provider, Provider<ProgressHandler> progressHandlerProvider) {
    return new AppModule_ProvideRepositoryFactory(module, databaseProvider, webServiceProvider, webServiceV2Provider, progressHandlerProvider);
  }

  public static MyRepository provideRepository(AppModule instance, AppDatabase database,
      WebService webService, WebService webServiceV2, ProgressHandler progressHandler) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // repository from this path is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(database, webService, webServiceV2, progressHandler));
  }
}
