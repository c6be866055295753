// Stand-in for App Inventor's BluetoothServer: lets a device connect to the phone.
package com.google.appinventor.components.runtime;

import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import java.io.IOException;

public class BluetoothServer extends BluetoothConnectionBase {
  private BluetoothServerSocket serverSocket;

  public BluetoothServer(ComponentContainer container) {
    super(container);
  }

  /**
   * Listens under the service name on a thread of its own; a device that connects becomes the
   * connection, and ConnectionAccepted fires on the main thread.
   */
  public void AcceptConnection(String serviceName) {
    try {
      if (serverSocket != null) {
        serverSocket.close();
      }
      serverSocket = adapter.listenUsingRfcommWithServiceRecord(serviceName, SERIAL_PORT);
    } catch (IOException e) {
      error("AcceptConnection", ERROR_UNABLE_TO_CONNECT, e.getMessage());
      return;
    }
    BluetoothServerSocket listening = serverSocket;
    Thread accepting = new Thread(() -> {
      try {
        BluetoothSocket socket = listening.accept();
        form.runOnUiThread(() -> {
          setConnection(socket);
          EventDispatcher.dispatchEvent(this, "ConnectionAccepted");
        });
      } catch (IOException stopped) {
        // Listening ended without a device.
      }
    });
    accepting.setDaemon(true);
    accepting.start();
  }

  /** Drops the link and stops listening. */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (serverSocket != null) {
      try {
        serverSocket.close();
      } catch (IOException ignored) {
        // Listening ends all the same.
      }
    }
  }
}
