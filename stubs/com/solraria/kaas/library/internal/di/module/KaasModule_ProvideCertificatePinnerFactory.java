// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.internal.di.module;

import com.solraria.kaas.core.repository.CertificatePinner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KaasModule_ProvideCertificatePinnerFactory implements Factory<CertificatePinner> {
  private final KaasModule module;

  public KaasModule_ProvideCertificatePinnerFactory(KaasModule module) {
    this.module = module;
  }

  @Override
  public CertificatePinner get() {
    return proxyProvideCertificatePinner(module);
  }

  public static KaasModule_ProvideCertificatePinnerFactory create(KaasModule module) {
    return new KaasModule_ProvideCertificatePinnerFactory(module);
  }

  public static CertificatePinner proxyProvideCertificatePinner(KaasModule instance) {
    return Preconditions.checkNotNull(instance.provideCertificatePinner(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
