/*
 * Calls the screen's global procedures directly instead of going through its views. call looks a
 * procedure up in the global environment and applies it with Kawa's applyToArgs. The tests check
 * how lines merge into g$data, both in the built app and with the Companion flag set, and how the
 * HTML report escapes and shortens values. They also check that the form's module methods reach
 * their targets and reject arguments of the wrong type.
 */
package valvadex.ai_servicedeptuk.HeatwebBT5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.youngandroid.runtime;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import kawa.standard.Scheme;
import org.junit.Test;

/** The rules the jobs rest on: merging readings, the report, and the module methods' dispatch. */
public class RulesTest extends ScreenTest {
  private Object call(String procedure, Object... args) throws Throwable {
    Object[] all = new Object[args.length + 1];
    // applyToArgs takes the thing to apply as its first element, followed by its arguments.
    all[0] = global(procedure);
    System.arraycopy(args, 0, all, 1, args.length);
    return Scheme.applyToArgs.applyN(all);
  }

  private void mergeKeepsWhatIsThereAndAddsWhatIsNew() throws Throwable {
    call("p$processLine", "{\"N1\":{\"D1\":{\"G1\":{\"a\":{\"value\":1},\"b\":{\"value\":2}}}}}");
    // The second line overwrites b from 2 to 3 and adds c, leaving a alone; G2, D2 and N2 are new
    // and are added beside what is there.
    call("p$processLine", "{\"N1\":{\"D1\":{\"G1\":{\"b\":{\"value\":3},\"c\":{\"value\":4}},\"G2\":{\"e\":{}}},"
        + "\"D2\":{\"G3\":{}}},\"N2\":{}}");
    // Everything merged sits under a single "readings" key, and keys keep the order they first
    // arrived in.
    assertEquals("{\"readings\":{\"N1\":{\"D1\":{\"G1\":{\"a\":{\"value\":1},\"b\":{\"value\":3},\"c\":{\"value\":4}},"
        + "\"G2\":{\"e\":{}}},\"D2\":{\"G3\":{}}},\"N2\":{}}}", global("g$data").toString());
  }

  @Test
  public void theBuiltAppMergesReadings() throws Throwable {
    // Bluetooth is off because the procedures are called directly and need no connection.
    start(false);
    mergeKeepsWhatIsThereAndAddsWhatIsNew();
  }

  @Test
  public void theCompanionMergesReadingsTheSameWay() throws Throwable {
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    start(false);
    mergeKeepsWhatIsThereAndAddsWhatIsNew();
  }

  @Test
  public void theReportHeadsDevicesAndGroupsAndShortensLongValues() throws Throwable {
    start(false);
    // The input covers a device name with angle brackets, a type with an ampersand, long values,
    // quotes in a title and units, and a very large number.
    call("p$processLine", "{\"N\":{\"Pump <2>\":{\"system\":{\"deviceType\":{\"value\":\"A&B\",\"title\":\"Type\"}},"
        + "\"G\":{\"k1\":{\"value\":\"abcdefghijklmnopqrstuvwxyz\",\"units\":\"'u'\"},"
        + "\"k2\":{\"value\":\"abcdefghijklmnopqrstuvw xyz\"},\"k3\":{\"value\":\"a value with spaces in it\"},"
        + "\"k4\":{\"value\":\"abcdefghijklmnopqrst\",\"title\":\"\\\"T\\\"\"},\"k5\":{\"value\":1e20}}}}}");
    // Every reading row opens with this same table and first cell.
    String row = "<table width=\"100%\" cellspacing=\"0\" cellpadding=\"2\"><tr class=\"border_bottom\"><td><small>";
    // The names, values and units are HTML-escaped. k1 (26 letters) and k2 (its only space comes
    // after the 20th character) are cut to 20 characters plus " ...". k3 has early spaces and k4
    // is exactly 20 characters, so both stay whole. 1e20 prints as 1.0E20, and each group's last
    // row closes one table more.
    assertEquals("<br><div class=\"sectionhead\"><big><b>Pump &lt;2&gt;</b></big><br><small><i>A&amp;B</i></small></div>"
        + "<h3>system</h3>" + row + "Type</small></td><td align=\"right\"><small><b>A&amp;B</b></small></td>"
        + "<td width=\"2\"><small></small></td></tr></table></table>"
        + "<h3>G</h3>" + row + "k1</small></td><td align=\"right\"><small><b>abcdefghijklmnopqrst ...</b></small></td>"
        + "<td width=\"2\"><small>&#39;u&#39;</small></td></tr></table>"
        + row + "k2</small></td><td align=\"right\"><small><b>abcdefghijklmnopqrst ...</b></small></td>"
        + "<td width=\"2\"><small></small></td></tr></table>"
        + row + "k3</small></td><td align=\"right\"><small><b>a value with spaces in it</b></small></td>"
        + "<td width=\"2\"><small></small></td></tr></table>"
        + row + "&quot;T&quot;</small></td><td align=\"right\"><small><b>abcdefghijklmnopqrst</b></small></td>"
        + "<td width=\"2\"><small></small></td></tr></table>"
        + row + "k5</small></td><td align=\"right\"><small><b>1.0E20</b></small></td>"
        + "<td width=\"2\"><small></small></td></tr></table></table>", call("p$reportTable"));
  }

  @Test
  public void moduleMethodsRunTheirTargetsAndRefuseWrongArguments() throws Throwable {
    start(true);
    // With one symbol the lookup returns the component; with a second argument, that argument is
    // returned for a name that is not there.
    assertEquals(screen.lblStatus, screen.lookupInFormEnvironment.apply1(Symbol.valueOf("lblStatus")));
    assertEquals("none", screen.lookupInFormEnvironment.apply2(Symbol.valueOf("nothing"), "none"));
    // TRUE when the component matches the name given, and btnClear's handler then sets "Cleared";
    // FALSE for btnExit under btnClear's name.
    assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.btnClear, "btnClear", "Click", new Object[0]));
    assertEquals("Cleared", text("lblStatus"));
    assertEquals(Boolean.FALSE, screen.dispatchEvent.apply4(screen.btnExit, "btnClear", "Click", new Object[0]));
    // lambda$Fn20 given one argument puts it in lblStatus.
    Screen1.lambda$Fn20.apply1("set through p$status");
    assertEquals("set through p$status", text("lblStatus"));
    // WrongType's number is the position of the rejected argument: 1 for a String where a symbol
    // is needed, 2 for a symbol where the event's component name is a String.
    assertEquals(1, assertThrows(WrongType.class, () -> screen.lookupInFormEnvironment.apply1("lblStatus")).number);
    assertEquals(2, assertThrows(WrongType.class,
        () -> screen.dispatchEvent.apply4(screen.btnClear, Symbol.valueOf("btnClear"), "Click", new Object[0])).number);
    // Too few arguments also raises WrongType.
    assertThrows(WrongType.class, () -> Screen1.lambda$Fn20.apply0());
  }
}
