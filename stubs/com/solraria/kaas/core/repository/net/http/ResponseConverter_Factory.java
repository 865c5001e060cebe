// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.net.http;

import dagger.internal.Factory;

public final class ResponseConverter_Factory implements Factory<ResponseConverter> {
  public ResponseConverter_Factory() {
  }

  @Override
  public ResponseConverter get() {
    return newResponseConverter();
  }

  public static ResponseConverter_Factory create() {
    return new ResponseConverter_Factory();
  }

  public static ResponseConverter newResponseConverter() {
    return new ResponseConverter();
  }
}
