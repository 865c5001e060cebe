// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.mapper;

import dagger.internal.Factory;

public final class EcuCommandPrivateDataMapper_Factory implements Factory<EcuCommandPrivateDataMapper> {
  public EcuCommandPrivateDataMapper_Factory() {
  }

  @Override
  public EcuCommandPrivateDataMapper get() {
    return newEcuCommandPrivateDataMapper();
  }

  public static EcuCommandPrivateDataMapper_Factory create() {
    return new EcuCommandPrivateDataMapper_Factory();
  }

  public static EcuCommandPrivateDataMapper newEcuCommandPrivateDataMapper() {
    return new EcuCommandPrivateDataMapper();
  }
}
