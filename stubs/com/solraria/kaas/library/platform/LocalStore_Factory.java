// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.platform;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalStore_Factory implements Factory<LocalStore> {
  private final Provider<Context> contextProvider;

  public LocalStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalStore get() {
    return newLocalStore(contextProvider.get());
  }

  public static LocalStore_Factory create(Provider<Context> contextProvider) {
    return new LocalStore_Factory(contextProvider);
  }

  public static LocalStore newLocalStore(Context context) {
    return new LocalStore(context);
  }
}
