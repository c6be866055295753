/*
 * Dispatches calls to the screen's module procedures, each identified by an integer selector on
 * its ModuleMethod, either to an instance handler on the Screen1 object held in $main or to a
 * static Screen1 method. For each arity there is a pair of methods. The matchN method checks
 * argument types, stores the arguments in the CallContext with proc and pc set, and returns 0 to
 * accept. The applyN method converts the arguments where needed and makes the call. Because the
 * arity chooses the pair, one selector can appear in more than one pair, as 29 does for one and
 * two arguments. Selectors not listed in a pair are passed on to ModuleBody.
 */
package valvadex.ai_servicedeptuk.HeatwebBT5;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Routes calls of the screen's module methods, by selector, to the matching
 * Screen1 handler or block body.
 */
public class Screen1$frame extends ModuleBody
{
  /**
   * The Screen1 instance that the instance handlers run on. It must be set before any selector
   * that uses it is applied, or those cases throw NullPointerException. Cases that call static
   * Screen1 methods never read it.
   */
  Screen1 $main;
  
  /**
   * Handles zero-argument procedures. Each listed selector returns the target's result unchanged,
   * so the caller sees whatever the Screen1 method returned.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    // Only the selector value picks the branch; the order of cases has no effect. For example,
    // selector 162 reaches BluetoothServer1$ConnectionAccepted even though it is listed before
    // 163.
    switch (method.selector)
    {
    default: 
      // Selectors with no zero-argument case here are passed to ModuleBody unchanged.
      return super.apply0(method);
    case 173: 
      // Component event handlers run as instance methods on $main. The lambdaN cases call static
      // Screen1 methods and need no instance.
      return this.$main.Clock3$Timer();
    case 172: 
      return Screen1.lambda136();
    case 171: 
      return Screen1.lambda135();
    case 169: 
      return this.$main.Clock2$Timer();
    case 166: 
      return this.$main.Clock1$Timer();
    case 164: 
      return Screen1.lambda133();
    case 162: 
      return this.$main.BluetoothServer1$ConnectionAccepted();
    case 163: 
      return Screen1.lambda132();
    case 161: 
      return Screen1.lambda131();
    case 160: 
      return Screen1.lambda130();
    case 159: 
      return Screen1.lambda129();
    case 158: 
      return Screen1.lambda128();
    case 157: 
      return Screen1.lambda127();
    case 156: 
      return Screen1.lambda126();
    case 155: 
      return Screen1.lambda125();
    case 154: 
      return Screen1.lambda124();
    case 128: 
      return this.$main.btnExit$Click();
    case 129: 
      return Screen1.lambda102();
    case 130: 
      return Screen1.lambda103();
    case 131: 
      return Screen1.lambda104();
    case 132: 
      return Screen1.lambda105();
    case 133: 
      return Screen1.lambda106();
    case 134: 
      return Screen1.lambda107();
    case 135: 
      return this.$main.btnSend$Click();
    case 136: 
      return Screen1.lambda108();
    case 137: 
      return Screen1.lambda109();
    case 138: 
      return Screen1.lambda110();
    case 139: 
      return Screen1.lambda111();
    case 140: 
      return this.$main.ListPicker1$AfterPicking();
    case 141: 
      return this.$main.ListPicker1$BeforePicking();
    case 142: 
      return Screen1.lambda114();
    case 143: 
      return Screen1.lambda115();
    case 144: 
      return Screen1.lambda116();
    case 145: 
      return Screen1.lambda117();
    case 146: 
      return this.$main.Image2$Click();
    case 147: 
      return Screen1.lambda118();
    case 148: 
      return Screen1.lambda119();
    case 149: 
      return Screen1.lambda120();
    case 150: 
      return Screen1.lambda121();
    case 151: 
      return Screen1.lambda122();
    case 152: 
      return Screen1.lambda123();
    case 127: 
      return Screen1.lambda101();
    case 126: 
      return Screen1.lambda100();
    case 125: 
      return this.$main.btnClear$Click();
    case 124: 
      return Screen1.lambda99();
    case 123: 
      return Screen1.lambda98();
    case 122: 
      return Screen1.lambda97();
    case 121: 
      return Screen1.lambda96();
    case 120: 
      return this.$main.btnDisconnect$Click();
    case 119: 
      return Screen1.lambda95();
    case 118: 
      return Screen1.lambda94();
    case 117: 
      return this.$main.buttonScan$Click();
    case 115: 
      return Screen1.lambda92();
    case 116: 
      return Screen1.lambda93();
    case 113: 
      return this.$main.lipConnect$BeforePicking();
    case 112: 
      return Screen1.lambda91();
    case 111: 
      return Screen1.lambda90();
    case 110: 
      return Screen1.lambda89();
    case 109: 
      return Screen1.lambda88();
    case 108: 
      return Screen1.lambda87();
    case 107: 
      return Screen1.lambda86();
    case 114: 
      return this.$main.lipConnect$AfterPicking();
    case 104: 
      return Screen1.lambda85();
    case 103: 
      return Screen1.lambda75();
    case 102: 
      return Screen1.lambda76();
    case 101: 
      return Screen1.lambda66();
    case 100: 
      return Screen1.lambda65();
    case 99: 
      return Screen1.lambda63();
    case 98: 
      return Screen1.lambda64();
    case 97: 
      return Screen1.lambda62();
    case 96: 
      return Screen1.lambda61();
    case 95: 
      return Screen1.lambda60();
    case 94: 
      return Screen1.lambda59();
    case 93: 
      return Screen1.lambda57();
    case 92: 
      return Screen1.lambda58();
    case 105: 
      // Selector 105 sits among static cases but is an instance call, so it also depends on $main
      // being set.
      return this.$main.Screen1$Initialize();
    case 91: 
      return Screen1.lambda56();
    case 90: 
      return Screen1.lambda50();
    case 85: 
      return Screen1.lambda43();
    case 82: 
      return Screen1.lambda41();
    case 81: 
      return Screen1.lambda39();
    case 80: 
      return Screen1.lambda40();
    case 79: 
      return Screen1.lambda38();
    case 78: 
      return Screen1.lambda36();
    case 75: 
      return Screen1.lambda33();
    case 72: 
      return Screen1.lambda30();
    case 69: 
      return Screen1.lambda28();
    case 68: 
      return Screen1.lambda27();
    case 67: 
      return Screen1.lambda25();
    case 64: 
      return Screen1.lambda22();
    case 61: 
      return Screen1.lambda19();
    case 58: 
      return Screen1.lambda16();
    case 57: 
      return Screen1.lambda17();
    case 56: 
      return Screen1.lambda15();
    case 55: 
      return Screen1.lambda14();
    case 54: 
      return Screen1.lambda13();
    case 53: 
      return Screen1.lambda8();
    case 52: 
      return Screen1.lambda9();
    case 51: 
      return Screen1.lambda12();
    case 50: 
      return Screen1.lambda11();
    case 49: 
      return Screen1.lambda10();
    case 48: 
      return Screen1.lambda4();
    case 47: 
      return Screen1.lambda7();
    case 46: 
      return Screen1.lambda6();
    case 45: 
      return Screen1.lambda5();
    case 44: 
      return Screen1.lambda3();
    case 43: 
      // $define is called only for its effect and its result is not used. The case returns
      // Values.empty so the caller still receives an object.
      this.$main.$define();
      return Values.empty;
    case 42: 
      return Screen1.lambda2();
    }
  }
  
  /**
   * Prepares zero-argument calls. For each listed selector it records the method in context.proc,
   * sets context.pc to 0 as the count of stored arguments, and returns 0 to accept. There are no
   * arguments to check, so no listed case rejects a call.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match0(method, context);
    case 173: 
      // Every case in this switch runs the same three statements. A selector added to apply0
      // without a case here is deferred by match0 to ModuleBody.
      context.proc = method;
      context.pc = 0;
      return 0;
    case 172: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 171: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 169: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 166: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 164: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 163: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 162: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 161: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 160: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 159: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 158: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 157: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 156: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 155: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 154: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 152: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 151: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 150: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 149: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 148: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 147: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 146: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 145: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 144: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 143: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 142: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 141: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 140: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 139: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 138: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 137: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 136: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 135: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 134: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 133: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 132: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 131: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 130: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 129: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 128: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 127: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 126: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 125: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 124: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 123: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 122: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 121: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 120: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 119: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 118: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 117: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 116: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 115: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 114: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 113: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 112: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 111: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 110: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 109: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 108: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 107: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 105: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 104: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 103: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 102: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 101: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 100: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 99: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 98: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 97: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 96: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 95: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 94: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 93: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 92: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 91: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 90: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 85: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 82: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 81: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 80: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 79: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 78: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 75: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 72: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 69: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 68: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 67: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 64: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 61: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 58: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 57: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 56: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 55: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 54: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 53: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 52: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 51: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 50: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 49: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 48: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 47: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 46: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 45: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 44: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 43: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 42: 
      context.proc = method;
      context.pc = 0;
      return 0;
    }
  }
  
  /**
   * Handles one-argument procedures. Most cases pass arg through untouched. The cases for 26, 29
   * and 31 first cast it to the type their target declares, and the cases whose result is not used
   * return Values.empty instead.
   */
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply1(method, arg);
    case 168: 
      // The scan result is passed on as received; neither match1 nor this case enforces a type for
      // it.
      return this.$main.BarcodeScanner1$AfterScan(arg);
    case 167: 
      return this.$main.File1$AfterFileSaved(arg);
    case 165: 
      // Selector 165 calls lambda134cont, a static method, so like the other lambda cases it does
      // not read $main.
      return Screen1.lambda134cont(arg);
    case 153: 
      return this.$main.WebViewer1$WebViewStringChange(arg);
    case 89: 
      return Screen1.lambda51(arg);
    case 88: 
      return Screen1.lambda52proc(arg);
    case 87: 
      return Screen1.lambda45(arg);
    case 86: 
      return Screen1.lambda46proc(arg);
    case 84: 
      return Screen1.lambda44(arg);
    case 83: 
      return Screen1.lambda42(arg);
    case 77: 
      return Screen1.lambda37(arg);
    case 76: 
      return Screen1.lambda35(arg);
    case 74: 
      return Screen1.lambda34(arg);
    case 73: 
      return Screen1.lambda32(arg);
    case 71: 
      return Screen1.lambda31(arg);
    case 70: 
      return Screen1.lambda29(arg);
    case 66: 
      return Screen1.lambda26(arg);
    case 65: 
      return Screen1.lambda24(arg);
    case 63: 
      return Screen1.lambda23(arg);
    case 62: 
      return Screen1.lambda21(arg);
    case 60: 
      return Screen1.lambda20(arg);
    case 59: 
      return Screen1.lambda18(arg);
    case 38: 
      // The results of processException, sendError, addToFormDoAfterCreation and androidLogForm
      // are not used here, so each of these cases answers Values.empty.
      this.$main.processException(arg);
      return Values.empty;
    case 37: 
      this.$main.sendError(arg);
      return Values.empty;
    case 36: 
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 31: 
    {
      Symbol symbol;
      try
      {
        // A null arg passes this cast, because Java allows casting null to any reference type.
        // match1 rejects null for the same selector, because instanceof is false for null.
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        // A failed cast becomes a WrongType that carries the hyphenated procedure name and the
        // 1-based argument position, here 1, instead of a bare ClassCastException.
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      // The primitive boolean is boxed to the shared Boolean.TRUE or Boolean.FALSE constant. A
      // caller comparing by identity with Boolean.FALSE, as case 40 of apply4 does, therefore sees
      // the expected value.
      return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 29: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
      // Selector 29 also appears in apply2 with a second argument. The number of arguments decides
      // which lookupInFormEnvironment overload runs.
      return this.$main.lookupInFormEnvironment(symbol);
    }
    case 27: 
      this.$main.androidLogForm(arg);
      return Values.empty;
    case 26: 
    {
      Bundle bundle;
      try
      {
        bundle = (Bundle)arg;
      }
      catch (ClassCastException e)
      {
        // The message for onCreate uses the Java method name, unlike the hyphenated names in the
        // other cases.
        throw new WrongType(e, "onCreate", 1, arg);
      }
      this.$main.onCreate(bundle);
      return Values.empty;
    }
    case 25: 
      // getSimpleName's result is returned as is, and arg is not cast.
      return this.$main.getSimpleName(arg);
    }
  }
  
  /**
   * Prepares one-argument calls by storing arg in context.value1, setting pc to 1 and returning 0.
   * Selectors 38, 31, 29 and 26 first test arg's type. When that test fails they return a nonzero
   * code without touching the context, so no target is entered.
   */
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match1(method, arg, context);
    case 168: 
      context.value1 = arg;
      context.proc = method;
      // pc holds the number of arguments stored in the context, which equals the arity this method
      // serves.
      context.pc = 1;
      return 0;
    case 167: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 165: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 153: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 89: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 88: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 87: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 86: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 84: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 83: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 77: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 76: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 74: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 73: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 71: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 70: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 66: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 65: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 63: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 62: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 60: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 59: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 38: 
      // processException's selector accepts only a Throwable. A null arg also fails this test.
      if (!(arg instanceof Throwable)) {
        // All one-argument rejections here use this same nonzero code, since each check is on the
        // first argument.
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 37: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 36: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 31: 
      // These checks mirror the casts in apply1 for the same selectors, so a value that passes
      // here also passes the cast there.
      if (!(arg instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 29: 
      if (!(arg instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 27: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 26: 
      // onCreate accepts only a Bundle here. A null state is therefore rejected at this step even
      // though the cast in apply1 would let it through.
      if (!(arg instanceof Bundle)) {
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 25: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
  }
  
  /**
   * Handles two-argument procedures. Only the first argument is ever cast, to Symbol for 32, 29
   * and 28. The second argument is passed through untouched in every case, and the cases whose
   * result is not used return Values.empty.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply2(method, arg1, arg2);
    case 41: 
      // lookupHandler's return value goes straight back to the caller.
      return this.$main.lookupHandler(arg1, arg2);
    case 35: 
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 33: 
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 32: 
    {
      Symbol symbol;
      try
      {
        // Only arg1 is converted. arg2 may be any object, null included, and reaches
        // addToGlobalVarEnvironment as given.
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      this.$main.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 29: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      // This is the two-argument form of the lookup that apply1 also handles; arg2 becomes the
      // overload's second parameter.
      return this.$main.lookupInFormEnvironment(symbol, arg2);
    }
    case 28: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      this.$main.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    }
    }
  }
  
  /**
   * Prepares two-argument calls by storing arg1 and arg2 in value1 and value2 and setting pc to 2.
   * Selectors 32, 29 and 28 reject a non-Symbol arg1 before anything is stored, while 41, 35 and
   * 33 accept any pair.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match2(method, arg1, arg2, context);
    case 41: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      // A pc of 2 records that two values are stored in the context.
      context.pc = 2;
      return 0;
    case 35: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 33: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 32: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 29: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 28: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
  }
  
  /**
   * Handles four-argument procedures. The two event handlers and addToComponents receive their
   * arguments untouched. dispatchGenericEvent and dispatchEvent cast each argument in order, so
   * the first bad argument raises WrongType with its position.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 170: 
      // LocationChanged receives all four values uncast, so any conversion is left to the handler.
      return this.$main.LocationSensor1$LocationChanged(arg1, arg2, arg3, arg4);
    case 106: 
      // Screen1$ErrorOccurred is an instance handler, so like 170 it needs $main to be set.
      return this.$main.Screen1$ErrorOccurred(arg1, arg2, arg3, arg4);
    case 40: 
    {
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
      }
      String eventName;
      try
      {
        eventName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
      }
      // There is no cast here. Only the Boolean.FALSE object reads as false; any other value,
      // whether null, Boolean.TRUE or a number, reads as true.
      boolean notAlreadyHandled = arg3 != Boolean.FALSE;
      Object[] args;
      try
      {
        // arg4 must already be an Object[]. A list or any other collection fails this cast and is
        // reported at argument position 4.
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
      }
      // All four converted values go to dispatchGenericEvent, and the case returns Values.empty
      // because no result is used.
      this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
      return Values.empty;
    }
    case 39: 
    {
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      // dispatchEvent's boolean result is boxed to the shared Boolean constants for the caller.
      return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 34: 
      // addToComponents gets all four arguments without checks or casts.
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    }
  }
  
  /**
   * Prepares four-argument calls by storing the arguments in value1 to value4 and setting pc to 4.
   * Type checks run in argument order and stop at the first failure, returning a code tied to the
   * failing position.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match4(method, arg1, arg2, arg3, arg4, context);
    case 170: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 106: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 40: 
      // Selector 40 checks only arg1 and arg2. arg3 needs no check because apply4 only compares it
      // with Boolean.FALSE. A non-array arg4 is accepted here and fails only at the cast in
      // apply4.
      if (!(arg1 instanceof Component)) {
        return -786431;
      }
      context.value1 = arg1;
      if (!(arg2 instanceof String)) {
        return -786430;
      }
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 39: 
      if (!(arg1 instanceof Component)) {
        return -786431;
      }
      // value1 is written before arg2 is tested, so a rejection at arg2 or later still leaves the
      // earlier values in the context.
      context.value1 = arg1;
      if (!(arg2 instanceof String)) {
        return -786430;
      }
      context.value2 = arg2;
      if (!(arg3 instanceof String)) {
        // The rejection codes rise by one per argument position: arg1 gives -786431, arg2 -786430,
        // arg3 -786429 and arg4 -786428.
        return -786429;
      }
      context.value3 = arg3;
      if (!(arg4 instanceof Object[])) {
        return -786428;
      }
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 34: 
      // Selector 34 accepts any four values, which matches the uncast call in apply4.
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    }
  }
}
