package com.quaberel.angeliquekidjomusic.networking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Receives CONNECTIVITY_ACTION and tells the screen in front whether the device is connected.
 * The listener is one shared static field, so the screen that set it last gets every change.
 */
public class CheckNetwork extends BroadcastReceiver {
  public static ConnectivityReceiverListener connectivityReceiverListener;

  public static void setConnectivityReceiverListener(ConnectivityReceiverListener listener) {
    connectivityReceiverListener = listener;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (connectivityReceiverListener != null) {
      connectivityReceiverListener.onNetworkConnectionChanged(isConnected(context));
    }
  }

  private static boolean isConnected(Context context) {
    ConnectivityManager manager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
    return activeNetwork != null && activeNetwork.isConnected();
  }

  public interface ConnectivityReceiverListener {
    void onNetworkConnectionChanged(boolean isConnected);
  }
}
