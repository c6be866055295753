package valvadex.ai_servicedeptuk.HeatwebBT5;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

/**
 * Builds an HTML report in $table through nested for-each passes. Each handler appends to $table,
 * so the text grows in the order items are visited.
 */
public class Screen1$frame6 extends ModuleBody {
    Object $table;
    /**
     * Field names do not match the handler names. Selector 11 runs lambda70proc (row), 12 runs
     * lambda69proc (group), 13 runs lambda68proc (device) and 14 runs lambda67proc.
     */
    final ModuleMethod proc$Fn69 = new ModuleMethod(this, 11, Screen1.Lit149, 4097);
    final ModuleMethod proc$Fn68 = new ModuleMethod(this, 12, Screen1.Lit149, 4097);
    final ModuleMethod proc$Fn67 = new ModuleMethod(this, 13, Screen1.Lit149, 4097);
    final ModuleMethod proc$Fn66 = new ModuleMethod(this, 14, Screen1.Lit149, 4097);

    /**
     * Top level: takes the item's Lit113 element as a device list and passes each entry to
     * proc$Fn67, which is lambda68proc.
     */
    public Object lambda67proc(Object $item) throws Throwable {
        // A Package value marks an unbound variable. Every read here checks for it and signals
        // "Unbound Variable" rather than using it.
        Object $nwdata = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"), "Unbound Variable") : $item, Screen1.Lit111), Screen1.Lit203, "select list item");
        Object $ndata = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"), "Unbound Variable") : $item, Screen1.Lit113), Screen1.Lit204, "select list item");
        ModuleMethod moduleMethod = this.proc$Fn67;
        if ($ndata instanceof Package) {
            $ndata = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit121), " is not bound in the current context"), "Unbound Variable");
        }
        // An empty device list appends nothing to $table.
        return runtime.yailForEach(moduleMethod, $ndata);
    }

    // Appends a device section header (name and device type) and then each of its groups
    public Object lambda68proc(Object $item) throws Throwable {
        Object $ngrp = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"), "Unbound Variable") : $item, Screen1.Lit111), Screen1.Lit205, "select list item");
        Object $ndata2 = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"), "Unbound Variable") : $item, Screen1.Lit113), Screen1.Lit206, "select list item");
        ModuleMethod moduleMethod = strings.string$Mnappend;
        Object obj = $table instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit207), " is not bound in the current context"), "Unbound Variable") : $table;
        Pair lists = LList.list1(obj);
        if ($ngrp instanceof Package) {
            $ngrp = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit125), " is not bound in the current context"), "Unbound Variable");
        }
        // chain4 and chain1 append onto the pair held by lists in place, so the join below sees
        // $table followed by the header pieces. The device type is read along system, then
        // deviceType, then value, and is "" when any step is missing.
        LList.chain1(LList.chain4(lists, "<br><div class=\"sectionhead\"><big><b>", $ngrp, "</b></big><br><small><i>", runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnrecursive$Mnlookup, LList.list3(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3("system", "deviceType", "value"), Screen1.Lit208, "make a list"), $ndata2 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit131), " is not bound in the current context"), "Unbound Variable") : $ndata2, ""), Screen1.Lit209, "dictionary recursive lookup")), "</i></small></div>");
        $table = runtime.callYailPrimitive(moduleMethod, lists, Screen1.Lit210, "join");
        // The header is joined into $table before the groups run, so it comes before their output.
        // Moving the join after the loop would put the header last.
        ModuleMethod moduleMethod3 = this.proc$Fn68;
        if ($ndata2 instanceof Package) {
            $ndata2 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit131), " is not bound in the current context"), "Unbound Variable");
        }
        return runtime.yailForEach(moduleMethod3, $ndata2);
    }

    // Appends a group heading, then each of its rows, then closes the table
    public void lambda69proc(Object $item) throws Throwable {
        Object $ngrp = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(valvadex.ai_servicedeptuk.HeatwebBT5.Screen1.Lit110), " is not bound in the current context"), "Unbound Variable") : $item, valvadex.ai_servicedeptuk.HeatwebBT5.Screen1.Lit111), valvadex.ai_servicedeptuk.HeatwebBT5.Screen1.Lit211, "select list item");
        Object $ndata2 = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(valvadex.ai_servicedeptuk.HeatwebBT5.Screen1.Lit110), " is not bound in the current context"), "Unbound Variable") : $item, valvadex.ai_servicedeptuk.HeatwebBT5.Screen1.Lit113), valvadex.ai_servicedeptuk.HeatwebBT5.Screen1.Lit212, "select list item");
        ModuleMethod moduleMethod = strings.string$Mnappend;
        Object obj = $table instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(valvadex.ai_servicedeptuk.HeatwebBT5.Screen1.Lit207), " is not bound in the current context"), "Unbound Variable") : $table;
        Object obj2 = $ngrp instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(valvadex.ai_servicedeptuk.HeatwebBT5.Screen1.Lit135), " is not bound in the current context"), "Unbound Variable") : $ngrp;
        // The group key becomes the h3 heading. $table is read before the rows append to it.
        $table = runtime.callYailPrimitive(moduleMethod, LList.list4(obj, "<h3>", obj2, "</h3>"), valvadex.ai_servicedeptuk.HeatwebBT5.Screen1.Lit213, "join");
        ModuleMethod moduleMethod2 = this.proc$Fn69;
        if ($ndata2 instanceof Package) {
            $ndata2 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(valvadex.ai_servicedeptuk.HeatwebBT5.Screen1.Lit141), " is not bound in the current context"), "Unbound Variable");
        }
        // Each row opens and closes its own table. The "</table>" below is appended once, after
        // the last row of this group, even when the group has no rows.
        runtime.yailForEach(moduleMethod2, $ndata2);
        $table = runtime.callYailPrimitive(strings.string$Mnappend, LList.list2($table instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(valvadex.ai_servicedeptuk.HeatwebBT5.Screen1.Lit207), " is not bound in the current context"), "Unbound Variable") : $table, "</table>"), valvadex.ai_servicedeptuk.HeatwebBT5.Screen1.Lit231, "join");
    }

    // Appends one row: title, value (shortened with " ..." when the frame's test holds) and units
    public void lambda70proc(Object $item) throws Throwable {
        // A fresh frame per row holds this row's $val, which the two tests passed to
        // processAndDelayed read.
        Screen1$frame6$1frame7 frame = new Screen1$frame6$1frame7();
        frame.staticLink = this;
        Object $nsense = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"), "Unbound Variable") : $item, Screen1.Lit111), Screen1.Lit214, "select list item");
        Object $ndata2 = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"), "Unbound Variable") : $item, Screen1.Lit113), Screen1.Lit215, "select list item");
        // The value is "" when the row data has no "value" key.
        frame.$val = runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("value", $ndata2 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit147), " is not bound in the current context"), "Unbound Variable") : $ndata2, ""), Screen1.Lit216, "dictionary lookup");
        ModuleMethod moduleMethod = strings.string$Mnappend;
        Pair lists = LList.list1($table instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit207), " is not bound in the current context"), "Unbound Variable") : $table);
        ModuleMethod moduleMethod2 = runtime.yail$Mndictionary$Mnlookup;
        Object obj = $ndata2 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit147), " is not bound in the current context"), "Unbound Variable") : $ndata2;
        if ($nsense instanceof Package) {
            $nsense = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit145), " is not bound in the current context"), "Unbound Variable");
        }
        // processAndDelayed runs the frame's tests in order and stops at the first false. Only
        // when none is false is the value cut to segment(Lit111, Lit226) plus " ...". The title
        // falls back to the row key $nsense when "title" is absent.
        Pair chain = LList.chain1(LList.chain4(lists, "<table width=\"100%\" cellspacing=\"0\" cellpadding=\"2\"><tr class=\"border_bottom\"><td><small>", runtime.callYailPrimitive(moduleMethod2, LList.list3("title", obj, $nsense), Screen1.Lit217, "dictionary lookup"), "</small></td><td align=\"right\"><small><b>", runtime.processAndDelayed$V(new Object[]{frame.lambda$Fn70, frame.lambda$Fn71}) != Boolean.FALSE ? runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(frame.$val instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit218), " is not bound in the current context"), "Unbound Variable") : frame.$val, Screen1.Lit111, Screen1.Lit226), Screen1.Lit227, "segment"), " ..."), Screen1.Lit228, "join") : frame.$val instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit218), " is not bound in the current context"), "Unbound Variable") : frame.$val), "</b></small></td><td width=\"2\"><small>");
        ModuleMethod moduleMethod3 = runtime.yail$Mndictionary$Mnlookup;
        if ($ndata2 instanceof Package) {
            $ndata2 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit147), " is not bound in the current context"), "Unbound Variable");
        }
        // Units default to "". Each row ends by closing its own table.
        LList.chain1(LList.chain1(chain, runtime.callYailPrimitive(moduleMethod3, LList.list3("units", $ndata2, ""), Screen1.Lit229, "dictionary lookup")), "</small></td></tr></table>");
        // The join runs only after the chain calls have finished extending lists in place.
        $table = runtime.callYailPrimitive(moduleMethod, lists, Screen1.Lit230, "join");
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        // Dispatches one-argument calls by selector. Row and group handlers return no value.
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
        // For the four selectors this accepts any single argument: it stores it in value1, sets pc
        // to 1 and returns 0. Other selectors defer to the superclass.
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
