/*
 * Holds four zero-argument tests over one captured value, $val, each run through apply0 by its
 * selector. One test checks the length of $val. The others check where the first space occurs in
 * $val. Selectors 8 and 9 are the two operands that selector 10 passes to the runtime's delayed
 * "or", which runs them in order and can stop after the first true result.
 */
package valvadex.ai_servicedeptuk.HeatwebBT5;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Screen1$frame6$1frame7 extends ModuleBody {
   /**
    * Value under test, set by the enclosing code; every test reads it through the unbound-variable
    * guard.
    */
   Object $val;
   Screen1$frame6 staticLink;
   /**
    * The selector, not the number in a field's name, decides which body runs: 7 runs lambda71, 8
    * runs lambda73, 9 runs lambda74, and 10 runs lambda72. A null name and 0 arity make each a
    * nameless thunk.
    */
   final ModuleMethod lambda$Fn70 = new ModuleMethod(this, 7, null, 0);
   final ModuleMethod lambda$Fn72 = new ModuleMethod(this, 8, null, 0);
   final ModuleMethod lambda$Fn73 = new ModuleMethod(this, 9, null, 0);
   final ModuleMethod lambda$Fn71 = new ModuleMethod(this, 10, null, 0);

   Object lambda71() throws Throwable {
      // True when the character length of $val is greater than Screen1.Lit220, the same constant
      // lambda74 compares against.
      return runtime.callYailPrimitive(Scheme.numGrt, LList.list2(runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(this.$val instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit218), " is not bound in the current context"), "Unbound Variable") : this.$val), Screen1.Lit219, "length"), Screen1.Lit220), Screen1.Lit221, ">");
   }

   Object lambda72() throws Throwable {
      // Passes the two thunks themselves rather than their results, so the second test is
      // evaluated only when the first is false.
      return runtime.processOrDelayed$V(new Object[]{this.lambda$Fn72, this.lambda$Fn73});
   }

   Object lambda73() throws Throwable {
      // Compares the space's position in $val, as reported by starts-at, with Screen1.Lit8 using
      // YAIL equality.
      return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.string$Mnstarts$Mnat, LList.list2(this.$val instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit218), " is not bound in the current context"), "Unbound Variable") : this.$val, " "), Screen1.Lit222, "starts at"), Screen1.Lit8), Screen1.Lit223, "=");
   }

   Object lambda74() throws Throwable {
      // Uses the same space position but tests whether it is greater than Screen1.Lit220.
      return runtime.callYailPrimitive(Scheme.numGrt, LList.list2(runtime.callYailPrimitive(runtime.string$Mnstarts$Mnat, LList.list2(this.$val instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit218), " is not bound in the current context"), "Unbound Variable") : this.$val, " "), Screen1.Lit224, "starts at"), Screen1.Lit220), Screen1.Lit225, ">");
   }

   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
      // Selectors 7 to 10 map to the four bodies; any other selector is left to ModuleBody.
      switch (method.selector) {
         case 7:
            return this.lambda71();
         case 8:
            return this.lambda73();
         case 9:
            return this.lambda74();
         case 10:
            return this.lambda72();
         default:
            return super.apply0(method);
      }
   }

   @Override
   public int match0(ModuleMethod proc, CallContext context) {
      // All four selectors take no arguments; pc 0 records that none is held, and returning 0
      // reports a match.
      switch (proc.selector) {
         case 7:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 8:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 9:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 10:
            context.proc = proc;
            context.pc = 0;
            return 0;
         default:
            return super.match0(proc, context);
      }
   }
}
