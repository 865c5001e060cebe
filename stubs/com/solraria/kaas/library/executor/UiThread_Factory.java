// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.executor;

import dagger.internal.Factory;

public final class UiThread_Factory implements Factory<UiThread> {
  public UiThread_Factory() {
  }

  @Override
  public UiThread get() {
    return newUiThread();
  }

  public static UiThread_Factory create() {
    return new UiThread_Factory();
  }

  public static UiThread newUiThread() {
    return new UiThread();
  }
}
