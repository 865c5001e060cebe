// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.net.http;

import dagger.internal.Factory;

public final class ApiClient_Factory implements Factory<ApiClient> {
  public ApiClient_Factory() {
  }

  @Override
  public ApiClient get() {
    return newApiClient();
  }

  public static ApiClient_Factory create() {
    return new ApiClient_Factory();
  }

  public static ApiClient newApiClient() {
    return new ApiClient();
  }
}
