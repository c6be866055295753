/*
 * Exercises the screen's buttons and timed jobs through its views. The scan helper taps
 * buttonScan, checks that the scanner intent was started for a result, and returns a code.
 * BarcodeScanner turns that code into the AfterScan event, which either opens a web address or
 * connects to the code as a device address. Later tests chain connect, send and idle to build up
 * readings and device lines. The clock is then advanced by a minute for the periodic save, or the
 * activity is driven through its lifecycle to see what exit stops.
 */
package valvadex.ai_servicedeptuk.HeatwebBT5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ImageView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import java.util.List;
import java.util.stream.Stream;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Scan, links, refresh, clear, exit, and the location with the saved snapshot. */
public class ScreenJobsTest extends ScreenTest {
  private void scan(String code) {
    tap("buttonScan");
    ShadowActivity.IntentForResult scanner = shadowOf(screen).getNextStartedActivityForResult();
    assertEquals("com.google.zxing.client.android.SCAN", scanner.intent.getAction());
    // The result must be RESULT_OK with the code in SCAN_RESULT, the only case in which
    // BarcodeScanner fires AfterScan.
    shadowOf(screen).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
  }

  @Test
  public void aScannedWebAddressOpensAndAnyOtherCodeIsConnectedTo() throws Exception {
    start(true);
    scan("https://example.org/boiler");
    assertEquals("https://example.org/boiler", loadedUrl());
    assertEquals("Opened https://example.org/boiler", text("lblStatus"));
    scan(DEVICE);
    // The scanned text is a bare address, so the status shows no device name.
    assertEquals("Connected to " + DEVICE, text("lblStatus"));
    assertEquals("?\n", received(deviceSocket()));
    // Both kinds of scan are kept in g$scans, in the order scanned.
    assertEquals(List.of("https://example.org/boiler", DEVICE), global("g$scans"));
  }

  @Test
  public void linksListTunnelLinesThenScannedWebAddressesAndOpenThePickedOne() throws Exception {
    start(true);
    BluetoothSocket device = connect();
    // The links list takes lines starting with "tunnel" from the device and web addresses from
    // scans; "boiler ok" and the code "ABC" stay out of it.
    send(device, "tunnel https://ab12.ngrok.io\nboiler ok\n");
    idle(500);
    scan("http://example.org/manual");
    scan("ABC");
    tap("ListPicker1");
    assertEquals(List.of("tunnel https://ab12.ngrok.io", "http://example.org/manual"),
        Stream.of(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()).map(Object::toString).toList());
    pick(0);
    // The picked item's whole text, prefix included, is what WebViewer1 is given.
    assertEquals("tunnel https://ab12.ngrok.io", loadedUrl());
    assertEquals("Opened tunnel https://ab12.ngrok.io", text("lblStatus"));
  }

  @Test
  public void refreshShowsTheReportAgainAndAsksForReadings() throws Exception {
    start(true);
    ImageView picture = (ImageView) ((AndroidViewComponent) component("Image2")).getView();
    // Image2 must have a picture to be tapped, which is how refresh is started.
    assertTrue(picture.getDrawable().getIntrinsicWidth() > 0);
    // Deleting the report first shows that the tap writes it again.
    screen.getFileStreamPath("readings.html").delete();
    picture.performClick();
    assertTrue(file("readings.html").endsWith("<body></body></html>"));
    // Unconnected, refresh's request for readings ends in the send error toast.
    assertEquals("SendText: Bluetooth device is not connected.", ShadowToast.getTextOfLatestToast());
    BluetoothSocket device = connect();
    received(device);
    picture.performClick();
    assertEquals("?\n", received(device));
  }

  @Test
  public void clearForgetsTheReadingsAndTheLog() throws Exception {
    start(true);
    send(connect(), READINGS + "boiler ok\n");
    idle(500);
    assertTrue(file("readings.html").contains("Boiler 1"));
    tap("btnClear");
    assertEquals("Cleared", text("lblStatus"));
    // Clear empties g$log, resets g$data to an empty "readings" object and rewrites the report
    // with an empty body.
    assertEquals(List.of(), global("g$log"));
    assertEquals("{\"readings\":{}}", global("g$data").toString());
    assertTrue(file("readings.html").endsWith("<body></body></html>"));
  }

  @Test
  public void exitClosesTheAppAndStopsWhatItRan() throws Exception {
    start(true);
    BluetoothSocket device = connect();
    assertFalse(screen.isFinishing());
    tap("btnExit");
    assertTrue(screen.isFinishing());
    // Pausing, stopping and destroying the activity is what runs the teardown that closes the
    // device link, checked below.
    controller.pause().stop().destroy();
    // After a full minute no readings.json has appeared, so the periodic save has stopped.
    idle(60000);
    assertFalse(screen.getFileStreamPath("readings.json").exists());
    assertFalse(device.isConnected());
  }

  @Test
  public void aLocationIsShownAndSavedWithTheReadingsEveryMinute() throws Exception {
    start(true);
    send(connect(), READINGS);
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(51.5);
    fix.setLongitude(-0.25);
    shadowOf(screen.getSystemService(LocationManager.class)).simulateLocation(fix);
    // idle(0) lets the simulated fix reach lblLocation as "latitude,longitude".
    idle(0);
    assertEquals("51.5,-0.25", text("lblLocation"));
    // Advancing one minute runs the periodic save.
    idle(60000);
    String path = screen.getFilesDir().getPath() + "/readings.json";
    assertEquals("Saved " + path, text("lblStatus"));
    // The snapshot holds the merged readings (45.0 stored as 45), the location text, and g$address
    // as the device.
    assertEquals("{\"readings\":{\"Home\":{\"Boiler 1\":{\"system\":{\"deviceType\":{\"value\":\"Combi\"}},"
        + "\"temps\":{\"flow\":{\"value\":45,\"title\":\"Flow\",\"units\":\"C\"}}}}},"
        + "\"location\":\"51.5,-0.25\",\"device\":\"" + DEVICE + " Meter\"}", file("readings.json"));
  }
}
