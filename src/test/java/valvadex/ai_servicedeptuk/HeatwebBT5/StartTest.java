/*
 * Starts the app with Bluetooth on and with it off, and checks what Initialize leaves behind. It
 * checks the title and status, and whether BluetoothServer1 listens. It also checks the empty
 * report written to readings.html and loaded into WebViewer1.
 */
package valvadex.ai_servicedeptuk.HeatwebBT5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The app starts from its launch intent and Screen1.Initialize runs. */
public class StartTest extends ScreenTest {
  @Test
  public void startsListeningAndShowsTheEmptyReportWithBluetoothOn() throws Exception {
    start(true);
    assertEquals("Readings", screen.getTitle().toString());
    assertEquals("Not connected", text("lblStatus"));
    assertNotNull(listening());
    String path = screen.getFilesDir().getPath() + "/readings.html";
    assertEquals("file://" + path, loadedUrl());
    assertTrue(file("readings.html").startsWith("<html><head><style>"));
    assertTrue(file("readings.html").endsWith("</style></head><body></body></html>"));
  }

  @Test
  public void saysBluetoothIsOffWithItOff() throws Exception {
    start(false);
    assertEquals("Bluetooth is off", text("lblStatus"));
    // With Bluetooth off no server socket is opened.
    assertEquals(null, listening());
  }
}
