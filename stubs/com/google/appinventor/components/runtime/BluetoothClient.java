// Stand-in for App Inventor's BluetoothClient: connects the phone to a paired device.
package com.google.appinventor.components.runtime;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import java.io.IOException;

public class BluetoothClient extends BluetoothConnectionBase {
  public BluetoothClient(ComponentContainer container) {
    super(container);
  }

  public boolean Available() {
    return adapter != null;
  }

  public boolean Enabled() {
    return adapter != null && adapter.isEnabled();
  }

  /** The paired devices, each as "address name". */
  public YailList AddressesAndNames() {
    YailList devices = new YailList();
    for (BluetoothDevice device : adapter.getBondedDevices()) {
      devices.add(device.getAddress() + " " + device.getName());
    }
    return devices;
  }

  /** Connects to the device whose address the text starts with (up to its first space). */
  public boolean Connect(String address) {
    int space = address.indexOf(' ');
    BluetoothSocket socket = null;
    try {
      socket = adapter.getRemoteDevice(space < 0 ? address : address.substring(0, space))
          .createRfcommSocketToServiceRecord(SERIAL_PORT);
      socket.connect();
      setConnection(socket);
      return true;
    } catch (IOException | IllegalArgumentException e) {
      if (socket != null) {
        try {
          socket.close();
        } catch (IOException ignored) {
          // The socket that did not connect is dropped all the same.
        }
      }
      error("Connect", ERROR_UNABLE_TO_CONNECT, "Unable to connect: " + e.getMessage());
      return false;
    }
  }
}
