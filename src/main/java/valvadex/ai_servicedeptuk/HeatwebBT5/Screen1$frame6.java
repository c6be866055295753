/*
 * Renders nested list data as one HTML string that grows in the field $table. The work runs as
 * four nested for-each loops, each handing the inner part of its items to the next procedure.
 * lambda67proc walks its items and passes each one's part at Lit113 to lambda68proc. lambda68proc
 * writes a section header per item and passes its groups to lambda69proc. lambda69proc writes an
 * <h3> heading per group and passes its rows to lambda70proc, which writes one small table per
 * row. apply1 and match1 map the selector of each proc$Fn field to the method it runs, so
 * yailForEach can call these methods as procedures.
 */
package valvadex.ai_servicedeptuk.HeatwebBT5;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

public class Screen1$frame6 extends ModuleBody {
    /**
     * All four procedures share this text: each step reads the current value, builds a longer
     * string and assigns it back, so output order follows call order. When it still holds a
     * Package, which the runtime uses to mark an unbound variable, reading it signals an "Unbound
     * Variable" runtime error instead.
     */
    Object $table;
    /**
     * These fields are the procedures given to yailForEach, and their names do not follow the
     * methods: Fn69 is selector 11 (lambda70proc), Fn68 is 12 (lambda69proc), Fn67 is 13
     * (lambda68proc) and Fn66 is 14 (lambda67proc).
     */
    final ModuleMethod proc$Fn69 = new ModuleMethod(this, 11, Screen1.Lit149, 4097);
    final ModuleMethod proc$Fn68 = new ModuleMethod(this, 12, Screen1.Lit149, 4097);
    final ModuleMethod proc$Fn67 = new ModuleMethod(this, 13, Screen1.Lit149, 4097);
    final ModuleMethod proc$Fn66 = new ModuleMethod(this, 14, Screen1.Lit149, 4097);

    public Object lambda67proc(Object $item) throws Throwable {
        // Every read of a variable in this class uses the same guard: a Package value signals an
        // unbound-variable error naming the Lit constant; any other value is used as is.
        Object $network = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"), "Unbound Variable") : $item, Screen1.Lit111), Screen1.Lit203, "select list item");
        Object $ndata = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"), "Unbound Variable") : $item, Screen1.Lit113), Screen1.Lit204, "select list item");
        // The guard runs before the loop, so an unbound list fails before any device is written.
        if ($ndata instanceof Package) {
            $ndata = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit121), " is not bound in the current context"), "Unbound Variable");
        }
        // Each element of $ndata goes to lambda68proc through proc$Fn67; the method returns
        // whatever yailForEach returns.
        return runtime.yailForEach(this.proc$Fn67, $ndata);
    }

    // Appends a device section header (name and device type) and then each of its groups
    public Object lambda68proc(Object $item) throws Throwable {
        Object $device = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"), "Unbound Variable") : $item, Screen1.Lit111), Screen1.Lit205, "select list item");
        Object $ddata = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"), "Unbound Variable") : $item, Screen1.Lit113), Screen1.Lit206, "select list item");
        // pieces starts as a one-element list holding the current $table, so the header is added
        // after all earlier output.
        Pair pieces = LList.list1($table instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit207), " is not bound in the current context"), "Unbound Variable") : $table);
        if ($device instanceof Package) {
            $device = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit125), " is not bound in the current context"), "Unbound Variable");
        }
        // chain4 and chain1 append onto the pair held by pieces in place, so the join below sees
        // $table followed by the header pieces. The device type is read along system, then
        // deviceType, then value, and is "" when any step is missing.
        LList.chain1(LList.chain4(pieces, "<br><div class=\"sectionhead\"><big><b>", $device, "</b></big><br><small><i>", runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnrecursive$Mnlookup, LList.list3(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3("system", "deviceType", "value"), Screen1.Lit208, "make a list"), $ddata instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit131), " is not bound in the current context"), "Unbound Variable") : $ddata, ""), Screen1.Lit209, "dictionary recursive lookup")), "</i></small></div>");
        $table = runtime.callYailPrimitive(strings.string$Mnappend, pieces, Screen1.Lit210, "join");
        // $ddata was used in the lookup above through its own guard; it is checked again here
        // before it is looped over.
        if ($ddata instanceof Package) {
            $ddata = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit131), " is not bound in the current context"), "Unbound Variable");
        }
        // Each group in $ddata goes to lambda69proc through proc$Fn68, which adds its own output
        // to $table.
        return runtime.yailForEach(this.proc$Fn68, $ddata);
    }

    // Appends a group heading, then each of its rows, then closes the table
    public void lambda69proc(Object $item) throws Throwable {
        Object $grp = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"), "Unbound Variable") : $item, Screen1.Lit111), Screen1.Lit211, "select list item");
        Object $grpdata = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"), "Unbound Variable") : $item, Screen1.Lit113), Screen1.Lit212, "select list item");
        // For example, with $table "X" and $grp "Pumps" this joins to "X<h3>Pumps</h3>".
        $table = runtime.callYailPrimitive(strings.string$Mnappend, LList.list4($table instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit207), " is not bound in the current context"), "Unbound Variable") : $table, "<h3>", $grp instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit135), " is not bound in the current context"), "Unbound Variable") : $grp, "</h3>"), Screen1.Lit213, "join");
        if ($grpdata instanceof Package) {
            $grpdata = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit141), " is not bound in the current context"), "Unbound Variable");
        }
        // Each row in $grpdata goes to lambda70proc through proc$Fn69. That call must finish
        // before the next line, so the closing tag comes after all rows of the group.
        runtime.yailForEach(this.proc$Fn69, $grpdata);
        // "</table>" is added once per group, after the row markup.
        $table = runtime.callYailPrimitive(strings.string$Mnappend, LList.list2($table instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit207), " is not bound in the current context"), "Unbound Variable") : $table, "</table>"), Screen1.Lit231, "join");
    }

    // Appends one row: title, value (shortened with " ..." when the frame's test holds) and units
    public void lambda70proc(Object $item) throws Throwable {
        // $val is kept on a fresh frame object, not in a local variable, and staticLink points the
        // frame back to this instance. A new frame is made for each row, so no row sees another
        // row's value.
        Screen1$frame6$1frame7 frame = new Screen1$frame6$1frame7();
        frame.staticLink = this;
        Object $key = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"), "Unbound Variable") : $item, Screen1.Lit111), Screen1.Lit214, "select list item");
        Object $keydata = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"), "Unbound Variable") : $item, Screen1.Lit113), Screen1.Lit215, "select list item");
        // $val defaults to "" when the row data has no "value" key.
        frame.$val = runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("value", $keydata instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit147), " is not bound in the current context"), "Unbound Variable") : $keydata, ""), Screen1.Lit216, "dictionary lookup");
        Pair pieces = LList.list1($table instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit207), " is not bound in the current context"), "Unbound Variable") : $table);
        // This guarded copy feeds the title lookup. $keydata itself is guarded again below before
        // the units lookup.
        Object keydata = $keydata instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit147), " is not bound in the current context"), "Unbound Variable") : $keydata;
        if ($key instanceof Package) {
            $key = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit145), " is not bound in the current context"), "Unbound Variable");
        }
        // processAndDelayed runs the frame's tests in order and stops at the first false. Only
        // when none is false is the value cut to segment(Lit111, Lit226) plus " ...". The title
        // falls back to the row key $key when "title" is absent.
        Pair chain = LList.chain1(LList.chain4(pieces, "<table width=\"100%\" cellspacing=\"0\" cellpadding=\"2\"><tr class=\"border_bottom\"><td><small>", runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("title", keydata, $key), Screen1.Lit217, "dictionary lookup"), "</small></td><td align=\"right\"><small><b>", runtime.processAndDelayed$V(new Object[]{frame.lambda$Fn70, frame.lambda$Fn71}) != Boolean.FALSE ? runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(frame.$val instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit218), " is not bound in the current context"), "Unbound Variable") : frame.$val, Screen1.Lit111, Screen1.Lit226), Screen1.Lit227, "segment"), " ..."), Screen1.Lit228, "join") : frame.$val instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit218), " is not bound in the current context"), "Unbound Variable") : frame.$val), "</b></small></td><td width=\"2\"><small>");
        // Same guard as above, applied here because $keydata is still needed for the units lookup.
        if ($keydata instanceof Package) {
            $keydata = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit147), " is not bound in the current context"), "Unbound Variable");
        }
        // The units cell gets "" when "units" is absent, then the row and its table are closed.
        // For example, key "flow" with value "12" and units "l/m", where the cut test fails, adds
        // a row showing flow, 12 and l/m.
        LList.chain1(LList.chain1(chain, runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("units", $keydata, ""), Screen1.Lit229, "dictionary lookup")), "</small></td></tr></table>");
        // The join runs only after the chain calls have finished extending pieces in place.
        $table = runtime.callYailPrimitive(strings.string$Mnappend, pieces, Screen1.Lit230, "join");
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        // A void method returns Values.empty. The two that return give back yailForEach's result,
        // and any other selector goes to the superclass.
        switch (moduleMethod.selector) {
            case 11:
                lambda70proc(obj);
                return Values.empty;
            case 12:
                lambda69proc(obj);
                return Values.empty;
            case 13:
                return lambda68proc(obj);
            case 14:
                return lambda67proc(obj);
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        // Each of the four selectors accepts exactly one argument: it is stored in value1, the
        // method in proc, pc is set to 1, and 0 is returned to report a match. Any other selector
        // goes to the superclass.
        switch (moduleMethod.selector) {
            case 11:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 14:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
    }
}
