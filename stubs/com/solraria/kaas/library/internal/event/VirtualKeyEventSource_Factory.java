// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.internal.event;

import dagger.internal.Factory;

public final class VirtualKeyEventSource_Factory implements Factory<VirtualKeyEventSource> {
  public VirtualKeyEventSource_Factory() {
  }

  @Override
  public VirtualKeyEventSource get() {
    return newVirtualKeyEventSource();
  }

  public static VirtualKeyEventSource_Factory create() {
    return new VirtualKeyEventSource_Factory();
  }

  public static VirtualKeyEventSource newVirtualKeyEventSource() {
    return new VirtualKeyEventSource();
  }
}
