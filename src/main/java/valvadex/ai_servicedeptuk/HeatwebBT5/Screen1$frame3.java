/*
 * Handles one device entry for a network. The procedure splits the entry into a device key and the
 * device's data. It stores that data at readings → network → device in the form-level dictionary
 * only if the device key is missing. It then hands each element of the device data to a frame4
 * closure, which repeats the same pattern one level deeper for groups. $network must be set on
 * this object before proc$Fn52 is applied.
 */
package valvadex.ai_servicedeptuk.HeatwebBT5;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame3 extends ModuleBody {
   /**
    * Network key, set before proc$Fn52 runs; frame4 instances read it through their staticLink.
    */
   Object $network;
   /**
    * Procedure for lambda53proc, with selector 6 and a one-argument arity (4097).
    */
   final ModuleMethod proc$Fn52 = new ModuleMethod(this, 6, Screen1.Lit149, 4097);

   public Object lambda53proc(Object $item) throws Throwable {
      // A new frame4 for each device item carries the device key into the per-group procedure, and
      // its staticLink gives that procedure access to $network.
      Screen1$frame3$1frame4 closureEnv = new Screen1$frame3$1frame4();
      closureEnv.staticLink = this;
      // The device key and its data are two constant list positions of the item; a Package value
      // triggers the unbound-variable error instead.
      Object $device = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"), "Unbound Variable") : $item, Screen1.Lit111), Screen1.Lit165, "select list item");
      Object $ddata = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"), "Unbound Variable") : $item, Screen1.Lit113), Screen1.Lit166, "select list item");
      closureEnv.$device = $device;
      // A recursive lookup of readings → network that defaults to an empty dictionary makes a
      // network not yet stored look the same as a device that is missing.
      if (runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnis$Mnkey$Mnin, LList.list2(closureEnv.$device instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit125), " is not bound in the current context"), "Unbound Variable") : closureEnv.$device, runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnrecursive$Mnlookup, LList.list3(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list2("readings", this.$network instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit115), " is not bound in the current context"), "Unbound Variable") : this.$network), Screen1.Lit167, "make a list"), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit85, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.Empty, LList.Empty, "make a dictionary")), Screen1.Lit168, "dictionary recursive lookup")), Screen1.Lit169, "is key in dict?")), Screen1.Lit170, "not") != Boolean.FALSE) {
         // Stores the device data at readings → network → device; an existing device entry is left
         // untouched.
         runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnrecursive$Mnset, LList.list3(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3("readings", this.$network instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit115), " is not bound in the current context"), "Unbound Variable") : this.$network, closureEnv.$device instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit125), " is not bound in the current context"), "Unbound Variable") : closureEnv.$device), Screen1.Lit171, "make a list"), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit85, runtime.$Stthe$Mnnull$Mnvalue$St), $ddata instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit131), " is not bound in the current context"), "Unbound Variable") : $ddata), Screen1.Lit172, "dictionary recursive set");
      }

      // Iterates the device data whether or not it was just stored, so each element reaches
      // lambda54proc as a group entry.
      return runtime.yailForEach(closureEnv.proc$Fn53, $ddata instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit131), " is not bound in the current context"), "Unbound Variable") : $ddata);
   }

   @Override
   public Object apply1(ModuleMethod method, Object o) throws Throwable {
      // Selector 6 dispatches to lambda53proc; anything else goes to ModuleBody.
      return method.selector == 6 ? this.lambda53proc(o) : super.apply1(method, o);
   }

   @Override
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      // Records the single argument and pc 1, and returns 0 to accept the call.
      if (proc.selector == 6) {
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      } else {
         return super.match1(proc, value1, context);
      }
   }
}
