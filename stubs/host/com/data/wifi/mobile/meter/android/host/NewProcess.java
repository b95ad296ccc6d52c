// The host's part under Robolectric: Android runs each start in a new process, while Robolectric
// keeps one JVM for every run. This plug-in drops what an earlier run left process-wide: its
// WorkManager, set up with its own, finished Application, and AppCompat's list of live activities,
// which a night mode change would otherwise try to recreate.
package com.data.wifi.mobile.meter.android.host;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.work.impl.WorkManagerImpl;
import java.util.Collection;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

public final class NewProcess implements TestEnvironmentLifecyclePlugin {
  @Override
  public void onSetupApplicationState() {
    ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
    ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
    ReflectionHelpers.<Collection<?>>getStaticField(AppCompatDelegate.class, "sActivityDelegates").clear();
  }
}
