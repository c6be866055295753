/*
 * Innermost per-key step of a nested walk that copies readings into the global dictionary held
 * under Screen1.Lit85. Each call takes one entry and splits it into a key and its data. It then
 * writes the data at the path readings/network/device/group/key, reading network and device
 * through the two staticLink hops and group from $grp. The enclosing group step must set $grp and
 * staticLink before handing proc$Fn48 to yailForEach.
 */
package valvadex.ai_servicedeptuk.HeatwebBT5;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame0$1frame1$1frame2 extends ModuleBody
{
  /**
   * Group name for this frame; a fresh frame is built for each group, so every key handled by
   * proc$Fn48 belongs to the same group.
   */
  Object $grp;
  /**
   * Enclosing device frame; its own staticLink reaches the frame that holds the network.
   */
  Screen1$frame0$1frame1 staticLink;
  /**
   * Selector 1 routes calls to lambda49proc through apply1 and match1, and 4097 is Kawa's arity
   * code for exactly one argument (1 << 12 | 1).
   */
  final ModuleMethod proc$Fn48 = new ModuleMethod(this, 1, Screen1.Lit149, 4097);

  // Stores the reading value under readings/network/device/group/key in the global dictionary.
  public Object lambda49proc(Object $item)
    throws Throwable
  {
    // The entry's Lit111 position gives the key and its Lit113 position the data; a
    // java.lang.Package value marks an unbound variable and raises an Unbound Variable runtime
    // error instead of being read.
    Object $key = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2($item instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"),
        "Unbound Variable") : $item, Screen1.Lit111), Screen1.Lit143, "select list item");
    Object $keydata = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2($item instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"),
        "Unbound Variable") : $item, Screen1.Lit113), Screen1.Lit144, "select list item");
    Pair path = LList.list1("readings");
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
    // Appends network, device, group and key after the readings pair. For network n1, device d1,
    // group g1 and key temp the path becomes (readings n1 d1 g1 temp) before make a list converts
    // it.
    LList.chain4(path, network, device, group, $key);
    Object pathList = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, path, Screen1.Lit146, "make a list");
    // The global dictionary is looked up on every call, with the null value as fallback if it is
    // unset.
    Object readings = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit85, runtime.$Stthe$Mnnull$Mnvalue$St);
    if ($keydata instanceof Package) {
      $keydata = runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(Screen1.Lit147), " is not bound in the current context"),
          "Unbound Variable");
    }
    // There is no presence check at this level, so a value already stored for this key is replaced
    // by keydata.
    return runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnrecursive$Mnset,
        LList.list3(pathList, readings, $keydata), Screen1.Lit148, "dictionary recursive set");
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    // Selector 1 is the only procedure this frame defines; any other selector falls back to
    // ModuleBody.
    return method.selector == 1 ? lambda49proc(arg) : super.apply1(method, arg);
  }

  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    int result;
    // On a selector match the argument and procedure are saved in the CallContext with pc 1, and 0
    // is returned to accept the call; other selectors defer to ModuleBody.
    if (proc.selector == 1)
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
