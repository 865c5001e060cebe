// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.entity.mapper;

import dagger.internal.Factory;

public final class EcuMessageEntityMapper_Factory implements Factory<EcuMessageEntityMapper> {
  public EcuMessageEntityMapper_Factory() {
  }

  @Override
  public EcuMessageEntityMapper get() {
    return newEcuMessageEntityMapper();
  }

  public static EcuMessageEntityMapper_Factory create() {
    return new EcuMessageEntityMapper_Factory();
  }

  public static EcuMessageEntityMapper newEcuMessageEntityMapper() {
    return new EcuMessageEntityMapper();
  }
}
