/*
 * Builds an HTML report string by walking nested YAIL lists of pairs four levels deep and
 * appending to the shared $table field. lambda77proc hands each device entry to lambda78proc,
 * which writes a section heading and hands each group to lambda79proc. lambda79proc writes an h3
 * heading, hands each key entry to lambda80proc to add a one-row table, and then appends
 * "</table>". Each procedure reads $table, appends to it and stores the result back, so the output
 * follows traversal order. Any value that is a java.lang.Package is treated as an unbound variable
 * and raises an "Unbound Variable" runtime error.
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

public class Screen1$frame8 extends ModuleBody {
    /**
     * Shared accumulator of the HTML built so far. Every procedure reads it before writing a
     * longer string back, nothing here resets it, and it is read before it is first written, so it
     * needs a starting value.
     */
    Object $table;
    /**
     * apply1 and match1 switch on each selector: 22 runs lambda77proc, 21 lambda78proc, 20
     * lambda79proc and 19 lambda80proc. So proc$Fn77 runs lambda78proc, not lambda77proc. 4097 is
     * Kawa's packed arity, minimum 1 in the low 12 bits and maximum 1 above them, so each
     * procedure takes exactly one argument.
     */
    final ModuleMethod proc$Fn76 = new ModuleMethod(this, 22, Screen1.Lit149, 4097);
    final ModuleMethod proc$Fn77 = new ModuleMethod(this, 21, Screen1.Lit149, 4097);
    final ModuleMethod proc$Fn78 = new ModuleMethod(this, 20, Screen1.Lit149, 4097);
    final ModuleMethod proc$Fn79 = new ModuleMethod(this, 19, Screen1.Lit149, 4097);

    /**
     * Outermost step. The element of item at Lit113 is the network data, a list of device pairs,
     * and each one goes to lambda78proc through proc$Fn77.
     */
    public Object lambda77proc(Object $item) throws Throwable {
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"), "Unbound Variable") : $item, Screen1.Lit111), Screen1.Lit235, "select list item");
        Object $networkdata = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"), "Unbound Variable") : $item, Screen1.Lit113), Screen1.Lit236, "select list item");
        // The Package check runs before the loop, so an unbound value raises the error instead of
        // being iterated.
        if ($networkdata instanceof Package) {
            $networkdata = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit121), " is not bound in the current context"), "Unbound Variable");
        }
        return runtime.yailForEach(this.proc$Fn77, $networkdata);
    }

    /**
     * Example: with device "Boiler" and a deviceType value "Gas", $table gains <br><div
     * class="sectionhead"><big><b>Boiler</b></big><br><small><i>Gas</i></small></div>. Both texts
     * are HTML-escaped.
     */
    public Object lambda78proc(Object $item) throws Throwable {
        Object $device = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"), "Unbound Variable") : $item, Screen1.Lit111), Screen1.Lit237, "select list item");
        Object $ddata = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"), "Unbound Variable") : $item, Screen1.Lit113), Screen1.Lit238, "select list item");
        Pair pieces = LList.list1($table instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit207), " is not bound in the current context"), "Unbound Variable") : $table);
        if ($device instanceof Package) {
            $device = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit125), " is not bound in the current context"), "Unbound Variable");
        }
        // LList.chain1 appends to pieces in place and returns the new last pair. So by the
        // join, pieces holds the table text, the markup, the device name, the device type and the
        // closing tags, in that order.
        Pair heading = LList.chain1(LList.chain1(LList.chain1(pieces, "<br><div class=\"sectionhead\"><big><b>"), escapeHtml($device)), "</b></big><br><small><i>");
        // Follows the keys system, deviceType and value down through ddata and yields "" if the
        // path is missing, so a device without a type gets an empty italic line.
        Object deviceType = runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnrecursive$Mnlookup, LList.list3(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3("system", "deviceType", "value"), Screen1.Lit239, "make a list"), $ddata instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit131), " is not bound in the current context"), "Unbound Variable") : $ddata, ""), Screen1.Lit240, "dictionary recursive lookup");
        LList.chain1(LList.chain1(heading, escapeHtml(deviceType)), "</i></small></div>");
        // pieces are joined only after every chain call, because the later chains lengthen the same
        // list. Joining earlier would drop the device type and the closing div.
        this.$table = runtime.callYailPrimitive(strings.string$Mnappend, pieces, Screen1.Lit241, "join");
        if ($ddata instanceof Package) {
            $ddata = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit131), " is not bound in the current context"), "Unbound Variable");
        }
        // ddata is iterated as groups by lambda79proc through proc$Fn78. The heading was already
        // joined into $table, so group output comes after it.
        return runtime.yailForEach(this.proc$Fn78, $ddata);
    }

    /**
     * Writes one group: an h3 with the escaped group name, then a row for each entry, then
     * "</table>".
     */
    public void lambda79proc(Object $item) throws Throwable {
        Object $grp = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"), "Unbound Variable") : $item, Screen1.Lit111), Screen1.Lit242, "select list item");
        Object $grpdata = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"), "Unbound Variable") : $item, Screen1.Lit113), Screen1.Lit243, "select list item");
        // Snapshot of $table taken before any row is added. It is only right for the heading join
        // that follows.
        Object table = $table instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit207), " is not bound in the current context"), "Unbound Variable") : $table;
        if ($grp instanceof Package) {
            $grp = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit135), " is not bound in the current context"), "Unbound Variable");
        }
        this.$table = runtime.callYailPrimitive(strings.string$Mnappend, LList.list4(table, "<h3>", escapeHtml($grp), "</h3>"), Screen1.Lit244, "join");
        if ($grpdata instanceof Package) {
            $grpdata = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit141), " is not bound in the current context"), "Unbound Variable");
        }
        // lambda80proc keeps replacing $table while this loop runs. So the next line re-reads the
        // field instead of the snapshot in table, which would throw away every row.
        runtime.yailForEach(this.proc$Fn79, $grpdata);
        this.$table = runtime.callYailPrimitive(strings.string$Mnappend, LList.list2($table instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit207), " is not bound in the current context"), "Unbound Variable") : $table, "</table>"), Screen1.Lit259, "join");
    }

    /**
     * Adds one row. Example: key "temp" whose keydata has value "21", units "C" and no title gives
     * a row with "temp", "21" and "C". The val column is cut to a segment plus " ..." when
     * frame9's delayed test is true.
     */
    public void lambda80proc(Object $item) throws Throwable {
        // frame9 holds val and the two lambdas used for the cut test. staticLink lets it reach
        // this frame.
        Screen1$frame8$1frame9 frame9 = new Screen1$frame8$1frame9();
        frame9.staticLink = this;
        Object $key = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"), "Unbound Variable") : $item, Screen1.Lit111), Screen1.Lit245, "select list item");
        Object $keydata = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit110), " is not bound in the current context"), "Unbound Variable") : $item, Screen1.Lit113), Screen1.Lit246, "select list item");
        // val is stored on frame9, not in a local, and is set before processAndDelayed runs
        // further down. A missing "value" key gives "".
        frame9.$val = runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("value", $keydata instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit147), " is not bound in the current context"), "Unbound Variable") : $keydata, ""), Screen1.Lit247, "dictionary lookup");
        Pair pieces = LList.list1($table instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit207), " is not bound in the current context"), "Unbound Variable") : $table);
        Object keydata = $keydata instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit147), " is not bound in the current context"), "Unbound Variable") : $keydata;
        if ($key instanceof Package) {
            $key = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit145), " is not bound in the current context"), "Unbound Variable");
        }
        // If keydata has no "title", the key itself is used as the row label.
        Object title = runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("title", keydata, $key), Screen1.Lit248, "dictionary lookup");
        // Long values are shortened and marked with an ellipsis
        Pair row = LList.chain1(LList.chain4(pieces, "<table width=\"100%\" cellspacing=\"0\" cellpadding=\"2\"><tr class=\"border_bottom\"><td><small>", escapeHtml(title), "</small></td><td align=\"right\"><small><b>", escapeHtml(runtime.processAndDelayed$V(new Object[]{frame9.lambda$Fn80, frame9.lambda$Fn81}) != Boolean.FALSE ? runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(frame9.$val instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit218), " is not bound in the current context"), "Unbound Variable") : frame9.$val, Screen1.Lit111, Screen1.Lit226), Screen1.Lit255, "segment"), " ..."), Screen1.Lit256, "join") : frame9.$val instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit218), " is not bound in the current context"), "Unbound Variable") : frame9.$val)), "</b></small></td><td width=\"2\"><small>");
        if ($keydata instanceof Package) {
            $keydata = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit147), " is not bound in the current context"), "Unbound Variable");
        }
        // Units default to "" when missing, which leaves the third cell empty but keeps the row's
        // markup whole.
        LList.chain1(LList.chain1(row, escapeHtml(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("units", $keydata, ""), Screen1.Lit257, "dictionary lookup"))), "</small></td></tr></table>");
        // The join comes after the units chain, because that chain lengthens the same pieces list.
        // Only then is the row complete.
        this.$table = runtime.callYailPrimitive(strings.string$Mnappend, pieces, Screen1.Lit258, "join");
    }

    /**
     * Escapes in a single pass, so one call never double-escapes. Escaping text that is already
     * escaped does: "&lt;" becomes "&amp;lt;". For example "a<b & 'c'" becomes "a&lt;b &amp;
     * &#39;c&#39;". Values that are not CharSequence, such as numbers, come back unchanged and are
     * not escaped.
     */
    private static Object escapeHtml(Object value) {
        if (!(value instanceof CharSequence)) {
            return value;
        }
        String text = value.toString();
        // The capacity is the input length. Each escaped character adds up to five more chars, so
        // the builder grows only when something is escaped.
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '&': out.append("&amp;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&#39;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        // Routes a one-argument call to the procedure behind the selector. lambda80proc and
        // lambda79proc return nothing, so Values.empty stands in as their result. Unknown
        // selectors go to ModuleBody.
        switch (moduleMethod.selector) {
            case 19:
                lambda80proc(arg1);
                return Values.empty;
            case 20:
                lambda79proc(arg1);
                return Values.empty;
            case 21:
                return lambda78proc(arg1);
            case 22:
                return lambda77proc(arg1);
            default:
                return super.apply1(moduleMethod, arg1);
        }
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        // Accepts any single argument for selectors 19 to 22 and stores it and the procedure in
        // the call context. Returning 0 reports a match, so the runtime then calls apply1 with
        // that value.
        switch (moduleMethod.selector) {
            case 19:
            case 20:
            case 21:
            case 22:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, arg1, callContext);
        }
    }
}
