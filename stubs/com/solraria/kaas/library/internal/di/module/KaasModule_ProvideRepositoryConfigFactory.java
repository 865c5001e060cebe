// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.internal.di.module;

import com.solraria.kaas.core.repository.CertificatePinner;
import com.solraria.kaas.core.repository.RepositoryFactory.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KaasModule_ProvideRepositoryConfigFactory implements Factory<Config> {
  private final KaasModule module;

  private final Provider<CertificatePinner> certificatePinnerProvider;

  public KaasModule_ProvideRepositoryConfigFactory(KaasModule module, Provider<CertificatePinner> certificatePinnerProvider) {
    this.module = module;
    this.certificatePinnerProvider = certificatePinnerProvider;
  }

  @Override
  public Config get() {
    return proxyProvideRepositoryConfig(module, certificatePinnerProvider.get());
  }

  public static KaasModule_ProvideRepositoryConfigFactory create(KaasModule module, Provider<CertificatePinner> certificatePinnerProvider) {
    return new KaasModule_ProvideRepositoryConfigFactory(module, certificatePinnerProvider);
  }

  public static Config proxyProvideRepositoryConfig(KaasModule instance, CertificatePinner certificatePinner) {
    return Preconditions.checkNotNull(instance.provideRepositoryConfig(certificatePinner), "Cannot return null from a non-@Nullable @Provides method");
  }
}
