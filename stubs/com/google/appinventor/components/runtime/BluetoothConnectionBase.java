// Stand-in for App Inventor's BluetoothConnectionBase: what BluetoothClient and BluetoothServer share, one
// serial-port connection to a device, with texts sent and received over it.
package com.google.appinventor.components.runtime;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public abstract class BluetoothConnectionBase extends AndroidNonvisibleComponent implements Form.OnDestroyListener {
  /** The serial port profile's service. */
  static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
  static final int ERROR_NOT_CONNECTED = 515;
  static final int ERROR_UNABLE_TO_CONNECT = 507;
  static final int ERROR_IO = 516;

  protected final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
  private BluetoothSocket socket;
  private int delimiter;

  protected BluetoothConnectionBase(ComponentContainer container) {
    super(container);
  }

  /** The new connection replaces the one there was, which is closed. */
  protected void setConnection(BluetoothSocket socket) {
    if (socket != this.socket) {
      Disconnect();
    }
    this.socket = socket;
  }

  /** The byte that ends a text read with a negative number of bytes. */
  public void DelimiterByte(int delimiter) {
    this.delimiter = delimiter;
  }

  public boolean IsConnected() {
    return socket != null;
  }

  public void Disconnect() {
    if (socket != null) {
      try {
        socket.close();
      } catch (IOException ignored) {
        // The link is dropped all the same.
      }
      socket = null;
    }
  }

  @Override
  public void onDestroy() {
    Disconnect();
  }

  public void SendText(String text) {
    if (connected("SendText")) {
      try {
        socket.getOutputStream().write(text.getBytes(StandardCharsets.UTF_8));
        socket.getOutputStream().flush();
      } catch (IOException e) {
        error("SendText", ERROR_IO, e.getMessage());
      }
    }
  }

  public int BytesAvailableToReceive() throws IOException {
    return connected("BytesAvailableToReceive") ? socket.getInputStream().available() : 0;
  }

  /** That many bytes as text; with a negative number, the bytes up to the delimiter byte, without it. */
  public String ReceiveText(int numberOfBytes) throws IOException {
    if (!connected("ReceiveText")) {
      return "";
    }
    InputStream in = socket.getInputStream();
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    for (int b; (numberOfBytes < 0 || bytes.size() < numberOfBytes) && (b = in.read()) != -1; ) {
      if (numberOfBytes < 0 && b == delimiter) {
        break;
      }
      bytes.write(b);
    }
    return bytes.toString(StandardCharsets.UTF_8);
  }

  private boolean connected(String functionName) {
    if (socket == null) {
      error(functionName, ERROR_NOT_CONNECTED, "Bluetooth device is not connected.");
    }
    return socket != null;
  }

  protected void error(String functionName, int errorNumber, String message) {
    form.dispatchErrorOccurredEvent(this, functionName, errorNumber, message);
  }
}
