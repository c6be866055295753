/*
 * Handles one group entry belonging to a device on a network. It splits the entry into a group key
 * and the group's data. It stores that data at readings → network → device → group in the
 * form-level dictionary, but only when the group key is not already there. It then walks the group
 * data with a deeper closure. The network comes from staticLink, the enclosing frame3 closure, and
 * $device is filled in by frame3 before this procedure runs.
 */
package valvadex.ai_servicedeptuk.HeatwebBT5;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame3$1frame4 extends ModuleBody {
   /**
    * Device key copied in by the enclosing frame3 procedure before proc$Fn53 is applied; it is
    * read by both the presence check and the set path.
    */
   Object $device;
   /**
    * Enclosing closure, used here only to reach $network.
    */
   Screen1$frame3 staticLink;
   /**
    * Procedure object for lambda54proc; selector 5 routes apply1 and match1 here, and 4097 is
    * Kawa's packed arity (max 1 shifted left by 12, plus min 1), so it takes exactly one argument.
    */
   final ModuleMethod proc$Fn53 = new ModuleMethod(this, 5, Screen1.Lit149, 4097);

   public Object lambda54proc(Object $item) throws Throwable {
      // A fresh frame5 for each item holds that item's group key so the inner per-element
      // procedure can see it; linking it back to this frame also gives it $device and $network.
      Screen1$frame3$1frame4$1frame5 closureEnv = new Screen1$frame3$1frame4$1frame5();
      closureEnv.staticLink = this;
      // Any value that is a Package stands for an unbound variable and raises an "Unbound
      // Variable" runtime error instead of being used; the same guard wraps every variable read
      // below. The group key and its data come from two constant list positions of the item.
      Object $grp = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"), "Unbound Variable") : $item, Screen1.Lit111), Screen1.Lit173, "select list item");
      Object $grpdata = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"), "Unbound Variable") : $item, Screen1.Lit113), Screen1.Lit174, "select list item");
      closureEnv.$grp = $grp;
      // Looks up readings → network → device in the global dictionary with an empty dictionary as
      // the default, so a missing path counts as the key being absent rather than failing.
      if (runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnis$Mnkey$Mnin, LList.list2(closureEnv.$grp instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit135), " is not bound in the current context"), "Unbound Variable") : closureEnv.$grp, runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnrecursive$Mnlookup, LList.list3(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3("readings", this.staticLink.$network instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit115), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$network, this.$device instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit125), " is not bound in the current context"), "Unbound Variable") : this.$device), Screen1.Lit175, "make a list"), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit85, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.Empty, LList.Empty, "make a dictionary")), Screen1.Lit176, "dictionary recursive lookup")), Screen1.Lit177, "is key in dict?")), Screen1.Lit178, "not") != Boolean.FALSE) {
         // The recursive set writes the group data at the four-level path; this branch never
         // overwrites a group that is already present.
         runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnrecursive$Mnset, LList.list3(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list4("readings", this.staticLink.$network instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit115), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$network, this.$device instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit125), " is not bound in the current context"), "Unbound Variable") : this.$device, closureEnv.$grp instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit135), " is not bound in the current context"), "Unbound Variable") : closureEnv.$grp), Screen1.Lit179, "make a list"), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit85, runtime.$Stthe$Mnnull$Mnvalue$St), $grpdata instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit141), " is not bound in the current context"), "Unbound Variable") : $grpdata), Screen1.Lit180, "dictionary recursive set");
      }

      // Runs even when the group was already stored, handing each element of the group data to the
      // frame5 procedure; the for-each result is returned.
      return runtime.yailForEach(closureEnv.proc$Fn54, $grpdata instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit141), " is not bound in the current context"), "Unbound Variable") : $grpdata);
   }

   @Override
   public Object apply1(ModuleMethod method, Object o) throws Throwable {
      // Selector 5 is this class's only one-argument procedure; other selectors fall back to
      // ModuleBody.
      return method.selector == 5 ? this.lambda54proc(o) : super.apply1(method, o);
   }

   @Override
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      // Accepting the call stores the argument and pc 1 (one argument held) in the context, and
      // returning 0 signals a match.
      if (proc.selector == 5) {
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      } else {
         return super.match1(proc, value1, context);
      }
   }
}
