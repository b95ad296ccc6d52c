// The host's part under Robolectric: Android runs each start in a new process, while Robolectric
// keeps one JVM for every run. This plug-in drops the process-wide WorkManager that an earlier run
// set up with its own, finished Application, so each run's app starts its own.
package com.data.wifi.mobile.meter.android.host;

import androidx.work.impl.WorkManagerImpl;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

public final class NewProcess implements TestEnvironmentLifecyclePlugin {
  @Override
  public void onSetupApplicationState() {
    ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
    ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
  }
}
