/*
 * Two one-argument filters that append matching strings to the shared list in $mylist, one
 * matching a domain literal and the other matching http. Each call tests its item with string
 * contains. On a match the item is added to the list in place; otherwise the call returns
 * Values.empty and leaves the list unchanged. $mylist must hold a list before either procedure
 * runs.
 */
package valvadex.ai_servicedeptuk.HeatwebBT5;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

public class Screen1$frame10 extends ModuleBody
{
  /**
   * Shared target list. Both filters append to it, so an item that passes both tests is added
   * twice if both filters are run over it.
   */
  Object $mylist;
  /**
   * Selectors 23 and 24 map these procedures to lambda112proc and lambda113proc in apply1 and
   * match1.
   */
  final ModuleMethod proc$Fn111 = new ModuleMethod(this, 23, Screen1.Lit149, 4097);
  final ModuleMethod proc$Fn112 = new ModuleMethod(this, 24, Screen1.Lit149, 4097);

  // Adds the item to $mylist if it contains "ngrok.io".
  public Object lambda112proc(Object $item)
    throws Throwable
  {
    // A match returns the result of add items to list and a miss returns Values.empty; for
    // example, abc.ngrok.io is appended and example.com is not.
    return runtime.callYailPrimitive(runtime.string$Mncontains,
        LList.list2($item instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"),
        "Unbound Variable") : $item, "ngrok.io"), Screen1.Lit396, "string contains") != Boolean.FALSE
        ? runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
        LList.list2($mylist instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit391), " is not bound in the current context"),
        "Unbound Variable") : $mylist,
        $item instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"),
        "Unbound Variable") : $item), Screen1.Lit397, "add items to list") : Values.empty;
  }

  // Adds the item to $mylist if it contains "http".
  public Object lambda113proc(Object $item)
    throws Throwable
  {
    return runtime.callYailPrimitive(runtime.string$Mncontains,
        LList.list2($item instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"),
        "Unbound Variable") : $item, "http"), Screen1.Lit401, "string contains") != Boolean.FALSE
        ? runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
        LList.list2($mylist instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit391), " is not bound in the current context"),
        "Unbound Variable") : $mylist,
        $item instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"),
        "Unbound Variable") : $item), Screen1.Lit402, "add items to list") : Values.empty;
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    Object result;
    // Dispatches by selector: 23 to the first filter, 24 to the second and anything else to
    // ModuleBody.
    switch (method.selector)
    {
    case 23:
      result = lambda112proc(arg);
      break;
    case 24:
      result = lambda113proc(arg);
      break;
    default:
      result = super.apply1(method, arg);
      break;
    }
    return result;
  }

  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    int result = 0;
    // Both selectors accept their argument the same way: they store it, the procedure and pc 1 in
    // the CallContext and return 0.
    switch (proc.selector)
    {
    case 23:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      break;
    case 24:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      break;
    default:
      result = super.match1(proc, value1, context);
      break;
    }
    return result;
  }
}
