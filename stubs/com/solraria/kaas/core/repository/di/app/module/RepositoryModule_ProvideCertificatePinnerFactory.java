// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.di.app.module;

import com.solraria.kaas.core.repository.CertificatePinner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideCertificatePinnerFactory implements Factory<CertificatePinner> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideCertificatePinnerFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public CertificatePinner get() {
    return provideCertificatePinner(module);
  }

  public static RepositoryModule_ProvideCertificatePinnerFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideCertificatePinnerFactory(module);
  }

  public static CertificatePinner provideCertificatePinner(RepositoryModule instance) {
    return Preconditions.checkNotNull(instance.provideCertificatePinner(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
