/*
 * Drives Screen1 through Robolectric's Bluetooth shadows. Each test calls start from ScreenTest
 * and usually connects by tapping lipConnect and picking the paired device. It then feeds bytes
 * into the device's socket with send and reads what the app wrote with received. Before checking
 * labels, globals or the readings.html report in the files directory, the tests advance the main
 * looper's clock with idle so the app's pending work runs. The last test has the shadow server
 * socket accept a connection instead, and polls with idleUntil because that path is handled off
 * the main thread.
 */
package valvadex.ai_servicedeptuk.HeatwebBT5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothSocket;
import android.webkit.WebView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.WebViewer;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Connecting, receiving readings, sending, disconnecting, and a device connecting to the phone. */
public class BluetoothTest extends ScreenTest {
  @Test
  public void connectsToThePickedDeviceAndAsksForReadings() throws Exception {
    start(true);
    BluetoothSocket device = connect();
    // The picker lists each bonded device as its address, a space and its name, so the one device
    // set up by start appears as DEVICE followed by "Meter".
    assertEquals(List.of(DEVICE + " Meter"),
        List.of(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()).stream().map(Object::toString).toList());
    assertEquals("Connected to " + DEVICE + " Meter", text("lblStatus"));
    // The app asks for readings with "?\n" right after connecting; received drains the socket's
    // output sink, so later calls see only newer bytes.
    assertEquals("?\n", received(device));
    // g$address keeps the whole picked item, name included, not just the address.
    assertEquals(DEVICE + " Meter", global("g$address"));
    // A second Connect tap while connected gives the same status as Bluetooth being off, so no
    // second connection is made.
    tap("lipConnect");
    assertEquals("Bluetooth is off or already connected", text("lblStatus"));
  }

  @Test
  public void saysWhenTheDeviceCannotBeConnected() throws Exception {
    start(true);
    // Closing the device's socket before the app uses it makes the app's connect attempt fail.
    deviceSocket().close();
    connect();
    assertEquals("Could not connect to " + DEVICE + " Meter", text("lblStatus"));
  }

  @Test
  public void listsNoDeviceWithBluetoothOff() throws Exception {
    start(false);
    tap("lipConnect");
    assertEquals("Bluetooth is off or already connected", text("lblStatus"));
    // With Bluetooth off the picker still opens, but with zero items.
    assertEquals(0, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length);
  }

  @Test
  public void receivesReadingsMergesThemAndShowsTheReport() throws Exception {
    start(true);
    BluetoothSocket device = connect();
    // One write carries a readings line and a plain "hello" line; the non-JSON line ends up in
    // lblRx and is appended to g$log, while the JSON goes into the report.
    send(device, READINGS + "hello\n");
    idle(500);
    assertEquals("hello", text("lblRx"));
    assertEquals(List.of("hello"), global("g$log"));
    String report = file("readings.html");
    assertTrue(report, report.contains("<big><b>Boiler 1</b></big><br><small><i>Combi</i></small>"));
    assertTrue(report, report.contains("<h3>temps</h3><table"));
    // A reading row holds title, value and units; the 45.0 sent is shown as 45.
    assertTrue(report, report.contains("<td><small>Flow</small></td><td align=\"right\"><small><b>45</b></small>"
        + "</td><td width=\"2\"><small>C</small></td></tr></table></table>"));
    // This line carries only a new "return" reading for the same device; the report keeps Flow and
    // adds return, which has no title and so is labelled by its key.
    send(device, "{\"Home\":{\"Boiler 1\":{\"temps\":{\"return\":{\"value\":38}}}}}\n");
    idle(500);
    assertEquals("Readings received", text("lblStatus"));
    report = file("readings.html");
    assertTrue(report, report.contains("<small>Flow</small>"));
    assertTrue(report, report.contains("<small>return</small></td><td align=\"right\"><small><b>38</b>"));
  }

  @Test
  public void badJsonIsShownAndTheAppGoesOn() throws Exception {
    start(true);
    BluetoothSocket device = connect();
    // A line that fails to decode puts the decoder's error in lblStatus and in a toast, and the
    // next valid line is still handled.
    send(device, "{\"Home\": oops\n");
    idle(500);
    String error = text("lblStatus");
    assertTrue(error, error.startsWith("JsonTextDecodeWithDictionaries: Unable to decode the JSON text"));
    assertTrue(ShadowToast.showedToast(error));
    send(device, READINGS);
    idle(500);
    assertEquals("Readings received", text("lblStatus"));
  }

  @Test
  public void sendsTheTextBoxAndWhatThePageHandsOver() throws Exception {
    start(true);
    BluetoothSocket device = connect();
    // Drains the "?\n" sent on connect so the next check sees only the text box's text.
    received(device);
    ((android.widget.EditText) ((AndroidViewComponent) component("txtSend")).getView()).setText("temp?");
    tap("btnSend");
    assertEquals("temp?\n", received(device));
    // After sending, the text box is emptied.
    assertEquals("", text("txtSend"));
    // Calls the page's AppInventor JavaScript interface as a page script would; idle(0) then runs
    // the work it left on the main looper, and the handed-over string reaches the device with a
    // newline added.
    WebView view = (WebView) ((AndroidViewComponent) component("WebViewer1")).getView();
    ((WebViewer.WebViewInterface) shadowOf(view).getJavascriptInterface("AppInventor")).setWebViewString("x");
    idle(0);
    assertEquals("x\n", received(device));
  }

  @Test
  public void sendingWithNoConnectionShowsTheError() throws Exception {
    start(true);
    tap("btnSend");
    // With no connection the send error, prefixed by the function name, goes to lblStatus and to a
    // toast.
    assertEquals("SendText: Bluetooth device is not connected.", text("lblStatus"));
    assertEquals("SendText: Bluetooth device is not connected.", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void disconnectStopsReadingAndListensAgain() throws Exception {
    start(true);
    BluetoothSocket device = connect();
    // Keeps the current server socket so the test can check that disconnecting opens a new one.
    Object before = listening();
    tap("btnDisconnect");
    assertEquals("Disconnected", text("lblStatus"));
    assertEquals("", global("g$address"));
    assertNotSame(before, listening());
    // Bytes sent on the dropped socket are never read, so even a second later lblRx still shows
    // "No messages".
    send(device, "hello\n");
    idle(1000);
    assertEquals("No messages", text("lblRx"));
  }

  @Test
  public void aDeviceThatConnectsIsAskedForReadingsAndRead() throws Exception {
    start(true);
    // The shadow server socket accepts a connection from the paired device and returns the
    // device's end of it.
    BluetoothSocket device = shadowOf(listening()).deviceConnected(adapter.getRemoteDevice(DEVICE));
    idleUntil(() -> text("lblStatus").equals("Device connected"));
    assertEquals("Device connected", text("lblStatus"));
    assertEquals("?\n", received(device));
    send(device, READINGS);
    idle(1000);
    assertEquals("Readings received", text("lblStatus"));
    assertTrue(file("readings.html").contains("<b>Boiler 1</b>"));
  }
}
