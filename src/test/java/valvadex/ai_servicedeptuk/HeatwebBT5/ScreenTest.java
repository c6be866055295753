package valvadex.ai_servicedeptuk.HeatwebBT5;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.BluetoothServer;
import com.google.youngandroid.runtime;
import gnu.mapping.Symbol;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the app as a user does and drives it through its views and Robolectric's devices. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
  static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
  static final String DEVICE = "00:11:22:33:44:55";
  static final String READINGS = "{\"Home\":{\"Boiler 1\":{\"system\":{\"deviceType\":{\"value\":\"Combi\"}},"
      + "\"temps\":{\"flow\":{\"value\":45.0,\"title\":\"Flow\",\"units\":\"C\"}}}}}\n";

  final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
  ActivityController<Screen1> controller;
  Screen1 screen;

  @After
  public void leaveCompanion() {
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  }

  /** Starts the app from its launch intent, with Bluetooth on or off and one paired device. */
  Screen1 start(boolean bluetoothOn) {
    shadowOf(adapter).setEnabled(bluetoothOn);
    BluetoothDevice device = adapter.getRemoteDevice(DEVICE);
    shadowOf(device).setName("Meter");
    shadowOf(adapter).setBondedDevices(Set.of(device));
    Application phone = RuntimeEnvironment.getApplication();
    controller = Robolectric.buildActivity(Screen1.class,
        phone.getPackageManager().getLaunchIntentForPackage(phone.getPackageName()));
    screen = controller.setup().get();
    return screen;
  }

  /** The socket through which the app talks to the paired device. */
  BluetoothSocket deviceSocket() throws IOException {
    return adapter.getRemoteDevice(DEVICE).createRfcommSocketToServiceRecord(SERIAL_PORT);
  }

  /** Connects to the paired device as a user does: Connect, then the device in the list. */
  BluetoothSocket connect() throws IOException {
    tap("lipConnect");
    pick(0);
    return deviceSocket();
  }

  /** The server socket on which BluetoothServer1 listens now. */
  BluetoothServerSocket listening() throws ReflectiveOperationException {
    Field serverSocket = BluetoothServer.class.getDeclaredField("serverSocket");
    serverSocket.setAccessible(true);
    return (BluetoothServerSocket) serverSocket.get(component("BluetoothServer1"));
  }

  Object component(String name) {
    return screen.form$Mnenvironment.get(Symbol.valueOf(name));
  }

  Object global(String name) {
    return screen.global$Mnvar$Mnenvironment.get(Symbol.valueOf(name));
  }

  String text(String name) {
    return ((TextView) ((AndroidViewComponent) component(name)).getView()).getText().toString();
  }

  void tap(String name) {
    ((AndroidViewComponent) component(name)).getView().performClick();
  }

  void pick(int item) {
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
  }

  String loadedUrl() {
    return shadowOf((WebView) ((AndroidViewComponent) component("WebViewer1")).getView()).getLastLoadedUrl();
  }

  String file(String name) throws IOException {
    return Files.readString(Path.of(screen.getFilesDir().getPath(), name));
  }

  static void idle(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /** Idles the main thread until what a background thread posted there has run. */
  static void idleUntil(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /** The device sends these bytes. */
  static void send(BluetoothSocket socket, String text) throws IOException {
    shadowOf(socket).getInputStreamFeeder().write(text.getBytes(StandardCharsets.UTF_8));
  }

  /** What the app sent to the device since the last look. */
  static String received(BluetoothSocket socket) throws IOException {
    InputStream sink = shadowOf(socket).getOutputStreamSink();
    return new String(sink.readNBytes(sink.available()), StandardCharsets.UTF_8);
  }
}
