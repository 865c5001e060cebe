// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.internal.event;

import dagger.internal.Factory;

public final class SessionEventSource_Factory implements Factory<SessionEventSource> {
  public SessionEventSource_Factory() {
  }

  @Override
  public SessionEventSource get() {
    return newSessionEventSource();
  }

  public static SessionEventSource_Factory create() {
    return new SessionEventSource_Factory();
  }

  public static SessionEventSource newSessionEventSource() {
    return new SessionEventSource();
  }
}
