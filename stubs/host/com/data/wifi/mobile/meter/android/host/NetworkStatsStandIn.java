// Stand-in for the device's network statistics service ("netstats"), which Robolectric does not
// have: without it getSystemService(NETWORK_STATS_SERVICE) is null. Robolectric loads this plug-in
// for every run (tests and the start) and it registers the service afresh, empty. A run feeds it
// usage with addUsage, and NetworkStatsManager's device summaries sum what falls in their window.
package com.data.wifi.mobile.meter.android.host;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.INetworkStatsService;
import android.net.INetworkStatsSession;
import android.net.NetworkStats;
import android.net.NetworkTemplate;
import android.os.Binder;
import android.os.SystemClock;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowServiceManager;

public final class NetworkStatsStandIn implements TestEnvironmentLifecyclePlugin {
  /** Each record: ConnectivityManager network type, epoch ms, bytes received, bytes sent. */
  private static final List<long[]> records = new ArrayList<>();

  public static synchronized void addUsage(int networkType, long time, long rxBytes, long txBytes) {
    records.add(new long[] {networkType, time, rxBytes, txBytes});
  }

  /** Received and sent bytes of that type from start (inclusive) to end (exclusive). */
  private static synchronized long[] sum(int networkType, long start, long end) {
    long[] total = new long[2];
    for (long[] record : records) {
      if (record[0] == networkType && record[1] >= start && record[1] < end) {
        total[0] += record[2];
        total[1] += record[3];
      }
    }
    return total;
  }

  @Override
  public void onSetupApplicationState() {
    synchronized (NetworkStatsStandIn.class) {
      records.clear();
    }
    ShadowServiceManager.addBinderService(
        Context.NETWORK_STATS_SERVICE, INetworkStatsService.class, service());
  }

  private static INetworkStatsService service() {
    INetworkStatsSession session = proxy(INetworkStatsSession.class, (method, args) -> {
      if (!method.equals("getDeviceSummaryForNetwork")) {
        return null;
      }
      NetworkTemplate template = (NetworkTemplate) args[0];
      int type = template.getMatchRule() == NetworkTemplate.MATCH_WIFI
          ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE;
      long[] total = sum(type, (Long) args[1], (Long) args[2]);
      return new NetworkStats(SystemClock.elapsedRealtime(), 1)
          .insertEntry(null, total[0], 0, total[1], 0);
    });
    return proxy(INetworkStatsService.class,
        (method, args) -> method.startsWith("openSession") ? session : null);
  }

  private interface Handler {
    Object handle(String method, Object[] args);
  }

  private static <T> T proxy(Class<T> type, Handler handler) {
    Binder binder = new Binder();
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
        (self, method, args) -> method.getName().equals("asBinder")
            ? binder : handler.handle(method.getName(), args)));
  }
}
