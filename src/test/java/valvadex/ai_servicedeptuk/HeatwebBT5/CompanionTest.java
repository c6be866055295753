/*
 * Runs the screen with the runtime's REPL flag set, so each definition takes its Companion branch;
 * ScreenTest's @After clears the flag again. With the flag set, Screen1 leaves its lblStatus field
 * null, but the component is still found through the form environment. One JSON line is then
 * checked to go through merge and into the report as it does in the built app.
 */
package valvadex.ai_servicedeptuk.HeatwebBT5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.youngandroid.runtime;
import gnu.expr.ModuleMethod;
import org.junit.Test;

/** The blocks run as the live Companion runs them: every definition's Companion branch. */
public class CompanionTest extends ScreenTest {
  @Test
  public void theCompanionCopiesMergeAndReportTheReadings() throws Exception {
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    start(true);
    assertNull(screen.lblStatus);
    assertEquals("Readings", screen.getTitle().toString());
    // The selectors are compared as fixed values, so renumbering the module's methods fails this
    // test.
    assertEquals(87, ((ModuleMethod) global("p$merge")).selector);
    assertEquals(101, ((ModuleMethod) global("p$reportTable")).selector);
    send(connect(), "{\"Home\":{\"Boiler 1\":{\"temps\":{\"flow\":{\"value\":45,\"title\":\"<i>Flow</i>\"}}}}}\n");
    idle(500);
    assertEquals("Readings received", text("lblStatus"));
    String report = file("readings.html");
    assertTrue(report, report.contains("<big><b>Boiler 1</b></big>"));
    assertTrue(report, report.contains("<h3>temps</h3><table"));
    // The title's HTML, here <i>Flow</i>, is written into the report as it is, not escaped.
    assertTrue(report, report.contains("<td><small><i>Flow</i></small></td><td align=\"right\"><small><b>45</b>"));
  }
}
