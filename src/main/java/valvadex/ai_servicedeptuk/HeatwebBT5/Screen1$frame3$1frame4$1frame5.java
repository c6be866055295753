/*
 * Innermost per-key step of a second readings walk with the same shape as the frame0 chain. Each
 * call splits an entry into a key and its data and writes the data into the global dictionary
 * (Screen1.Lit85) at readings/network/device/group/key. Network is read two staticLink hops up,
 * device one hop up and group from $grp. The group step must therefore set both $grp and
 * staticLink before iterating with proc$Fn54.
 */
package valvadex.ai_servicedeptuk.HeatwebBT5;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame3$1frame4$1frame5 extends ModuleBody
{
  /**
   * Group name, set by the enclosing frame once for each group.
   */
  Object $grp;
  /**
   * Device frame; its own staticLink holds the network.
   */
  Screen1$frame3$1frame4 staticLink;
  /**
   * Selector 4 links this one-argument procedure to lambda55proc.
   */
  final ModuleMethod proc$Fn54 = new ModuleMethod(this, 4, Screen1.Lit149, 4097);

  // Stores the reading value under readings/network/device/group/key in the global dictionary.
  public Object lambda55proc(Object $item)
    throws Throwable
  {
    // Key comes from the entry's Lit111 position and its value from Lit113; Package values raise
    // the Unbound Variable error.
    Object $key = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2($item instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"),
        "Unbound Variable") : $item, Screen1.Lit111), Screen1.Lit181, "select list item");
    Object $keydata = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2($item instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"),
        "Unbound Variable") : $item, Screen1.Lit113), Screen1.Lit182, "select list item");
    Pair path = LList.list1("readings");
    // Network, device and group are checked in this order, ahead of the key.
    Object network = staticLink.staticLink.$network instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit115), " is not bound in the current context"),
        "Unbound Variable") : staticLink.staticLink.$network;
    Object device = staticLink.$device instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit125), " is not bound in the current context"),
        "Unbound Variable") : staticLink.$device;
    Object group = $grp instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit135), " is not bound in the current context"),
        "Unbound Variable") : $grp;
    if ($key instanceof Package) {
      $key = runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(Screen1.Lit145), " is not bound in the current context"),
          "Unbound Variable");
    }
    // Builds readings/network/device/group/key on path in place. This must happen before
    // "make a list" turns path into a list.
    LList.chain4(path, network, device, group, $key);
    Object pathList = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, path, Screen1.Lit183, "make a list");
    // The global dictionary is looked up on every call, falling back to the null value if it is
    // unset.
    Object readings = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit85, runtime.$Stthe$Mnnull$Mnvalue$St);
    if ($keydata instanceof Package) {
      $keydata = runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(Screen1.Lit147), " is not bound in the current context"),
          "Unbound Variable");
    }
    // Writes without a presence check, replacing any earlier value for this key; for example, key
    // temp with data 21 sets readings/n1/d1/g1/temp to 21.
    return runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnrecursive$Mnset,
        LList.list3(pathList, readings, $keydata), Screen1.Lit184, "dictionary recursive set");
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    // Selector 4 only; others go to ModuleBody.
    return method.selector == 4 ? lambda55proc(arg) : super.apply1(method, arg);
  }

  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    int result;
    // Accepts selector 4 by filling the CallContext with the argument, the procedure and pc 1 and
    // returning 0.
    if (proc.selector == 4)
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
