/*
 * Supplies the ProgressHandler binding by calling UtilModule.provideProgressHandler on each get().
 * The component memoizes it, so the same handler goes to the repository, the view-model factory
 * and every activity injected with one.
 */
package com.dravizo.carbooking.di;

import com.dravizo.carbooking.utils.ProgressHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideProgressHandlerFactory implements Factory<ProgressHandler> {
  private final UtilModule module;

  public UtilModule_ProvideProgressHandlerFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public ProgressHandler get() {
    return provideProgressHandler(module);
  }

  public static UtilModule_ProvideProgressHandlerFactory create(UtilModule module) {
    return new UtilModule_ProvideProgressHandlerFactory(module);
  }

  public static ProgressHandler provideProgressHandler(UtilModule instance) {
    // A null handler from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProgressHandler());
  }
}
