/*
 * Supplies the MyViewModelFactory binding by fetching the repository and progress handler from
 * their providers and passing them to AppModule.provideViewModelFactory. It builds a new value on
 * each get(). The single shared instance comes from the DoubleCheck wrapper that
 * DaggerAppComponent applies.
 */
package com.dravizo.carbooking.di;

import com.dravizo.carbooking.repository.MyRepository;
import com.dravizo.carbooking.utils.ProgressHandler;
import com.dravizo.carbooking.viewmodel.MyViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideViewModelFactoryFactory implements Factory<MyViewModelFactory> {
  private final AppModule module;

  private final Provider<MyRepository> repoProvider;

  private final Provider<ProgressHandler> progressHandlerProvider;

  public AppModule_ProvideViewModelFactoryFactory(AppModule module,
      Provider<MyRepository> repoProvider, Provider<ProgressHandler> progressHandlerProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.progressHandlerProvider = progressHandlerProvider;
  }

  @Override
  public MyViewModelFactory get() {
    // Getting repoProvider here is what first builds the repository chain (database and both web
    // services) when the component first asks for the view-model factory.
    return provideViewModelFactory(module, repoProvider.get(), progressHandlerProvider.get());
  }

  public static AppModule_ProvideViewModelFactoryFactory create(AppModule module,
      Provider<MyRepository> repoProvider, Provider<ProgressHandler> progressHandlerProvider) {
    return new AppModule_ProvideViewModelFactoryFactory(module, repoProvider, progressHandlerProvider);
  }

  public static MyViewModelFactory provideViewModelFactory(AppModule instance, MyRepository repo,
      ProgressHandler progressHandler) {
    // A null from the module method raises NullPointerException here, before it can reach an
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(repo, progressHandler));
  }
}
