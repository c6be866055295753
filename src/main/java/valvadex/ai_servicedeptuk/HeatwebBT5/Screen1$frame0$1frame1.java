/*
 * Middle step of the readings walk, called once per group entry of a device. It makes sure the
 * global dictionary has an entry at readings/network/device/group and then passes every key entry
 * of that group to the innermost frame. Network comes from the staticLink frame and device from
 * $device, and the caller sets both before proc$Fn47 runs. Each call builds its own child frame,
 * stores the group name in it, and iterates the group data with that frame's proc$Fn48.
 */
package valvadex.ai_servicedeptuk.HeatwebBT5;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame0$1frame1 extends ModuleBody
{
  /**
   * Device name shared by every group call made through this frame; read here and by the child
   * frame through staticLink.
   */
  Object $device;
  Screen1$frame0 staticLink;
  /**
   * Selector 2 ties this one-argument procedure to lambda48proc in apply1 and match1.
   */
  final ModuleMethod proc$Fn47 = new ModuleMethod(this, 2, Screen1.Lit149, 4097);

  // Ensures readings/network/device/group exists, then stores each reading of the group.
  public Object lambda48proc(Object $item)
    throws Throwable
  {
    // A new child frame for each group keeps each group's $grp separate, so the keys iterated
    // later see the right group.
    Screen1$frame0$1frame1$1frame2 closureEnv = new Screen1$frame0$1frame1$1frame2();
    closureEnv.staticLink = this;
    // The entry's Lit111 position is the group name and its Lit113 position the group data.
    Object group = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2($item instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"),
        "Unbound Variable") : $item, Screen1.Lit111), Screen1.Lit133, "select list item");
    Object $grpdata = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2($item instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"),
        "Unbound Variable") : $item, Screen1.Lit113), Screen1.Lit134, "select list item");
    // $grp must be set before the presence check and before yailForEach, since both the check and
    // lambda49proc read it.
    closureEnv.$grp = group;
    // Looks up readings/network/device with an empty dictionary as the default, so a missing
    // branch counts as the group being absent. For example, with readings empty, the lookup of
    // (readings n1 d1) yields {}, g1 is not a key in it, and the set below runs.
    if (runtime.callYailPrimitive(runtime.yail$Mnnot,
        LList.list1(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnis$Mnkey$Mnin,
        LList.list2(closureEnv.$grp instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit135), " is not bound in the current context"),
        "Unbound Variable") : closureEnv.$grp,
        runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnrecursive$Mnlookup,
        LList.list3(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
        LList.list3("readings",
        staticLink.$network instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit115), " is not bound in the current context"),
        "Unbound Variable") : staticLink.$network,
        $device instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit125), " is not bound in the current context"),
        "Unbound Variable") : $device), Screen1.Lit136, "make a list"),
        runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit85, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.Empty, LList.Empty,
        "make a dictionary")), Screen1.Lit137, "dictionary recursive lookup")), Screen1.Lit138,
        "is key in dict?")), Screen1.Lit139, "not") != Boolean.FALSE) {
      // Only an absent group gets its whole data stored at readings/network/device/group. An
      // existing group entry is left as it is, and its keys are still written one by one by the
      // loop below.
      runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnrecursive$Mnset,
          LList.list3(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
          LList.list4("readings",
          staticLink.$network instanceof Package
          ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(Screen1.Lit115), " is not bound in the current context"),
          "Unbound Variable") : staticLink.$network,
          $device instanceof Package
          ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(Screen1.Lit125), " is not bound in the current context"),
          "Unbound Variable") : $device,
          closureEnv.$grp instanceof Package
          ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(Screen1.Lit135), " is not bound in the current context"),
          "Unbound Variable") : closureEnv.$grp), Screen1.Lit140, "make a list"),
          runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit85, runtime.$Stthe$Mnnull$Mnvalue$St),
          $grpdata instanceof Package
          ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(Screen1.Lit141), " is not bound in the current context"),
          "Unbound Variable") : $grpdata), Screen1.Lit142, "dictionary recursive set");
    }
    // Repeats the unbound check because the earlier one runs only inside the presence branch,
    // which may be skipped.
    if ($grpdata instanceof Package) {
      $grpdata = runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(Screen1.Lit141), " is not bound in the current context"),
          "Unbound Variable");
    }
    // Each element of the group data goes to the child frame's proc$Fn48, and yailForEach's result
    // becomes this call's result.
    return runtime.yailForEach(closureEnv.proc$Fn48, $grpdata);
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    // Other selectors fall back to ModuleBody.
    return method.selector == 2 ? lambda48proc(arg) : super.apply1(method, arg);
  }

  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    int result;
    // Accepts selector 2 by filling the CallContext with the argument, the procedure and pc 1 and
    // returning 0.
    if (proc.selector == 2)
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
