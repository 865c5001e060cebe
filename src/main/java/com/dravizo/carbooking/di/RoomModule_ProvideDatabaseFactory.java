/*
 * Supplies the AppDatabase binding by calling RoomModule.provideDatabase on each get(). It caches
 * nothing; the component wraps it in DoubleCheck, so the database is created once per component.
 */
package com.dravizo.carbooking.di;

import com.dravizo.carbooking.repository.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final RoomModule module;

  public RoomModule_ProvideDatabaseFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public AppDatabase get() {
    return provideDatabase(module);
  }

  public static RoomModule_ProvideDatabaseFactory create(RoomModule module) {
    return new RoomModule_ProvideDatabaseFactory(module);
  }

  public static AppDatabase provideDatabase(RoomModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase());
  }
}
