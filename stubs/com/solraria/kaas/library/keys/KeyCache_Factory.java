// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.keys;

import dagger.internal.Factory;

public final class KeyCache_Factory implements Factory<KeyCache> {
  public KeyCache_Factory() {
  }

  @Override
  public KeyCache get() {
    return newKeyCache();
  }

  public static KeyCache_Factory create() {
    return new KeyCache_Factory();
  }

  public static KeyCache newKeyCache() {
    return new KeyCache();
  }
}
