/*
 * Outer step of the walk that fills the global readings dictionary (Screen1.Lit85); each call
 * handles one device entry of the network held in $network. It records the device name in a fresh
 * child frame and stores the device data at readings/network/device if the device is not there
 * yet. It then runs the child's proc$Fn47 over that data, which in turn walks the groups and their
 * keys. $network must be set on this frame before proc$Fn46 is called.
 */
package valvadex.ai_servicedeptuk.HeatwebBT5;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame0 extends ModuleBody
{
  /**
   * Network name read here and, through two staticLink hops, by the group and key frames.
   */
  Object $network;
  /**
   * Selector 3 routes to lambda47proc; 4097 encodes exactly one argument.
   */
  final ModuleMethod proc$Fn46 = new ModuleMethod(this, 3, Screen1.Lit149, 4097);

  // Ensures readings/network/device exists, then processes each group of the device.
  public Object lambda47proc(Object $item)
    throws Throwable
  {
    // One child frame per device, so each device's groups see their own $device.
    Screen1$frame0$1frame1 closureEnv = new Screen1$frame0$1frame1();
    closureEnv.staticLink = this;
    // Device name comes from the entry's Lit111 position and device data from Lit113; a Package
    // value means unbound and raises a runtime error.
    Object device = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2($item instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"),
        "Unbound Variable") : $item, Screen1.Lit111), Screen1.Lit123, "select list item");
    Object $ddata = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2($item instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"),
        "Unbound Variable") : $item, Screen1.Lit113), Screen1.Lit124, "select list item");
    // Set before the check and the loop, both of which read it through the child frame.
    closureEnv.$device = device;
    // Tests whether the device is a key in readings/network, with an empty dictionary as the
    // default, so a network that has no entry yet makes the test true.
    if (runtime.callYailPrimitive(runtime.yail$Mnnot,
        LList.list1(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnis$Mnkey$Mnin,
        LList.list2(closureEnv.$device instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit125), " is not bound in the current context"),
        "Unbound Variable") : closureEnv.$device,
        runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnrecursive$Mnlookup,
        LList.list3(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
        LList.list2("readings",
        $network instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit115), " is not bound in the current context"),
        "Unbound Variable") : $network), Screen1.Lit126, "make a list"),
        runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit85, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.Empty, LList.Empty,
        "make a dictionary")), Screen1.Lit127, "dictionary recursive lookup")), Screen1.Lit128,
        "is key in dict?")), Screen1.Lit129, "not") != Boolean.FALSE) {
      // A new device gets its full data stored in one write. A known device keeps its entry, and
      // the inner loops still overwrite individual group keys.
      runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnrecursive$Mnset,
          LList.list3(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
          LList.list3("readings",
          $network instanceof Package
          ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(Screen1.Lit115), " is not bound in the current context"),
          "Unbound Variable") : $network,
          closureEnv.$device instanceof Package
          ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(Screen1.Lit125), " is not bound in the current context"),
          "Unbound Variable") : closureEnv.$device), Screen1.Lit130, "make a list"),
          runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit85, runtime.$Stthe$Mnnull$Mnvalue$St),
          $ddata instanceof Package
          ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(Screen1.Lit131), " is not bound in the current context"),
          "Unbound Variable") : $ddata), Screen1.Lit132, "dictionary recursive set");
    }
    // Unbound check again, since the earlier one sits inside a branch that may be skipped.
    if ($ddata instanceof Package) {
      $ddata = runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(Screen1.Lit131), " is not bound in the current context"),
          "Unbound Variable");
    }
    // Hands each element of the device data to the group step.
    return runtime.yailForEach(closureEnv.proc$Fn47, $ddata);
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    // Only selector 3 is handled here; others go to ModuleBody.
    return method.selector == 3 ? lambda47proc(arg) : super.apply1(method, arg);
  }

  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    int result;
    // For selector 3, saves the argument, the procedure and pc 1 in the CallContext and returns 0;
    // anything else defers to ModuleBody.
    if (proc.selector == 3)
    {
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      result = 0;
    }
    else
    {
      result = super.match1(proc, value1, context);
    }
    return result;
  }
}
