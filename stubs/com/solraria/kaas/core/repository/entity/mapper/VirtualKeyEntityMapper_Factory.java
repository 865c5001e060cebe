// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.entity.mapper;

import dagger.internal.Factory;

public final class VirtualKeyEntityMapper_Factory implements Factory<VirtualKeyEntityMapper> {
  public VirtualKeyEntityMapper_Factory() {
  }

  @Override
  public VirtualKeyEntityMapper get() {
    return newVirtualKeyEntityMapper();
  }

  public static VirtualKeyEntityMapper_Factory create() {
    return new VirtualKeyEntityMapper_Factory();
  }

  public static VirtualKeyEntityMapper newVirtualKeyEntityMapper() {
    return new VirtualKeyEntityMapper();
  }
}
