/*
 * Holds a row's value in $val and the zero-argument tests run on it, with staticLink pointing back
 * to the enclosing frame. lambda81 checks whether the text length is greater than Lit220. lambda82
 * is an "or" of lambda83 and lambda84, which both find where " " starts in $val. apply0 and match0
 * map each lambda$Fn field's selector to its method so the runtime can call these tests as
 * procedures.
 */
package valvadex.ai_servicedeptuk.HeatwebBT5;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Screen1$frame8$1frame9 extends ModuleBody {
    /**
     * Read by lambda81, lambda83 and lambda84. A Package value here signals an unbound-variable
     * error naming Lit218.
     */
    Object $val;
    Screen1$frame8 staticLink;
    /**
     * Field names do not follow the methods: Fn80 is selector 15 (lambda81), Fn82 is 16
     * (lambda83), Fn83 is 17 (lambda84) and Fn81 is 18 (lambda82).
     */
    final ModuleMethod lambda$Fn80 = new ModuleMethod(this, 15, null, 0);
    final ModuleMethod lambda$Fn82 = new ModuleMethod(this, 16, null, 0);
    final ModuleMethod lambda$Fn83 = new ModuleMethod(this, 17, null, 0);
    final ModuleMethod lambda$Fn81 = new ModuleMethod(this, 18, null, 0);

    Object lambda81() throws Throwable {
        // Compares the string length of $val with Lit220 using ">".
        return runtime.callYailPrimitive(Scheme.numGrt, LList.list2(runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(this.$val instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit218), " is not bound in the current context"), "Unbound Variable") : this.$val), Screen1.Lit249, "length"), Screen1.Lit220), Screen1.Lit250, ">");
    }

    Object lambda82() throws Throwable {
        // processOrDelayed runs lambda83, then lambda84, and stops at the first result that is not
        // false.
        return runtime.processOrDelayed$V(new Object[]{this.lambda$Fn82, this.lambda$Fn83});
    }

    Object lambda83() throws Throwable {
        // Checks whether the position where " " starts in $val equals Lit8. lambda84 compares that
        // same position with Lit220 using ">".
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.string$Mnstarts$Mnat, LList.list2(this.$val instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit218), " is not bound in the current context"), "Unbound Variable") : this.$val, " "), Screen1.Lit251, "starts at"), Screen1.Lit8), Screen1.Lit252, "=");
    }

    Object lambda84() throws Throwable {
        return runtime.callYailPrimitive(Scheme.numGrt, LList.list2(runtime.callYailPrimitive(runtime.string$Mnstarts$Mnat, LList.list2(this.$val instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit218), " is not bound in the current context"), "Unbound Variable") : this.$val, " "), Screen1.Lit253, "starts at"), Screen1.Lit220), Screen1.Lit254, ">");
    }

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // Dispatches a zero-argument call by selector; an unknown selector goes to the superclass.
        switch (moduleMethod.selector) {
            case 15:
                return lambda81();
            case 16:
                return lambda83();
            case 17:
                return lambda84();
            case 18:
                return lambda82();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // The four selectors take no arguments, so only proc is set and pc is 0. The method
        // returns 0 to report a match.
        switch (moduleMethod.selector) {
            case 15:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 16:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 17:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}
