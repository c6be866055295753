/*
 * Receives readings from devices over Bluetooth and turns them into a saved HTML report and a
 * saved JSON file. $define installs the globals, procedures, components and event handlers:
 * directly in the Companion's environment, or queued and then created in a fixed order in the
 * built app. Handlers are instance methods that dispatchEvent finds under the name
 * component$event, and they reach the procedures only by looking up the p$ globals. Incoming lines
 * flow from Clock1 (client) or Clock2 (server) into p$processLine, then into p$merge and
 * p$showReport, whose saved page File1$AfterFileSaved opens in WebViewer1. State is shared through
 * g$data, g$log, g$scans, g$address and g$location, and Clock3 hands g$data to p$save.
 */
package valvadex.ai_servicedeptuk.HeatwebBT5;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.BarcodeScanner;
import com.google.appinventor.components.runtime.BluetoothClient;
import com.google.appinventor.components.runtime.BluetoothServer;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.File;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.LocationSensor;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.Web;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;

import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The screen "Readings". It reads networks of devices over Bluetooth, as a client that connects
 * to a paired device or as a server that a device connects to: each line a device sends is
 * either a JSON object of readings (networks, devices, groups, keys), merged into g$data and
 * shown as an HTML report in WebViewer1, or a text line kept in g$log. Every minute g$data is
 * saved as JSON with the phone's location. Its blocks are compiled here as App Inventor compiles
 * them: globals, procedures and component property setters are static lambdas, run by module
 * methods through Screen1$frame by selector; event handlers are methods of the screen.
 */
public class Screen1 extends Form {
  // The types that the blocks coerce their arguments to.
  static final Symbol Lit0 = Symbol.valueOf("any");
  static final Symbol Lit1 = Symbol.valueOf("text");
  static final Symbol Lit2 = Symbol.valueOf("number");
  static final Symbol Lit3 = Symbol.valueOf("boolean");
  static final Symbol Lit4 = Symbol.valueOf("list");
  static final Symbol Lit5 = Symbol.valueOf("dictionary");
  // Constants that the closure frames read.
  static final Integer Lit8 = 0;
  /**
   * The symbol of the global that holds every reading; the merge and report lambdas look it up by
   * this name on every call, so a reassigned g$data is seen at once.
   */
  static final Symbol Lit85 = Symbol.valueOf("g$data");
  static final Symbol Lit110 = Symbol.valueOf("item");
  /**
   * The index 1 serves two uses: the first element in "select list item", which is 1-based, and
   * the position that "starts at" must return in p$processLine for a line that opens with a brace.
   */
  static final Integer Lit111 = 1;
  /**
   * The index 2, which selects the second element of a pair: the network's data in p$merge.
   */
  static final Integer Lit113 = 2;
  static final Symbol Lit115 = Symbol.valueOf("network");
  static final Symbol Lit121 = Symbol.valueOf("ndata");
  /** (list number) for "select list item" */
  static final LList Lit123 = LList.list2(Lit4, Lit2), Lit124 = Lit123, Lit133 = Lit123, Lit134 = Lit123, Lit143 = Lit123, Lit144 = Lit123, Lit165 = Lit123, Lit166 = Lit123, Lit173 = Lit123, Lit174 = Lit123, Lit181 = Lit123, Lit182 = Lit123, Lit203 = Lit123, Lit204 = Lit123, Lit205 = Lit123, Lit206 = Lit123, Lit211 = Lit123, Lit212 = Lit123, Lit214 = Lit123, Lit215 = Lit123, Lit235 = Lit123, Lit236 = Lit123, Lit237 = Lit123, Lit238 = Lit123, Lit242 = Lit123, Lit243 = Lit123, Lit245 = Lit123, Lit246 = Lit123;
  static final Symbol Lit125 = Symbol.valueOf("device");
  /** (any any) for "make a list" */
  static final LList Lit126 = LList.list2(Lit0, Lit0), Lit167 = Lit126;
  /** (list dictionary any) for "dictionary recursive lookup" */
  static final LList Lit127 = LList.list3(Lit4, Lit5, Lit0), Lit137 = Lit127, Lit168 = Lit127, Lit176 = Lit127, Lit209 = Lit127, Lit240 = Lit127;
  /** (any dictionary) for "is key in dict?" */
  static final LList Lit128 = LList.list2(Lit0, Lit5), Lit138 = Lit128, Lit169 = Lit128, Lit177 = Lit128;
  /** (boolean) for "not" */
  static final LList Lit129 = LList.list1(Lit3), Lit139 = Lit129, Lit170 = Lit129, Lit178 = Lit129;
  /** (any any any) for "make a list" */
  static final LList Lit130 = LList.list3(Lit0, Lit0, Lit0), Lit136 = Lit130, Lit171 = Lit130, Lit175 = Lit130, Lit208 = Lit130, Lit239 = Lit130;
  /**
   * Names that the closure frames bind, such as a device's data, a group and a key, while they
   * walk one network's entries.
   */
  static final Symbol Lit131 = Symbol.valueOf("ddata");
  /** (list dictionary any) for "dictionary recursive set" */
  static final LList Lit132 = LList.list3(Lit4, Lit5, Lit0), Lit142 = Lit132, Lit148 = Lit132, Lit172 = Lit132, Lit180 = Lit132, Lit184 = Lit132;
  static final Symbol Lit135 = Symbol.valueOf("grp");
  /** (any any any any) for "make a list" */
  static final LList Lit140 = LList.list4(Lit0, Lit0, Lit0, Lit0), Lit179 = Lit140;
  static final Symbol Lit141 = Symbol.valueOf("grpdata");
  static final Symbol Lit145 = Symbol.valueOf("key");
  /** (any any any any any) for "make a list" */
  static final LList Lit146 = LList.makeList(new Object[] {Lit0, Lit0, Lit0, Lit0, Lit0}, 0), Lit183 = Lit146;
  static final Symbol Lit147 = Symbol.valueOf("keydata");
  static final Symbol Lit149 = Symbol.valueOf("proc");
  static final Symbol Lit207 = Symbol.valueOf("table");
  /** (text text text text text text) for "join" */
  static final LList Lit210 = LList.makeList(new Object[] {Lit1, Lit1, Lit1, Lit1, Lit1, Lit1}, 0), Lit241 = Lit210;
  /** (text text text text) for "join" */
  static final LList Lit213 = LList.list4(Lit1, Lit1, Lit1, Lit1), Lit244 = Lit213;
  /** (any dictionary any) for "dictionary lookup" */
  static final LList Lit216 = LList.list3(Lit0, Lit5, Lit0), Lit217 = Lit216, Lit229 = Lit216, Lit247 = Lit216, Lit248 = Lit216, Lit257 = Lit216;
  static final Symbol Lit218 = Symbol.valueOf("val");
  /** (text) for "length" */
  static final LList Lit219 = LList.list1(Lit1), Lit249 = Lit219;
  static final Integer Lit220 = 20;
  /** (number number) for ">" */
  static final LList Lit221 = LList.list2(Lit2, Lit2), Lit225 = Lit221, Lit250 = Lit221, Lit254 = Lit221;
  /** (text text) for "starts at" */
  static final LList Lit222 = LList.list2(Lit1, Lit1), Lit224 = Lit222, Lit251 = Lit222, Lit253 = Lit222;
  /** (any any) for "=" */
  static final LList Lit223 = LList.list2(Lit0, Lit0), Lit252 = Lit223;
  static final Integer Lit226 = 20;
  /** (text number number) for "segment" */
  static final LList Lit227 = LList.list3(Lit1, Lit2, Lit2), Lit255 = Lit227;
  /** (text text) for "join" */
  static final LList Lit228 = LList.list2(Lit1, Lit1), Lit231 = Lit228, Lit256 = Lit228, Lit259 = Lit228;
  /** (text text text text text text text text) for "join" */
  static final LList Lit230 = LList.makeList(new Object[] {Lit1, Lit1, Lit1, Lit1, Lit1, Lit1, Lit1, Lit1}, 0), Lit258 = Lit230;
  /**
   * The list that ListPicker1$BeforePicking fills in Screen1$frame10 and then hands to
   * ListPicker1.Elements.
   */
  static final Symbol Lit391 = Symbol.valueOf("mylist");
  /** (text text) for "string contains" */
  static final LList Lit396 = LList.list2(Lit1, Lit1), Lit401 = Lit396;
  /** (list any) for "add items to list" */
  static final LList Lit397 = LList.list2(Lit4, Lit0), Lit402 = Lit397;
  // The blocks' own names and type lists.
  static final Symbol Lit6 = Symbol.valueOf("p$canConnect");
  static final Symbol Lit7 = Symbol.valueOf("p$disconnect");
  static final Symbol Lit9 = Symbol.valueOf("p$status");
  static final Symbol Lit10 = Symbol.valueOf("p$alert");
  static final Symbol Lit11 = Symbol.valueOf("p$send");
  static final Symbol Lit12 = Symbol.valueOf("p$connect");
  static final Symbol Lit13 = Symbol.valueOf("p$log");
  static final Symbol Lit14 = Symbol.valueOf("p$openLink");
  static final Symbol Lit15 = Symbol.valueOf("p$clear");
  static final Symbol Lit16 = Symbol.valueOf("p$processLine");
  static final Symbol Lit17 = Symbol.valueOf("p$merge");
  static final Symbol Lit18 = Symbol.valueOf("p$showReport");
  static final Symbol Lit19 = Symbol.valueOf("p$save");
  static final Symbol Lit20 = Symbol.valueOf("p$reportTable");
  static final Symbol Lit21 = Symbol.valueOf("Screen1");
  static final Symbol Lit22 = Symbol.valueOf("Title");
  /**
   * The service name is both the first global and the name that BluetoothServer1.AcceptConnection
   * listens under, in Initialize and in p$disconnect.
   */
  static final Symbol Lit23 = Symbol.valueOf("g$serviceName");
  static final Symbol Lit24 = Symbol.valueOf("g$address");
  /**
   * The line sent to ask a device for its readings; p$connect, Image2$Click and ConnectionAccepted
   * all send it, so changing it here changes every request.
   */
  static final Symbol Lit25 = Symbol.valueOf("g$request");
  /**
   * The list of text lines that were not readings; p$log appends to it and p$clear replaces it
   * with a new empty list.
   */
  static final Symbol Lit26 = Symbol.valueOf("g$log");
  static final Symbol Lit27 = Symbol.valueOf("g$scans");
  static final Symbol Lit28 = Symbol.valueOf("g$dataFile");
  static final Symbol Lit29 = Symbol.valueOf("g$reportFile");
  /**
   * Holds "latitude,longitude" once LocationChanged fires, and "" before; p$save copies it into
   * g$data under "location".
   */
  static final Symbol Lit30 = Symbol.valueOf("g$location");
  static final Symbol Lit31 = Symbol.valueOf("g$pageHead");
  static final Symbol Lit32 = Symbol.valueOf("g$pageFoot");
  static final Symbol Lit33 = Symbol.valueOf("Initialize");
  static final Symbol Lit34 = Symbol.valueOf("Screen1$Initialize");
  static final Symbol Lit35 = Symbol.valueOf("ErrorOccurred");
  static final Symbol Lit36 = Symbol.valueOf("Screen1$ErrorOccurred");
  static final Symbol Lit37 = Symbol.valueOf("com.google.appinventor.components.runtime.HorizontalArrangement");
  static final Symbol Lit38 = Symbol.valueOf("HorizontalArrangement1");
  static final Symbol Lit39 = Symbol.valueOf("com.google.appinventor.components.runtime.Label");
  static final Symbol Lit40 = Symbol.valueOf("lblStatus");
  static final Symbol Lit41 = Symbol.valueOf("com.google.appinventor.components.runtime.ListPicker");
  static final Symbol Lit42 = Symbol.valueOf("lipConnect");
  static final Symbol Lit43 = Symbol.valueOf("BeforePicking");
  static final Symbol Lit44 = Symbol.valueOf("lipConnect$BeforePicking");
  static final Symbol Lit45 = Symbol.valueOf("AfterPicking");
  static final Symbol Lit46 = Symbol.valueOf("lipConnect$AfterPicking");
  static final Symbol Lit47 = Symbol.valueOf("com.google.appinventor.components.runtime.Button");
  static final Symbol Lit48 = Symbol.valueOf("buttonScan");
  static final Symbol Lit49 = Symbol.valueOf("Click");
  static final Symbol Lit50 = Symbol.valueOf("buttonScan$Click");
  static final Symbol Lit51 = Symbol.valueOf("btnDisconnect");
  static final Symbol Lit52 = Symbol.valueOf("btnDisconnect$Click");
  static final Symbol Lit53 = Symbol.valueOf("HorizontalArrangement2");
  static final Symbol Lit54 = Symbol.valueOf("btnClear");
  static final Symbol Lit55 = Symbol.valueOf("btnClear$Click");
  static final Symbol Lit56 = Symbol.valueOf("btnExit");
  static final Symbol Lit57 = Symbol.valueOf("btnExit$Click");
  static final Symbol Lit58 = Symbol.valueOf("HorizontalArrangement3");
  static final Symbol Lit59 = Symbol.valueOf("com.google.appinventor.components.runtime.TextBox");
  static final Symbol Lit60 = Symbol.valueOf("txtSend");
  static final Symbol Lit61 = Symbol.valueOf("btnSend");
  static final Symbol Lit62 = Symbol.valueOf("btnSend$Click");
  static final Symbol Lit63 = Symbol.valueOf("HorizontalArrangement4");
  static final Symbol Lit64 = Symbol.valueOf("ListPicker1");
  static final Symbol Lit65 = Symbol.valueOf("ListPicker1$AfterPicking");
  static final Symbol Lit66 = Symbol.valueOf("ListPicker1$BeforePicking");
  static final Symbol Lit67 = Symbol.valueOf("lblLocation");
  static final Symbol Lit68 = Symbol.valueOf("com.google.appinventor.components.runtime.Image");
  static final Symbol Lit69 = Symbol.valueOf("Image2");
  static final Symbol Lit70 = Symbol.valueOf("Image2$Click");
  static final Symbol Lit71 = Symbol.valueOf("HorizontalArrangement5");
  static final Symbol Lit72 = Symbol.valueOf("lblRx");
  static final Symbol Lit73 = Symbol.valueOf("com.google.appinventor.components.runtime.WebViewer");
  static final Symbol Lit74 = Symbol.valueOf("WebViewer1");
  static final Symbol Lit75 = Symbol.valueOf("WebViewStringChange");
  static final Symbol Lit76 = Symbol.valueOf("WebViewer1$WebViewStringChange");
  static final Symbol Lit77 = Symbol.valueOf("com.google.appinventor.components.runtime.BluetoothClient");
  static final Symbol Lit78 = Symbol.valueOf("BluetoothClient1");
  static final Symbol Lit79 = Symbol.valueOf("com.google.appinventor.components.runtime.Notifier");
  static final Symbol Lit80 = Symbol.valueOf("Notifier1");
  static final Symbol Lit81 = Symbol.valueOf("com.google.appinventor.components.runtime.LocationSensor");
  static final Symbol Lit82 = Symbol.valueOf("LocationSensor1");
  static final Symbol Lit83 = Symbol.valueOf("com.google.appinventor.components.runtime.BluetoothServer");
  static final Symbol Lit84 = Symbol.valueOf("BluetoothServer1");
  static final Symbol Lit86 = Symbol.valueOf("ConnectionAccepted");
  static final Symbol Lit87 = Symbol.valueOf("BluetoothServer1$ConnectionAccepted");
  static final Symbol Lit88 = Symbol.valueOf("com.google.appinventor.components.runtime.Clock");
  static final Symbol Lit89 = Symbol.valueOf("Clock1");
  static final Symbol Lit90 = Symbol.valueOf("Timer");
  static final Symbol Lit91 = Symbol.valueOf("Clock1$Timer");
  static final Symbol Lit92 = Symbol.valueOf("com.google.appinventor.components.runtime.File");
  static final Symbol Lit93 = Symbol.valueOf("File1");
  static final Symbol Lit94 = Symbol.valueOf("AfterFileSaved");
  static final Symbol Lit95 = Symbol.valueOf("File1$AfterFileSaved");
  static final Symbol Lit96 = Symbol.valueOf("com.google.appinventor.components.runtime.BarcodeScanner");
  static final Symbol Lit97 = Symbol.valueOf("BarcodeScanner1");
  static final Symbol Lit98 = Symbol.valueOf("AfterScan");
  static final Symbol Lit99 = Symbol.valueOf("BarcodeScanner1$AfterScan");
  static final Symbol Lit100 = Symbol.valueOf("Clock2");
  static final Symbol Lit101 = Symbol.valueOf("Clock2$Timer");
  static final Symbol Lit102 = Symbol.valueOf("com.google.appinventor.components.runtime.Web");
  static final Symbol Lit103 = Symbol.valueOf("Web1");
  static final Symbol Lit104 = Symbol.valueOf("LocationChanged");
  static final Symbol Lit105 = Symbol.valueOf("LocationSensor1$LocationChanged");
  static final Symbol Lit106 = Symbol.valueOf("Clock3");
  static final Symbol Lit107 = Symbol.valueOf("Clock3$Timer");
  static final Symbol Lit108 = Symbol.valueOf("Available");
  static final Symbol Lit109 = Symbol.valueOf("Enabled");
  static final Symbol Lit112 = Symbol.valueOf("IsConnected");
  /**
   * (boolean) for "not" in p$canConnect and p$merge.
   */
  static final LList Lit114 = LList.list1(Lit3);
  static final Symbol Lit116 = Symbol.valueOf("Disconnect");
  static final Symbol Lit117 = Symbol.valueOf("TimerEnabled");
  static final Symbol Lit118 = Symbol.valueOf("AcceptConnection");
  /**
   * (text) for the single-argument component calls: AcceptConnection, ShowAlert, SendText,
   * Connect, GoToUrl and JsonTextDecodeWithDictionaries.
   */
  static final LList Lit119 = LList.list1(Lit1);
  static final Symbol Lit120 = Symbol.valueOf("Text");
  static final Symbol Lit122 = Symbol.valueOf("ShowAlert");
  static final Symbol Lit150 = Symbol.valueOf("SendText");
  static final LList Lit151 = LList.list2(Lit1, Lit1);
  static final Symbol Lit152 = Symbol.valueOf("Connect");
  static final LList Lit153 = LList.list2(Lit4, Lit0);
  static final Symbol Lit154 = Symbol.valueOf("GoToUrl");
  static final LList Lit155 = LList.list1(Lit0);
  static final LList Lit156 = LList.list3(Lit4, Lit5, Lit0);
  static final LList Lit157 = LList.list2(Lit0, Lit0);
  /**
   * The Web method that turns a JSON line into dictionaries and lists, which p$processLine passes
   * straight to p$merge.
   */
  static final Symbol Lit158 = Symbol.valueOf("JsonTextDecodeWithDictionaries");
  static final LList Lit159 = LList.list2(Lit4, Lit2);
  static final LList Lit160 = LList.list2(Lit0, Lit5);
  static final Symbol Lit161 = Symbol.valueOf("SaveFile");
  static final LList Lit162 = LList.list3(Lit1, Lit1, Lit1);
  static final LList Lit163 = LList.list3(Lit0, Lit5, Lit0);
  static final Symbol Lit164 = Symbol.valueOf("Width");
  static final Symbol Lit185 = Symbol.valueOf("Hint");
  static final Symbol Lit186 = Symbol.valueOf("Picture");
  static final Symbol Lit187 = Symbol.valueOf("Height");
  /**
   * Set to 10 on both Bluetooth components; this is the byte value of the "\n" that p$send
   * appends, so both sides end a line with the same byte.
   */
  static final Symbol Lit188 = Symbol.valueOf("DelimiterByte");
  static final Symbol Lit189 = Symbol.valueOf("NotifierLength");
  static final Symbol Lit190 = Symbol.valueOf("DistanceInterval");
  static final Symbol Lit191 = Symbol.valueOf("TimerInterval");
  /**
   * Checked against 0 before each read, so ReceiveText is never called when nothing is waiting.
   */
  static final Symbol Lit192 = Symbol.valueOf("BytesAvailableToReceive");
  static final LList Lit193 = LList.list2(Lit2, Lit2);
  static final Symbol Lit194 = Symbol.valueOf("ReceiveText");
  static final LList Lit195 = LList.list1(Lit2);
  static final Symbol Lit196 = Symbol.valueOf("Elements");
  /**
   * A list of the paired devices that lipConnect$BeforePicking shows; the chosen entry then goes,
   * unchanged, to p$connect.
   */
  static final Symbol Lit197 = Symbol.valueOf("AddressesAndNames");
  static final Symbol Lit198 = Symbol.valueOf("Selection");
  static final Symbol Lit199 = Symbol.valueOf("DoScan");

  /**
   * One frame for all static lambdas; it holds no screen reference, which is why these lambdas
   * reach components only by symbol through runtime.
   */
  static final Screen1$frame staticFrame = new Screen1$frame();
  /**
   * Each ModuleMethod pairs a frame with a selector number. The last argument packs the argument
   * counts as (max << 12) | min: 0 takes none, 4097 = (1 << 12) | 1 takes exactly one, 8194 takes
   * two, 16388 takes four.
   */
  static final ModuleMethod lambda$Fn5 = new ModuleMethod(staticFrame, 45, null, 0);
  static final ModuleMethod lambda$Fn6 = new ModuleMethod(staticFrame, 46, null, 0);
  static final ModuleMethod lambda$Fn7 = new ModuleMethod(staticFrame, 47, null, 0);
  static final ModuleMethod lambda$Fn10 = new ModuleMethod(staticFrame, 49, null, 0);
  static final ModuleMethod lambda$Fn11 = new ModuleMethod(staticFrame, 50, null, 0);
  static final ModuleMethod lambda$Fn12 = new ModuleMethod(staticFrame, 51, null, 0);
  /**
   * The procedure objects get their block's name as the ModuleMethod name; the nameless ones (Fn5
   * to Fn12) are the three delayed tests of p$canConnect's "and".
   */
  static final ModuleMethod lambda$Fn9 = new ModuleMethod(staticFrame, 52, Lit6, 0);
  static final ModuleMethod lambda$Fn17 = new ModuleMethod(staticFrame, 57, Lit7, 0);
  static final ModuleMethod lambda$Fn20 = new ModuleMethod(staticFrame, 60, Lit9, 4097);
  static final ModuleMethod lambda$Fn23 = new ModuleMethod(staticFrame, 63, Lit10, 4097);
  static final ModuleMethod lambda$Fn26 = new ModuleMethod(staticFrame, 66, Lit11, 4097);
  static final ModuleMethod lambda$Fn31 = new ModuleMethod(staticFrame, 71, Lit12, 4097);
  static final ModuleMethod lambda$Fn34 = new ModuleMethod(staticFrame, 74, Lit13, 4097);
  static final ModuleMethod lambda$Fn37 = new ModuleMethod(staticFrame, 77, Lit14, 4097);
  static final ModuleMethod lambda$Fn40 = new ModuleMethod(staticFrame, 80, Lit15, 0);
  static final ModuleMethod lambda$Fn44 = new ModuleMethod(staticFrame, 84, Lit16, 4097);
  /**
   * Both closure steps of p$merge take the name "proc"; they run once per network, with the
   * current item as their one argument.
   */
  static final ModuleMethod lambda$Fn46 = new ModuleMethod(staticFrame, 86, Lit149, 4097);
  static final ModuleMethod lambda$Fn51 = new ModuleMethod(staticFrame, 89, Lit17, 4097);
  static final ModuleMethod lambda$Fn52 = new ModuleMethod(staticFrame, 88, Lit149, 4097);
  static final ModuleMethod lambda$Fn58 = new ModuleMethod(staticFrame, 92, Lit18, 0);
  static final ModuleMethod lambda$Fn64 = new ModuleMethod(staticFrame, 98, Lit19, 0);
  static final ModuleMethod lambda$Fn76 = new ModuleMethod(staticFrame, 102, Lit20, 0);
  /**
   * The single-argument step of Clock1's loop; Clock1$Timer passes it to itself.
   */
  static final ModuleMethod lambda$Fn134 = new ModuleMethod(staticFrame, 165, null, 4097);

  /** Runs the handlers and the form's own procedures on this screen. */
  final Screen1$frame frame = new Screen1$frame();
  {
    // This initializer runs while the screen is being constructed, before any of the ModuleMethods
    // below can be applied, so handlers run on this screen object.
    frame.$main = this;
  }
  /**
   * These ModuleMethods expose the form's runtime helpers to Scheme code under their Scheme names;
   * their argument counts mirror the Java overloads, for example 8193 = (2 << 12) | 1 lets
   * lookup-in-form-environment take one or two arguments.
   */
  public final ModuleMethod getSimpleName = new ModuleMethod(frame, 25, "getSimpleName", 4097);
  public final ModuleMethod onCreate = new ModuleMethod(frame, 26, "onCreate", 4097);
  public final ModuleMethod androidLogForm = new ModuleMethod(frame, 27, "android-log-form", 4097);
  public final ModuleMethod addToFormEnvironment = new ModuleMethod(frame, 28, "add-to-form-environment", 8194);
  public final ModuleMethod lookupInFormEnvironment = new ModuleMethod(frame, 29, "lookup-in-form-environment", 8193);
  public final ModuleMethod isBoundInFormEnvironment = new ModuleMethod(frame, 31, "is-bound-in-form-environment", 4097);
  public final ModuleMethod addToGlobalVarEnvironment = new ModuleMethod(frame, 32, "add-to-global-var-environment", 8194);
  public final ModuleMethod addToEvents = new ModuleMethod(frame, 33, "add-to-events", 8194);
  public final ModuleMethod addToComponents = new ModuleMethod(frame, 34, "add-to-components", 16388);
  public final ModuleMethod addToGlobalVars = new ModuleMethod(frame, 35, "add-to-global-vars", 8194);
  public final ModuleMethod addToFormDoAfterCreation = new ModuleMethod(frame, 36, "add-to-form-do-after-creation", 4097);
  public final ModuleMethod sendError = new ModuleMethod(frame, 37, "send-error", 4097);
  public final ModuleMethod processException = new ModuleMethod(frame, 38, "process-exception", 4097);
  public final ModuleMethod dispatchEvent = new ModuleMethod(frame, 39, "dispatchEvent", 16388);
  public final ModuleMethod dispatchGenericEvent = new ModuleMethod(frame, 40, "dispatchGenericEvent", 16388);
  public final ModuleMethod lookupHandler = new ModuleMethod(frame, 41, "lookup-handler", 8194);
  public final ModuleMethod lambda$Fn2 = new ModuleMethod(frame, 42, null, 0);
  /**
   * The entry that starts $define with no arguments.
   */
  public final ModuleMethod $define = new ModuleMethod(frame, 43, "$define", 0);

  /** What the built app queues while $define reads the blocks, and sets up after them. */
  final ArrayList<Object[]> components$Mnto$Mncreate = new ArrayList<>();
  /**
   * Pairs of (component symbol, event symbol), registered with EventDispatcher after every queued
   * component exists.
   */
  final ArrayList<Object[]> events$Mnto$Mnregister = new ArrayList<>();
  /**
   * Pairs of (global symbol, thunk); each thunk is applied once and its result becomes the
   * global's value.
   */
  final ArrayList<Object[]> global$Mnvars$Mnto$Mncreate = new ArrayList<>();
  /**
   * Thunks run last, after properties are set; here only the Title setter lambda$Fn2 is queued.
   */
  final ArrayList<Object> form$Mndo$Mnafter$Mncreation = new ArrayList<>();

  /**
   * Every component field is public and named exactly as its component symbol, because $define
   * assigns them through getClass().getField(name).
   */
  public HorizontalArrangement HorizontalArrangement1;
  public Label lblStatus;
  public ListPicker lipConnect;
  public Button buttonScan;
  public Button btnDisconnect;
  public HorizontalArrangement HorizontalArrangement2;
  public Button btnClear;
  public Button btnExit;
  public HorizontalArrangement HorizontalArrangement3;
  public TextBox txtSend;
  public Button btnSend;
  public HorizontalArrangement HorizontalArrangement4;
  public ListPicker ListPicker1;
  public Label lblLocation;
  public Image Image2;
  public HorizontalArrangement HorizontalArrangement5;
  public Label lblRx;
  public WebViewer WebViewer1;
  public BluetoothClient BluetoothClient1;
  public Notifier Notifier1;
  public LocationSensor LocationSensor1;
  /**
   * The second link: a device may connect to this phone instead of the phone connecting to it;
   * p$send falls back to it whenever the client is not connected.
   */
  public BluetoothServer BluetoothServer1;
  /**
   * Clock1 polls the client link, Clock2 the server link, and Clock3 saves the data.
   */
  public Clock Clock1;
  public File File1;
  public BarcodeScanner BarcodeScanner1;
  public Clock Clock2;
  public Web Web1;
  public Clock Clock3;

  /**
   * Reads the blocks in their order: the live Companion defines each at once in the current form,
   * the built app queues it; then the built app sets up what it queued.
   */
  @Override
  public void $define() {
    // Any Throwable from any step, whether a block, reflection or a missing class, ends the whole
    // of $define and goes to processException, so components after the failing one are not made.
    try {
      // Binding the screen under its own symbol first is what lets the queued components whose
      // container is Screen1 find it through lookupInFormEnvironment.
      addToFormEnvironment(Lit21, this);
      // Scheme truth: anything other than Boolean.FALSE counts as true, so every test in this file
      // compares against FALSE and never against TRUE.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        runtime.setAndCoerceProperty$Ex(Lit21, Lit22, "Readings", Lit1);
      } else {
        // In the built app the title is set only after the components exist, through the
        // after-creation queue.
        addToFormDoAfterCreation(lambda$Fn2);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        runtime.addGlobalVarToCurrentFormEnvironment(Lit23, "Readings");
      } else {
        addToGlobalVars(Lit23, new ModuleMethod(staticFrame, 44, null, 0));
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        // The Companion binds the procedure itself; the built app queues a thunk (selector 53)
        // whose value becomes the global, so both paths give p$canConnect a procedure value rather
        // than a result.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit6, new ModuleMethod(staticFrame, 48, Lit6, 0));
      } else {
        addToGlobalVars(Lit6, new ModuleMethod(staticFrame, 53, null, 0));
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        runtime.addGlobalVarToCurrentFormEnvironment(Lit24, "");
      } else {
        addToGlobalVars(Lit24, new ModuleMethod(staticFrame, 54, null, 0));
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        runtime.addGlobalVarToCurrentFormEnvironment(Lit25, "?");
      } else {
        addToGlobalVars(Lit25, new ModuleMethod(staticFrame, 55, null, 0));
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        runtime.addGlobalVarToCurrentFormEnvironment(Lit7, new ModuleMethod(staticFrame, 56, Lit7, 0));
      } else {
        addToGlobalVars(Lit7, new ModuleMethod(staticFrame, 58, null, 0));
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        runtime.addGlobalVarToCurrentFormEnvironment(Lit9, new ModuleMethod(staticFrame, 59, Lit9, 4097));
      } else {
        addToGlobalVars(Lit9, new ModuleMethod(staticFrame, 61, null, 0));
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        runtime.addGlobalVarToCurrentFormEnvironment(Lit10, new ModuleMethod(staticFrame, 62, Lit10, 4097));
      } else {
        addToGlobalVars(Lit10, new ModuleMethod(staticFrame, 64, null, 0));
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        runtime.addGlobalVarToCurrentFormEnvironment(Lit11, new ModuleMethod(staticFrame, 65, Lit11, 4097));
      } else {
        addToGlobalVars(Lit11, new ModuleMethod(staticFrame, 67, null, 0));
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        // The Companion evaluates the initial list right away; the built app defers it to the
        // thunk, which runs when the queued globals are created.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit26, lambda27());
      } else {
        addToGlobalVars(Lit26, new ModuleMethod(staticFrame, 68, null, 0));
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        runtime.addGlobalVarToCurrentFormEnvironment(Lit27, lambda28());
      } else {
        addToGlobalVars(Lit27, new ModuleMethod(staticFrame, 69, null, 0));
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        runtime.addGlobalVarToCurrentFormEnvironment(Lit12, new ModuleMethod(staticFrame, 70, Lit12, 4097));
      } else {
        addToGlobalVars(Lit12, new ModuleMethod(staticFrame, 72, null, 0));
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        runtime.addGlobalVarToCurrentFormEnvironment(Lit13, new ModuleMethod(staticFrame, 73, Lit13, 4097));
      } else {
        addToGlobalVars(Lit13, new ModuleMethod(staticFrame, 75, null, 0));
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        runtime.addGlobalVarToCurrentFormEnvironment(Lit14, new ModuleMethod(staticFrame, 76, Lit14, 4097));
      } else {
        addToGlobalVars(Lit14, new ModuleMethod(staticFrame, 78, null, 0));
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        runtime.addGlobalVarToCurrentFormEnvironment(Lit15, new ModuleMethod(staticFrame, 79, Lit15, 0));
      } else {
        addToGlobalVars(Lit15, new ModuleMethod(staticFrame, 81, null, 0));
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        // g$data is defined after p$clear, yet p$clear only reads it through a lookup when called,
        // so this order still works.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit85, lambda41());
      } else {
        addToGlobalVars(Lit85, new ModuleMethod(staticFrame, 82, null, 0));
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        runtime.addGlobalVarToCurrentFormEnvironment(Lit16, new ModuleMethod(staticFrame, 83, Lit16, 4097));
      } else {
        addToGlobalVars(Lit16, new ModuleMethod(staticFrame, 85, null, 0));
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        runtime.addGlobalVarToCurrentFormEnvironment(Lit17, new ModuleMethod(staticFrame, 87, Lit17, 4097));
      } else {
        addToGlobalVars(Lit17, new ModuleMethod(staticFrame, 90, null, 0));
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        runtime.addGlobalVarToCurrentFormEnvironment(Lit18, new ModuleMethod(staticFrame, 91, Lit18, 0));
      } else {
        addToGlobalVars(Lit18, new ModuleMethod(staticFrame, 93, null, 0));
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        runtime.addGlobalVarToCurrentFormEnvironment(Lit28, "/readings.json");
      } else {
        addToGlobalVars(Lit28, new ModuleMethod(staticFrame, 94, null, 0));
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        runtime.addGlobalVarToCurrentFormEnvironment(Lit29, "/readings.html");
      } else {
        addToGlobalVars(Lit29, new ModuleMethod(staticFrame, 95, null, 0));
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        runtime.addGlobalVarToCurrentFormEnvironment(Lit30, "");
      } else {
        addToGlobalVars(Lit30, new ModuleMethod(staticFrame, 96, null, 0));
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        runtime.addGlobalVarToCurrentFormEnvironment(Lit19, new ModuleMethod(staticFrame, 97, Lit19, 0));
      } else {
        addToGlobalVars(Lit19, new ModuleMethod(staticFrame, 99, null, 0));
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        runtime.addGlobalVarToCurrentFormEnvironment(Lit31, lambda65());
      } else {
        addToGlobalVars(Lit31, new ModuleMethod(staticFrame, 100, null, 0));
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        runtime.addGlobalVarToCurrentFormEnvironment(Lit20, new ModuleMethod(staticFrame, 101, Lit20, 0));
      } else {
        addToGlobalVars(Lit20, new ModuleMethod(staticFrame, 103, null, 0));
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        runtime.addGlobalVarToCurrentFormEnvironment(Lit32, "</body></html>");
      } else {
        addToGlobalVars(Lit32, new ModuleMethod(staticFrame, 104, null, 0));
      }
      // Each event is bound under "component$event", which is exactly the name lookupHandler
      // builds later; the last number is the handler's argument count, 16388 matching
      // ErrorOccurred's four parameters.
      defineEvent(Lit21, Lit33, Lit34, 105, 0);
      defineEvent(Lit21, Lit35, Lit36, 106, 16388);
      // Containers are defined before their children, for example HorizontalArrangement1 before
      // lblStatus, because the built app makes the queued components in this order and looks each
      // container up as it goes.
      defineComponent(Lit21, Lit37, Lit38, 107, 108);
      defineComponent(Lit38, Lit39, Lit40, 109, 110);
      defineComponent(Lit38, Lit41, Lit42, 111, 112);
      defineEvent(Lit42, Lit43, Lit44, 113, 0);
      defineEvent(Lit42, Lit45, Lit46, 114, 0);
      defineComponent(Lit38, Lit47, Lit48, 115, 116);
      defineEvent(Lit48, Lit49, Lit50, 117, 0);
      defineComponent(Lit38, Lit47, Lit51, 118, 119);
      defineEvent(Lit51, Lit49, Lit52, 120, 0);
      defineComponent(Lit21, Lit37, Lit53, 121, 122);
      defineComponent(Lit53, Lit47, Lit54, 123, 124);
      defineEvent(Lit54, Lit49, Lit55, 125, 0);
      defineComponent(Lit53, Lit47, Lit56, 126, 127);
      defineEvent(Lit56, Lit49, Lit57, 128, 0);
      defineComponent(Lit21, Lit37, Lit58, 129, 130);
      defineComponent(Lit58, Lit59, Lit60, 131, 132);
      defineComponent(Lit58, Lit47, Lit61, 133, 134);
      defineEvent(Lit61, Lit49, Lit62, 135, 0);
      defineComponent(Lit21, Lit37, Lit63, 136, 137);
      defineComponent(Lit63, Lit41, Lit64, 138, 139);
      defineEvent(Lit64, Lit45, Lit65, 140, 0);
      defineEvent(Lit64, Lit43, Lit66, 141, 0);
      defineComponent(Lit63, Lit39, Lit67, 142, 143);
      defineComponent(Lit63, Lit68, Lit69, 144, 145);
      defineEvent(Lit69, Lit49, Lit70, 146, 0);
      defineComponent(Lit21, Lit37, Lit71, 147, 148);
      defineComponent(Lit71, Lit39, Lit72, 149, 150);
      defineComponent(Lit21, Lit73, Lit74, 151, 152);
      defineEvent(Lit74, Lit75, Lit76, 153, 4097);
      defineComponent(Lit21, Lit77, Lit78, 154, 155);
      defineComponent(Lit21, Lit79, Lit80, 156, 157);
      defineComponent(Lit21, Lit81, Lit82, 158, 159);
      defineComponent(Lit21, Lit83, Lit84, 160, 161);
      defineEvent(Lit84, Lit86, Lit87, 162, 0);
      defineComponent(Lit21, Lit88, Lit89, 163, 164);
      defineEvent(Lit89, Lit90, Lit91, 166, 0);
      // Selectors 0, 0 mean no property setter: File1, BarcodeScanner1, Clock2 and Web1 keep their
      // default properties.
      defineComponent(Lit21, Lit92, Lit93, 0, 0);
      defineEvent(Lit93, Lit94, Lit95, 167, 4097);
      defineComponent(Lit21, Lit96, Lit97, 0, 0);
      defineEvent(Lit97, Lit98, Lit99, 168, 4097);
      defineComponent(Lit21, Lit88, Lit100, 0, 0);
      defineEvent(Lit100, Lit90, Lit101, 169, 0);
      defineComponent(Lit21, Lit102, Lit103, 0, 0);
      // The LocationChanged handler is registered without its own defineComponent, since
      // LocationSensor1 was already defined at the line above.
      defineEvent(Lit82, Lit104, Lit105, 170, 16388);
      defineComponent(Lit21, Lit88, Lit106, 171, 172);
      defineEvent(Lit106, Lit90, Lit107, 173, 0);
      // Components first, in queue order: for each entry, the class named by the type symbol is
      // built with the container found by name, then stored in the public field and in the
      // environment.
      for (Object[] component : components$Mnto$Mncreate) {
        // The lookup returns Boolean.FALSE for an unknown container, which is not a
        // ComponentContainer, so a child queued before its container fails here.
        Object made = Class.forName(component[1].toString()).getConstructor(ComponentContainer.class)
            .newInstance(lookupInFormEnvironment((Symbol) component[0]));
        getClass().getField(component[2].toString()).set(this, made);
        // Binding the new component under its name lets later children use it as a container and
        // lets dispatchEvent match events from it.
        addToFormEnvironment((Symbol) component[2], made);
      }
      // Events are registered only after every component exists, so each component name already
      // resolves.
      for (Object[] event : events$Mnto$Mnregister) {
        EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
      }
      for (Object[] global : global$Mnvars$Mnto$Mncreate) {
        // Globals are evaluated in queue order, so a thunk that reads another global must come
        // after it; this happens before properties are set.
        addToGlobalVarEnvironment((Symbol) global[0], ((Procedure) global[1]).apply0());
      }
      for (Object[] component : components$Mnto$Mncreate) {
        // A FALSE thunk marks a component without properties, as with the 0 selectors passed to
        // defineComponent.
        if (component[3] != Boolean.FALSE) {
          ((Procedure) component[3]).apply0();
        }
      }
      // Title and any other after-creation work run last, once components, events, globals and
      // properties are all in place.
      for (Object thunk : form$Mndo$Mnafter$Mncreation) {
        ((Procedure) thunk).apply0();
      }
    } catch (Throwable exception) {
      // processException logs the exception and shows its message as a toast.
      processException(exception);
    }
  }

  /**
   * One component: the Companion makes it at once with its first property lambda, the built app
   * queues it with its second (selectors 0 for a component without properties).
   */
  private void defineComponent(Symbol container, Symbol type, Symbol name, int companionSelector, int builtSelector) throws Throwable {
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The Companion makes the component at once with its property lambda, or with FALSE when the
      // selector is 0.
      runtime.addComponentWithinRepl(container, type, name, companionSelector == 0 ? Boolean.FALSE : new ModuleMethod(staticFrame, companionSelector, null, 0));
    } else {
      // The built app only queues the component here; $define makes it afterwards.
      addToComponents(container, type, name, builtSelector == 0 ? Boolean.FALSE : new ModuleMethod(staticFrame, builtSelector, null, 0));
    }
  }

  /** One event handler: bound under its name, then registered at once (Companion) or queued (built app). */
  private void defineEvent(Symbol component, Symbol event, Symbol handler, int selector, int numArgs) {
    // The handler is bound in both modes, from the instance frame, so it runs as a method of this
    // screen.
    addToFormEnvironment(handler, new ModuleMethod(frame, selector, handler, numArgs));
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(this, component.toString(), event.toString());
    } else {
      // The built app registers queued events after the components exist.
      addToEvents(component, event);
    }
  }

  /**
   * The Title setter that the built app runs through the after-creation queue; the Companion sets
   * Title directly in $define.
   */
  static Object lambda2() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit21, Lit22, "Readings", Lit1);
  }

  /**
   * The value of g$serviceName in the built app, identical to the value the Companion binds.
   */
  static Object lambda3() {
    return "Readings";
  }

  /** p$canConnect, Companion copy: the adapter is there and on, and the client is not connected. */
  static Object lambda4() throws Throwable {
    // runtime's "and": the thunks run in order and stop at the first false. For example, with the
    // adapter on but the client connected, Available and Enabled pass, the third gives FALSE, and
    // so does the whole result.
    return runtime.processAndDelayed$V(new Object[] {lambda$Fn5, lambda$Fn6, lambda$Fn7});
  }

  static Object lambda5() throws Throwable {
    return runtime.getProperty$1(Lit78, Lit108);
  }

  static Object lambda6() throws Throwable {
    return runtime.getProperty$1(Lit78, Lit109);
  }

  static Object lambda7() throws Throwable {
    // True only while BluetoothClient1.IsConnected is false; the server link plays no part in this
    // test.
    return runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.getProperty$1(Lit78, Lit112)), Lit114, "not");
  }

  /**
   * The built-app thunk for g$p$canConnect: it returns the procedure object rather than calling
   * it.
   */
  static Object lambda8() {
    return lambda$Fn9;
  }

  /** p$canConnect, built-app copy. */
  static Object lambda9() throws Throwable {
    return runtime.processAndDelayed$V(new Object[] {lambda$Fn10, lambda$Fn11, lambda$Fn12});
  }

  /**
   * The built-app tests reuse the Companion's, so the three conditions exist in one place only.
   */
  static Object lambda10() throws Throwable {
    return lambda5();
  }

  static Object lambda11() throws Throwable {
    return lambda6();
  }

  static Object lambda12() throws Throwable {
    return lambda7();
  }

  /**
   * g$address starts empty; it is set only by a successful p$connect and reset by p$disconnect.
   */
  static Object lambda13() {
    return "";
  }

  /**
   * The request is "?", and p$send turns it into the bytes "?\n".
   */
  static Object lambda14() {
    return "?";
  }

  /** p$disconnect: drops both links, stops reading, and listens again. */
  static Object lambda15() throws Throwable {
    // Both links are dropped whichever one is up; the following Disconnect calls are made
    // regardless of state.
    runtime.callComponentMethod(Lit78, Lit116, LList.Empty, LList.Empty);
    runtime.callComponentMethod(Lit84, Lit116, LList.Empty, LList.Empty);
    // Stopping Clock1 ends the client polling that p$connect started.
    runtime.setAndCoerceProperty$Ex(Lit89, Lit117, Boolean.FALSE, Lit3);
    // Reset so that p$save records no device after a disconnect.
    runtime.addGlobalVarToCurrentFormEnvironment(Lit24, "");
    Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit9, runtime.$Stthe$Mnnull$Mnvalue$St), "Disconnected");
    // AcceptConnection with g$serviceName makes the server wait for a new device, as Initialize
    // does.
    return runtime.callComponentMethod(Lit84, Lit118, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit23, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit119);
  }

  /**
   * Built-app thunk for the p$disconnect global.
   */
  static Object lambda16() {
    return lambda$Fn17;
  }

  static Object lambda17() throws Throwable {
    return lambda15();
  }

  /** p$status(text) */
  static Object lambda18(Object $text) throws Throwable {
    // Every status message goes through this single setter of lblStatus.Text.
    return runtime.setAndCoerceProperty$Ex(Lit40, Lit120, $text, Lit1);
  }

  static Object lambda19() {
    return lambda$Fn20;
  }

  static Object lambda20(Object $text) throws Throwable {
    return lambda18($text);
  }

  /** p$alert(message) */
  static Object lambda21(Object $message) throws Throwable {
    // The alert pops up, and the same text also stays in lblStatus through p$status.
    runtime.callComponentMethod(Lit80, Lit122, LList.list1($message), Lit119);
    return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit9, runtime.$Stthe$Mnnull$Mnvalue$St), $message);
  }

  static Object lambda22() {
    return lambda$Fn23;
  }

  static Object lambda23(Object $message) throws Throwable {
    return lambda21($message);
  }

  /** p$send(text): one line to the device, over whichever link is up. */
  static Object lambda24(Object $text) throws Throwable {
    // The client is used when it is connected, and otherwise the server, even when that one is not
    // connected either. For example, "?" with the client up goes out as "?\n" through
    // BluetoothClient1.SendText.
    return runtime.callComponentMethod(runtime.getProperty$1(Lit78, Lit112) != Boolean.FALSE ? Lit78 : Lit84, Lit150, LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2($text, "\n"), Lit151, "join")), Lit119);
  }

  static Object lambda25() {
    return lambda$Fn26;
  }

  static Object lambda26(Object $text) throws Throwable {
    return lambda24($text);
  }

  /**
   * A new empty list on each call; g$log starts from it and p$clear resets with it, and
   * ListPicker1$BeforePicking uses it as well.
   */
  static Object lambda27() throws Throwable {
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
  }

  /**
   * Calling lambda27 again gives g$scans its own list, so adding a scan never adds to g$log.
   */
  static Object lambda28() throws Throwable {
    return lambda27();
  }

  /** p$connect(address): connects the client, starts reading, and asks for the readings. */
  static Object lambda29(Object $address) throws Throwable {
    // Connect returns a truth value; only on success are the address kept, the polling started and
    // the request sent.
    if (runtime.callComponentMethod(Lit78, Lit152, LList.list1($address), Lit119) != Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(Lit24, $address);
      // Turning on Clock1 is what starts reading, because its Timer drains the client every 500
      // ms.
      runtime.setAndCoerceProperty$Ex(Lit89, Lit117, Boolean.TRUE, Lit3);
      Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit9, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("Connected to ", $address), Lit151, "join"));
      // The request is sent last, once the link and the poller are up, so the reply is read on the
      // next tick.
      return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit11, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit25, runtime.$Stthe$Mnnull$Mnvalue$St));
    }
    // On failure, g$address and Clock1 keep whatever values they had.
    return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit9, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("Could not connect to ", $address), Lit151, "join"));
  }

  static Object lambda30() {
    return lambda$Fn31;
  }

  static Object lambda31(Object $address) throws Throwable {
    return lambda29($address);
  }

  /** p$log(line): keeps a line that is not readings and shows it. */
  static Object lambda32(Object $line) throws Throwable {
    // "add items to list" changes g$log in place; no new list is made.
    runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit26, runtime.$Stthe$Mnnull$Mnvalue$St), $line), Lit153, "add items to list");
    // lblRx shows only the latest line; earlier ones stay in g$log.
    return runtime.setAndCoerceProperty$Ex(Lit72, Lit120, $line, Lit1);
  }

  static Object lambda33() {
    return lambda$Fn34;
  }

  static Object lambda34(Object $line) throws Throwable {
    return lambda32($line);
  }

  /** p$openLink(url) */
  static Object lambda35(Object $url) throws Throwable {
    // WebViewer1 loads the URL, and p$status then reports it.
    runtime.callComponentMethod(Lit74, Lit154, LList.list1($url), Lit119);
    return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit9, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("Opened ", $url), Lit151, "join"));
  }

  static Object lambda36() {
    return lambda$Fn37;
  }

  static Object lambda37(Object $url) throws Throwable {
    return lambda35($url);
  }

  /** p$clear: forgets the readings and the log. */
  static Object lambda38() throws Throwable {
    // Only the "readings" entry is replaced by an empty dictionary, so the "location" and "device"
    // keys written by p$save remain.
    runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnrecursive$Mnset, LList.list3(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list1("readings"), Lit155, "make a list"), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit85, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.Empty, LList.Empty, "make a dictionary")), Lit156, "dictionary recursive set");
    // A fresh list replaces the log; the list ListPicker1 already shows is left as it was.
    runtime.addGlobalVarToCurrentFormEnvironment(Lit26, lambda27());
    // The report is redrawn so that the page shows the empty table right away.
    Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit18, runtime.$Stthe$Mnnull$Mnvalue$St));
    return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit9, runtime.$Stthe$Mnnull$Mnvalue$St), "Cleared");
  }

  static Object lambda39() {
    return lambda$Fn40;
  }

  static Object lambda40() throws Throwable {
    return lambda38();
  }

  /** g$data: {"readings": {}} */
  static Object lambda41() throws Throwable {
    // The value is built as a list of one pair, ("readings" {}), made into a dictionary; the key
    // must be "readings", since p$merge, p$clear and p$reportTable all look it up under that name.
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list2("readings", runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.Empty, LList.Empty, "make a dictionary")), Lit157, "make a list")), Lit155, "make a dictionary");
  }

  /** p$processLine(line): a JSON object is readings, to merge and show; anything else goes to the log. */
  static Object lambda42(Object $line) throws Throwable {
    // "starts at" gives the 1-based position of "{" in the line, or 0. For example, '{"n1":{}}'
    // gives 1 and counts as readings, while ' {...}' gives 2 and "OK" gives 0, so both go to the
    // log.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.string$Mnstarts$Mnat, LList.list2($line, "{"), Lit151, "starts at"), Lit111), Lit157, "=") != Boolean.FALSE) {
      // The decoded JSON is merged without being checked first; a malformed object raises an error
      // from the Web call, which then reaches ErrorOccurred or processException.
      Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit17, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callComponentMethod(Lit103, Lit158, LList.list1($line), Lit119));
      // Merge comes first, then the report, so the page shows the data just received.
      Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit18, runtime.$Stthe$Mnnull$Mnvalue$St));
      return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit9, runtime.$Stthe$Mnnull$Mnvalue$St), "Readings received");
    }
    // Anything that is not readings, such as replies and messages, is kept in g$log, which
    // ListPicker1 later searches for links.
    return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit13, runtime.$Stthe$Mnnull$Mnvalue$St), $line);
  }

  static Object lambda43() {
    return lambda$Fn44;
  }

  static Object lambda44(Object $line) throws Throwable {
    return lambda42($line);
  }

  /** p$merge(data), Companion copy: each network through Screen1$frame0. */
  static Object lambda45(Object $data) throws Throwable {
    // Each item of the decoded data is handed to the per-network step.
    return runtime.yailForEach(lambda$Fn46, $data);
  }

  /** One network: stored whole when it is new, then its devices merged one by one. */
  static Object lambda46proc(Object $item) throws Throwable {
    // Each network gets a new closure frame, so the inner per-device step sees this item's network
    // name and not the name of another.
    Screen1$frame0 closureEnv = new Screen1$frame0();
    // Item 1 of the pair is the network's name and item 2 its data. For example, the pair ("n1"
    // {...}) gives $network "n1".
    closureEnv.$network = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item, Lit111), Lit159, "select list item");
    Object $ndata = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item, Lit113), Lit159, "select list item");
    // Looks up g$data["readings"], with an empty dictionary when it is missing, and asks whether
    // the network is already a key; "not" makes the branch run only for a network not yet seen.
    if (runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnis$Mnkey$Mnin, LList.list2(closureEnv.$network, runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnrecursive$Mnlookup, LList.list3(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list1("readings"), Lit155, "make a list"), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit85, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.Empty, LList.Empty, "make a dictionary")), Lit156, "dictionary recursive lookup")), Lit160, "is key in dict?")), Lit114, "not") != Boolean.FALSE) {
      // A new network is stored under the path ("readings" network), using the decoded value
      // itself as its data.
      runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnrecursive$Mnset, LList.list3(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list2("readings", closureEnv.$network), Lit157, "make a list"), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit85, runtime.$Stthe$Mnnull$Mnvalue$St), $ndata), Lit156, "dictionary recursive set");
    }
    // The network's entries are then walked through the closure's step in every case, for networks
    // new and old alike.
    return runtime.yailForEach(closureEnv.proc$Fn46, $ndata);
  }

  static Object lambda50() {
    return lambda$Fn51;
  }

  /** p$merge(data), built-app copy: each network through Screen1$frame3. */
  static Object lambda51(Object $data) throws Throwable {
    // Same path as the Companion copy, with frame3 as the closure.
    return runtime.yailForEach(lambda$Fn52, $data);
  }

  static Object lambda52proc(Object $item) throws Throwable {
    Screen1$frame3 closureEnv = new Screen1$frame3();
    closureEnv.$network = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item, Lit111), Lit159, "select list item");
    Object $ndata = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item, Lit113), Lit159, "select list item");
    if (runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnis$Mnkey$Mnin, LList.list2(closureEnv.$network, runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnrecursive$Mnlookup, LList.list3(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list1("readings"), Lit155, "make a list"), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit85, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.Empty, LList.Empty, "make a dictionary")), Lit156, "dictionary recursive lookup")), Lit160, "is key in dict?")), Lit114, "not") != Boolean.FALSE) {
      runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnrecursive$Mnset, LList.list3(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list2("readings", closureEnv.$network), Lit157, "make a list"), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit85, runtime.$Stthe$Mnnull$Mnvalue$St), $ndata), Lit156, "dictionary recursive set");
    }
    // As in the Companion copy, the network's entries are walked whether or not the network was
    // just added.
    return runtime.yailForEach(closureEnv.proc$Fn52, $ndata);
  }

  /** p$showReport: the report page, saved to g$reportFile (AfterFileSaved shows it). */
  static Object lambda56() throws Throwable {
    // Joins the three parts, head plus the table from p$reportTable plus foot, and passes the
    // result to SaveFile with g$reportFile; the page is not shown here, but in
    // File1$AfterFileSaved once the save finishes.
    return runtime.callComponentMethod(Lit93, Lit161, LList.list2(runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit31, runtime.$Stthe$Mnnull$Mnvalue$St), Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit20, runtime.$Stthe$Mnnull$Mnvalue$St)), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit32, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit162, "join"), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit29, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit151);
  }

  static Object lambda57() {
    return lambda$Fn58;
  }

  static Object lambda58() throws Throwable {
    return lambda56();
  }

  static Object lambda59() {
    // g$dataFile, the path of the JSON that p$save writes.
    return "/readings.json";
  }

  static Object lambda60() {
    // g$reportFile, which AfterFileSaved uses to tell the report from the data file.
    return "/readings.html";
  }

  static Object lambda61() {
    return "";
  }

  /** p$save: g$data, with the location and the device, as JSON to g$dataFile. */
  static Object lambda62() throws Throwable {
    // The location and the device are written into g$data itself, so they persist in it and appear
    // in every later save.
    runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnrecursive$Mnset, LList.list3(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list1("location"), Lit155, "make a list"), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit85, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit30, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit156, "dictionary recursive set");
    // When the server link is in use, g$address stays "" and "device" is empty.
    runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnrecursive$Mnset, LList.list3(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list1("device"), Lit155, "make a list"), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit85, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit24, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit156, "dictionary recursive set");
    // The dictionary is passed where text is expected, and the call's (text text) types coerce it
    // to text.
    return runtime.callComponentMethod(Lit93, Lit161, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit85, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit28, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit151);
  }

  static Object lambda63() {
    return lambda$Fn64;
  }

  static Object lambda64() throws Throwable {
    return lambda62();
  }

  /**
   * g$pageHead supplies the style rules for the rows the report table uses.
   */
  static Object lambda65() {
    return "<html><head><style>.sectionhead { background-color: #dddddd; padding: 4px; }"
        + " tr.border_bottom td { border-bottom: 1px solid #cccccc; }</style></head><body>";
  }

  /** p$reportTable, Companion copy: the readings as HTML, built in Screen1$frame6's $table. */
  static Object lambda66() throws Throwable {
    Screen1$frame6 closureEnv = new Screen1$frame6();
    // The table starts empty; when there are no readings, the report is just head plus foot.
    closureEnv.$table = "";
    // "readings" defaults to an empty dictionary, so a g$data without that key gives an empty
    // table instead of an error.
    runtime.yailForEach(closureEnv.proc$Fn66, runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("readings", runtime.lookupGlobalVarInCurrentFormEnvironment(Lit85, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.Empty, LList.Empty, "make a dictionary")), Lit163, "dictionary lookup"));
    // The frame's field gathers each step's text, and that field is the procedure's result.
    return closureEnv.$table;
  }

  static Object lambda75() {
    return lambda$Fn76;
  }

  /** p$reportTable, built-app copy: the same through Screen1$frame8, which escapes the text. */
  static Object lambda76() throws Throwable {
    Screen1$frame8 closureEnv = new Screen1$frame8();
    closureEnv.$table = "";
    // Same walk as the Companion copy, through frame8's step.
    runtime.yailForEach(closureEnv.proc$Fn76, runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("readings", runtime.lookupGlobalVarInCurrentFormEnvironment(Lit85, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.Empty, LList.Empty, "make a dictionary")), Lit163, "dictionary lookup"));
    return closureEnv.$table;
  }

  static Object lambda85() {
    // g$pageFoot ends the page that g$pageHead opens.
    return "</body></html>";
  }

  /**
   * Each property setter comes in a pair: the even lambda delegates to the odd one, which sets the
   * component's designer properties in order.
   */
  static Object lambda86() throws Throwable {
    return lambda87();
  }

  static Object lambda87() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit38, Lit164, -2, Lit2);
  }

  static Object lambda88() throws Throwable {
    return lambda89();
  }

  static Object lambda89() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit40, Lit120, "Not connected", Lit1);
  }

  static Object lambda90() throws Throwable {
    return lambda91();
  }

  static Object lambda91() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit42, Lit120, "Connect", Lit1);
  }

  static Object lambda92() throws Throwable {
    return lambda93();
  }

  static Object lambda93() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit48, Lit120, "Scan", Lit1);
  }

  static Object lambda94() throws Throwable {
    return lambda95();
  }

  static Object lambda95() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit51, Lit120, "Disconnect", Lit1);
  }

  static Object lambda96() throws Throwable {
    return lambda97();
  }

  static Object lambda97() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit53, Lit164, -2, Lit2);
  }

  static Object lambda98() throws Throwable {
    return lambda99();
  }

  static Object lambda99() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit54, Lit120, "Clear", Lit1);
  }

  static Object lambda100() throws Throwable {
    return lambda101();
  }

  static Object lambda101() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit56, Lit120, "Exit", Lit1);
  }

  static Object lambda102() throws Throwable {
    return lambda103();
  }

  static Object lambda103() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit58, Lit164, -2, Lit2);
  }

  static Object lambda104() throws Throwable {
    return lambda105();
  }

  static Object lambda105() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit60, Lit185, "Command", Lit1);
  }

  static Object lambda106() throws Throwable {
    return lambda107();
  }

  static Object lambda107() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit61, Lit120, "Send", Lit1);
  }

  static Object lambda108() throws Throwable {
    return lambda109();
  }

  static Object lambda109() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit63, Lit164, -2, Lit2);
  }

  static Object lambda110() throws Throwable {
    return lambda111();
  }

  static Object lambda111() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit64, Lit120, "Links", Lit1);
  }

  static Object lambda114() throws Throwable {
    return lambda115();
  }

  static Object lambda115() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit67, Lit120, "No location", Lit1);
  }

  static Object lambda116() throws Throwable {
    return lambda117();
  }

  static Object lambda117() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit69, Lit186, "refresh.png", Lit1);
  }

  static Object lambda118() throws Throwable {
    return lambda119();
  }

  static Object lambda119() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit71, Lit164, -2, Lit2);
  }

  static Object lambda120() throws Throwable {
    return lambda121();
  }

  static Object lambda121() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit72, Lit120, "No messages", Lit1);
  }

  static Object lambda122() throws Throwable {
    return lambda123();
  }

  static Object lambda123() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit74, Lit187, -2, Lit2);
  }

  static Object lambda124() throws Throwable {
    return lambda125();
  }

  static Object lambda125() throws Throwable {
    // ReceiveText with a negative count reads up to this byte, so each read in Clock1 returns one
    // line.
    return runtime.setAndCoerceProperty$Ex(Lit78, Lit188, 10, Lit2);
  }

  static Object lambda126() throws Throwable {
    return lambda127();
  }

  static Object lambda127() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit80, Lit189, 1, Lit2);
  }

  static Object lambda128() throws Throwable {
    return lambda129();
  }

  static Object lambda129() throws Throwable {
    // LocationChanged fires again only after a move of at least this distance, in meters.
    return runtime.setAndCoerceProperty$Ex(Lit82, Lit190, 10, Lit2);
  }

  static Object lambda130() throws Throwable {
    return lambda131();
  }

  static Object lambda131() throws Throwable {
    // Same delimiter on the server, for Clock2's ReceiveText(-1).
    return runtime.setAndCoerceProperty$Ex(Lit84, Lit188, 10, Lit2);
  }

  static Object lambda132() throws Throwable {
    return lambda133();
  }

  static Object lambda133() throws Throwable {
    // Polls every 500 ms once enabled.
    runtime.setAndCoerceProperty$Ex(Lit89, Lit191, 500, Lit2);
    // Clock1 starts off; only p$connect turns it on and p$disconnect turns it off.
    return runtime.setAndCoerceProperty$Ex(Lit89, Lit117, Boolean.FALSE, Lit3);
  }

  /** Clock1.Timer's loop: while the client has bytes, process the next line, then go round again. */
  static Object lambda134cont(Object $loop) throws Throwable {
    // Lit8 is 0: the loop goes on only while the client reports waiting bytes.
    if (runtime.callYailPrimitive(Scheme.numGrt, LList.list2(runtime.getProperty$1(Lit78, Lit192), Lit8), Lit193, ">") != Boolean.FALSE) {
      // One line per turn, read up to the delimiter and handed to p$processLine by its global
      // name.
      Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit16, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callComponentMethod(Lit78, Lit194, LList.list1(-1), Lit195));
      // The loop goes round again by applying the step to itself; each line is one more nested
      // call until no bytes remain.
      return Scheme.applyToArgs.apply2($loop, $loop);
    }
    // When no bytes are waiting, the loop ends with no value.
    return Values.empty;
  }

  static Object lambda135() throws Throwable {
    return lambda136();
  }

  static Object lambda136() throws Throwable {
    // 60000 ms, which makes Clock3.Timer call p$save once a minute.
    return runtime.setAndCoerceProperty$Ex(Lit106, Lit191, 60000, Lit2);
  }

  /**
   * At start, the server listens only when the client test passes; in every case the empty report
   * is then written and shown.
   */
  public Object Screen1$Initialize() throws Throwable {
    if (Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit6, runtime.$Stthe$Mnnull$Mnvalue$St)) != Boolean.FALSE) {
      Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit9, runtime.$Stthe$Mnnull$Mnvalue$St), "Not connected");
      runtime.callComponentMethod(Lit84, Lit118, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit23, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit119);
    } else {
      // With the adapter off, the server is never asked to accept connections; a later
      // p$disconnect is the only other path here that calls AcceptConnection.
      Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit9, runtime.$Stthe$Mnnull$Mnvalue$St), "Bluetooth is off");
    }
    // Runs even when Bluetooth is off, so the page always appears.
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit18, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  public Object Screen1$ErrorOccurred(Object $component, Object $functionName, Object $errorNumber, Object $message) throws Throwable {
    // Shows the runtime error as "function: message" in an alert and in lblStatus. For example, a
    // failed Connect appears as "Connect: " followed by its message.
    return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit10, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(strings.string$Mnappend, LList.list3($functionName, ": ", $message), Lit162, "join"));
  }

  public Object lipConnect$BeforePicking() throws Throwable {
    if (Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit6, runtime.$Stthe$Mnnull$Mnvalue$St)) != Boolean.FALSE) {
      // The picker lists paired devices only while a new client connection is possible.
      return runtime.setAndCoerceProperty$Ex(Lit42, Lit196, runtime.getProperty$1(Lit78, Lit197), Lit4);
    }
    // When the test fails, Elements is left as it was and only the status explains why.
    return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit9, runtime.$Stthe$Mnnull$Mnvalue$St), "Bluetooth is off or already connected");
  }

  public Object lipConnect$AfterPicking() throws Throwable {
    // The picked entry is passed as it is as the address for p$connect.
    return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit12, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.getProperty$1(Lit42, Lit198));
  }

  public Object buttonScan$Click() throws Throwable {
    // The scan's result arrives later, in BarcodeScanner1$AfterScan.
    return runtime.callComponentMethod(Lit97, Lit199, LList.Empty, LList.Empty);
  }

  public Object btnDisconnect$Click() throws Throwable {
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit7, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  public Object btnClear$Click() throws Throwable {
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit15, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  public Object btnExit$Click() throws Throwable {
    // Closes the app; nothing is saved first.
    return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
  }

  public Object btnSend$Click() throws Throwable {
    // Sends the typed command with "\n" appended by p$send, then empties the box.
    Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit11, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.getProperty$1(Lit60, Lit120));
    return runtime.setAndCoerceProperty$Ex(Lit60, Lit120, "", Lit1);
  }

  public Object ListPicker1$AfterPicking() throws Throwable {
    // The picked link is opened in WebViewer1, with the status set by p$openLink.
    return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit14, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.getProperty$1(Lit64, Lit198));
  }

  /** The links: lines of the log that name the tunnel, then the scanned web addresses. */
  public Object ListPicker1$BeforePicking() throws Throwable {
    Screen1$frame10 closureEnv = new Screen1$frame10();
    closureEnv.$mylist = lambda27();
    // Log lines first, then scans, so links from the device come before scanned ones in the list.
    runtime.yailForEach(closureEnv.proc$Fn111, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit26, runtime.$Stthe$Mnnull$Mnvalue$St));
    runtime.yailForEach(closureEnv.proc$Fn112, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit27, runtime.$Stthe$Mnnull$Mnvalue$St));
    // The list is rebuilt on each open, so it reflects the log and scans as they are now.
    return runtime.setAndCoerceProperty$Ex(Lit64, Lit196, closureEnv.$mylist, Lit4);
  }

  public Object Image2$Click() throws Throwable {
    // Redraws the page from the current g$data, then asks the device again for fresh readings.
    Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit18, runtime.$Stthe$Mnnull$Mnvalue$St));
    return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit11, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit25, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  public Object WebViewer1$WebViewStringChange(Object $value) throws Throwable {
    // Whatever the page writes into WebViewString is sent to the device as one line.
    return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit11, runtime.$Stthe$Mnnull$Mnvalue$St), $value);
  }

  public Object BluetoothServer1$ConnectionAccepted() throws Throwable {
    Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit9, runtime.$Stthe$Mnnull$Mnvalue$St), "Device connected");
    // A device that connects to the server is asked for its readings at once.
    return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit11, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit25, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  public Object Clock1$Timer() throws Throwable {
    // Starts the read loop by passing the step as its own argument, so it can call itself again.
    return Scheme.applyToArgs.apply2(lambda$Fn134, lambda$Fn134);
  }

  public Object File1$AfterFileSaved(Object $fileName) throws Throwable {
    // "contains" rather than equality, so a saved name that carries a folder before
    // "/readings.html" still matches; the JSON save fails the test and only sets the status.
    if (runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2($fileName, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit29, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit151, "string contains") != Boolean.FALSE) {
      return runtime.callComponentMethod(Lit74, Lit154, LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("file://", $fileName), Lit151, "join")), Lit119);
    }
    return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit9, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("Saved ", $fileName), Lit151, "join"));
  }

  /** A scanned web address opens; any other code is taken for a device's address. */
  public Object BarcodeScanner1$AfterScan(Object $result) throws Throwable {
    // Every scan is kept, web address or not, so ListPicker1 can offer it later.
    runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit27, runtime.$Stthe$Mnnull$Mnvalue$St), $result), Lit153, "add items to list");
    // Any result containing "http" counts as a web address; everything else, such as
    // "00:11:22:33:44:55", goes to p$connect.
    if (runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2($result, "http"), Lit151, "string contains") != Boolean.FALSE) {
      return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit14, runtime.$Stthe$Mnnull$Mnvalue$St), $result);
    }
    return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit12, runtime.$Stthe$Mnnull$Mnvalue$St), $result);
  }

  public Object Clock2$Timer() throws Throwable {
    // With &&, the byte count is read only while the server is connected.
    if (runtime.getProperty$1(Lit84, Lit112) != Boolean.FALSE && runtime.callYailPrimitive(Scheme.numGrt, LList.list2(runtime.getProperty$1(Lit84, Lit192), Lit8), Lit193, ">") != Boolean.FALSE) {
      // Reads one line per tick; any further lines wait for the next tick.
      return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit16, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callComponentMethod(Lit84, Lit194, LList.list1(-1), Lit195));
    }
    return Values.empty;
  }

  public Object LocationSensor1$LocationChanged(Object $latitude, Object $longitude, Object $altitude, Object $speed) throws Throwable {
    // Only latitude and longitude are kept. For example, 51.5 and -0.12 give "51.5,-0.12";
    // altitude and speed are dropped.
    runtime.addGlobalVarToCurrentFormEnvironment(Lit30, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3($latitude, ",", $longitude), Lit162, "join"));
    // Shows the same string that p$save will store.
    return runtime.setAndCoerceProperty$Ex(Lit67, Lit120, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit30, runtime.$Stthe$Mnnull$Mnvalue$St), Lit1);
  }

  public Object Clock3$Timer() throws Throwable {
    // Saves on every tick, connected or not.
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit19, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  public String getSimpleName(Object object) {
    // Provides the type part of generic handler names, for example "Button" for a Button.
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
    // Logged under the tag "Screen1" at info level.
    Log.i("Screen1", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object) {
    // Binds a name in the form's environment, replacing any earlier value under that name.
    form$Mnenvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name) {
    // An unbound name gives Boolean.FALSE, not null, which fits the Scheme truth test used
    // throughout.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // A key bound to null also returns null here, because containsKey is checked and not get's
    // result.
    return form$Mnenvironment.containsKey(name) ? form$Mnenvironment.get(name) : defaultValue;
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    return form$Mnenvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    // Used only in the built app, when the queued global thunks are applied.
    global$Mnvar$Mnenvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName) {
    // Only queues the pair; registration happens in $define after the components are made.
    events$Mnto$Mnregister.add(new Object[] {componentName, eventName});
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initPropsThunk) {
    // The fourth slot holds either a property thunk or Boolean.FALSE, which $define tests before
    // applying it.
    components$Mnto$Mncreate.add(new Object[] {containerName, componentType, componentName, initPropsThunk});
  }

  public void addToGlobalVars(Object name, Object initThunk) {
    // Keeps the call order, and that order is the order of evaluation.
    global$Mnvars$Mnto$Mncreate.add(new Object[] {name, initThunk});
  }

  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation.add(thunk);
  }

  /** With no Companion to report to, an error is shown and logged. */
  public void sendError(Object error) {
    // A null error is logged and shown as the text "null".
    androidLogForm(error);
    Toast.makeText(this, String.valueOf(error), Toast.LENGTH_LONG).show();
  }

  public void processException(Object exception) {
    // The full stack trace goes to the log, while the toast shows only the message.
    Log.e("Screen1", "Exception in a block", (Throwable) exception);
    sendError(((Throwable) exception).getMessage());
  }

  /** Runs the handler of the event when the component name is bound to this very component. */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // The component name becomes a symbol so it can be looked up in the form environment.
    Symbol name = Symbol.valueOf(componentName);
    // The identity check turns down an event from any component object other than the one bound
    // under that name.
    if (!isBoundInFormEnvironment(name) || lookupInFormEnvironment(name) != component) {
      return false;
    }
    try {
      ((Procedure) lookupHandler(componentName, eventName)).applyN(args);
      // An unbound handler looks up as Boolean.FALSE, so the cast to Procedure fails; the catch
      // then handles it like any other error and returns false.
      return true;
    } catch (Throwable exception) {
      // A handler that throws does not escape to the component; it is logged, shown as a toast,
      // and reported as not handled.
      processException(exception);
      return false;
    }
  }

  /** Runs an any$Type$Event handler, with the component and notAlreadyHandled before the event's arguments. */
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    // For example, a Button's Click looks up "any$Button$Click"; when no such name is bound,
    // nothing happens.
    Symbol handler = Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName);
    if (isBoundInFormEnvironment(handler)) {
      // Two slots go in front of the event's own arguments: with two event arguments, the array
      // has four.
      Object[] handlerArgs = new Object[args.length + 2];
      handlerArgs[0] = component;
      // The Java boolean becomes a Scheme truth value for the handler.
      handlerArgs[1] = notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE;
      System.arraycopy(args, 0, handlerArgs, 2, args.length);
      try {
        ((Procedure) lookupInFormEnvironment(handler)).applyN(handlerArgs);
      } catch (Throwable exception) {
        // Errors here are logged and shown, but not passed back to the caller.
        processException(exception);
      }
    }
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Builds "component$event", for example "btnSend$Click", the same name defineEvent bound the
    // handler under.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }
}
