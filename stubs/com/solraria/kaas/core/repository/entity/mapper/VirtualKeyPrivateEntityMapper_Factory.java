// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.entity.mapper;

import dagger.internal.Factory;

public final class VirtualKeyPrivateEntityMapper_Factory implements Factory<VirtualKeyPrivateEntityMapper> {
  public VirtualKeyPrivateEntityMapper_Factory() {
  }

  @Override
  public VirtualKeyPrivateEntityMapper get() {
    return newVirtualKeyPrivateEntityMapper();
  }

  public static VirtualKeyPrivateEntityMapper_Factory create() {
    return new VirtualKeyPrivateEntityMapper_Factory();
  }

  public static VirtualKeyPrivateEntityMapper newVirtualKeyPrivateEntityMapper() {
    return new VirtualKeyPrivateEntityMapper();
  }
}
