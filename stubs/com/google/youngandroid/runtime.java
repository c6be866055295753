// Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime): the primitives that the blocks call,
// the coercions between the blocks' types, and the calls that reach the current form's components and globals.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.YailDictionary;
import com.google.appinventor.components.runtime.YailList;
import com.google.appinventor.components.runtime.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public class runtime extends ModuleBody {
  static final runtime $instance = new runtime();
  /** True while the blocks run in the live Companion rather than in the built app. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The form whose blocks are running. */
  public static Object $Stthis$Mnform$St;
  public static final Object $Stthe$Mnnull$Mnvalue$St = null;

  public static final ModuleMethod make$Mnyail$Mnlist = primitive(1, "make-yail-list", -4096);
  /** Each argument a [key, value] list. */
  public static final ModuleMethod make$Mnyail$Mndictionary = primitive(2, "make-yail-dictionary", -4096);
  /** Item by its place in the list, counted from 1. */
  public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = primitive(3, "yail-list-get-item", 8194);
  public static final ModuleMethod yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = primitive(4, "yail-list-add-to-list!", -4095);
  public static final ModuleMethod yail$Mnnot = primitive(5, "yail-not", 4097);
  public static final ModuleMethod yail$Mnequal$Qu = primitive(6, "yail-equal?", 8194);
  public static final ModuleMethod yail$Mndictionary$Mnis$Mnkey$Mnin = primitive(7, "yail-dictionary-is-key-in", 8194);
  public static final ModuleMethod yail$Mndictionary$Mnlookup = primitive(8, "yail-dictionary-lookup", 12291);
  /** The value at the end of a path of keys; the default where a step is missing. */
  public static final ModuleMethod yail$Mndictionary$Mnrecursive$Mnlookup =
      primitive(9, "yail-dictionary-recursive-lookup", 12291);
  public static final ModuleMethod yail$Mndictionary$Mnrecursive$Mnset =
      primitive(10, "yail-dictionary-recursive-set", 12291);
  /** Where a piece starts in a text, counted from 1; 0 when it is not there. */
  public static final ModuleMethod string$Mnstarts$Mnat = primitive(11, "string-starts-at", 8194);
  public static final ModuleMethod string$Mncontains = primitive(12, "string-contains", 8194);
  /** The segment of a text from a start counted from 1, of a length. */
  public static final ModuleMethod string$Mnsubstring = primitive(13, "string-substring", 12291);
  public static final ModuleMethod close$Mnapplication = primitive(14, "close-application", 0);

  private static ModuleMethod primitive(int selector, String name, int numArgs) {
    return new ModuleMethod($instance, selector, Symbol.valueOf(name), numArgs);
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    switch (method.selector) {
      case 1:
        return new YailList(args);
      case 2:
        YailDictionary dictionary = new YailDictionary();
        for (Object pair : args) {
          dictionary.put(((YailList) pair).get(0), ((YailList) pair).get(1));
        }
        return dictionary;
      case 3:
        YailList list = (YailList) args[0];
        int index = ((Number) args[1]).intValue();
        if (index < 1 || index > list.size()) {
          signalRuntimeError("Select list item: Attempt to get item number " + index + " of a list of length "
              + list.size() + ": " + getDisplayRepresentation(list), "Invalid list operation");
        }
        return list.get(index - 1);
      case 4:
        ((YailList) args[0]).addAll(Arrays.asList(args).subList(1, args.length));
        return $Stthe$Mnnull$Mnvalue$St;
      case 5:
        return args[0] == Boolean.FALSE ? Boolean.TRUE : Boolean.FALSE;
      case 6:
        return (args[0] instanceof Number && args[1] instanceof Number
            ? ((Number) args[0]).doubleValue() == ((Number) args[1]).doubleValue()
            : String.valueOf(args[0]).equals(String.valueOf(args[1]))) ? Boolean.TRUE : Boolean.FALSE;
      case 7:
        return ((YailDictionary) args[1]).containsKey(args[0]) ? Boolean.TRUE : Boolean.FALSE;
      case 8:
        return ((YailDictionary) args[1]).containsKey(args[0]) ? ((YailDictionary) args[1]).get(args[0]) : args[2];
      case 9:
        Object value = args[1];
        for (Object key : (YailList) args[0]) {
          if (!(value instanceof YailDictionary && ((YailDictionary) value).containsKey(key))) {
            return args[2];
          }
          value = ((YailDictionary) value).get(key);
        }
        return value;
      case 10:
        YailList keys = (YailList) args[0];
        YailDictionary parent = (YailDictionary) args[1];
        for (Object key : keys.subList(0, keys.size() - 1)) {
          parent = (YailDictionary) parent.computeIfAbsent(key, k -> new YailDictionary());
        }
        parent.put(keys.get(keys.size() - 1), args[2]);
        return $Stthe$Mnnull$Mnvalue$St;
      case 11:
        return ((String) args[0]).indexOf((String) args[1]) + 1;
      case 12:
        return ((String) args[0]).contains((String) args[1]) ? Boolean.TRUE : Boolean.FALSE;
      case 13:
        int start = ((Number) args[1]).intValue() - 1;
        return ((String) args[0]).substring(start, start + ((Number) args[2]).intValue());
      case 14:
        ((Form) $Stthis$Mnform$St).finishApplication();
        return $Stthe$Mnnull$Mnvalue$St;
      default:
        return super.applyN(method, args);
    }
  }

  /**
   * Calls a primitive with its arguments coerced to their types (one type symbol an argument);
   * an argument that can't be coerced is a runtime error that names the block.
   */
  public static Object callYailPrimitive(Object primitive, Object args, Object types, Object name) throws Throwable {
    return ((Procedure) primitive).applyN(coerceArgs(args, types, name));
  }

  public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types)
      throws Throwable {
    return invoke(componentName, methodName, coerceArgs(args, types, methodName));
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object propertyName, Object value, Object type)
      throws Throwable {
    return invoke(component, propertyName, coerceArgs(LList.list1(value), LList.list1(type), propertyName));
  }

  public static Object getProperty$1(Object component, Object propertyName) throws Throwable {
    return invoke(component, propertyName, new Object[0]);
  }

  private static Object[] coerceArgs(Object args, Object types, Object name) {
    Object[] values = ((LList) args).toArray();
    Object[] typeNames = ((LList) types).toArray();
    for (int i = 0; i < values.length; i++) {
      Object value = coerce(values[i], typeNames[i].toString());
      if (value == NOT_COERCIBLE) {
        signalRuntimeError("The operation " + name + " cannot accept the arguments: "
            + getDisplayRepresentation(new YailList(values)), "Bad arguments to " + name);
      }
      values[i] = value;
    }
    return values;
  }

  private static final Object NOT_COERCIBLE = new Object();

  private static Object coerce(Object value, String type) {
    switch (type) {
      case "text":
        return value instanceof String ? value : getDisplayRepresentation(value);
      case "number":
        if (value instanceof String) {
          try {
            return Double.valueOf((String) value);
          } catch (NumberFormatException notNumber) {
            return NOT_COERCIBLE;
          }
        }
        return value instanceof Number ? value : NOT_COERCIBLE;
      case "boolean":
        return value instanceof Boolean ? value : NOT_COERCIBLE;
      case "list":
        return value instanceof YailList ? value : NOT_COERCIBLE;
      case "dictionary":
        return value instanceof YailDictionary ? value : NOT_COERCIBLE;
      default:
        return value;
    }
  }

  /** Calls the component's method (a property's getter or setter) of that name that takes the arguments. */
  private static Object invoke(Object componentName, Object methodName, Object[] args) throws Throwable {
    Object component = componentName instanceof Symbol
        ? ((Form) $Stthis$Mnform$St).form$Mnenvironment.get(componentName) : componentName;
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals(methodName.toString()) && method.getParameterCount() == args.length) {
        try {
          Object result = method.invoke(component, args);
          // The blocks test truth against Boolean.FALSE itself, and reflection boxes anew.
          return result instanceof Boolean ? Boolean.valueOf((Boolean) result) : result;
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    return signalRuntimeError("No method " + methodName + " of " + componentName + " takes " + args.length
        + " arguments", "Invalid method");
  }

  /** Calls proc with each item of a list, or with each [key, value] of a dictionary. */
  public static Object yailForEach(Object proc, Object items) throws Throwable {
    Object[] each;
    if (items instanceof YailList) {
      each = ((YailList) items).toArray();
    } else if (items instanceof YailDictionary) {
      ArrayList<Object> pairs = new ArrayList<>();
      for (Map.Entry<Object, Object> entry : ((YailDictionary) items).entrySet()) {
        pairs.add(new YailList(entry.getKey(), entry.getValue()));
      }
      each = pairs.toArray();
    } else {
      return signalRuntimeError("The second argument to foreach is not a list. The second argument is: "
          + getDisplayRepresentation(items), "Bad list argument to foreach");
    }
    for (Object item : each) {
      ((Procedure) proc).apply1(item);
    }
    return $Stthe$Mnnull$Mnvalue$St;
  }

  /** and: runs the thunks in turn up to the first that gives false. */
  public static Object processAndDelayed$V(Object[] delayedArgs) throws Throwable {
    Object result = Boolean.TRUE;
    for (Object thunk : delayedArgs) {
      result = ((Procedure) thunk).apply0();
      if (result == Boolean.FALSE) {
        break;
      }
    }
    return result;
  }

  /** or: runs the thunks in turn up to the first that does not give false. */
  public static Object processOrDelayed$V(Object[] delayedArgs) throws Throwable {
    Object result = Boolean.FALSE;
    for (Object thunk : delayedArgs) {
      result = ((Procedure) thunk).apply0();
      if (result != Boolean.FALSE) {
        break;
      }
    }
    return result;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  /** The text in which a value shows: a whole number within a long's range without ".0", a dictionary as JSON. */
  public static String getDisplayRepresentation(Object value) {
    if (value instanceof Double || value instanceof Float) {
      double number = ((Number) value).doubleValue();
      if (number == (long) number) {
        return Long.toString((long) number);
      }
    }
    return value == null ? "" : value.toString();
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
    Map<Symbol, Object> environment = ((Form) $Stthis$Mnform$St).global$Mnvar$Mnenvironment;
    return environment.containsKey(name) ? environment.get(name) : defaultValue;
  }

  public static void addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
    ((Form) $Stthis$Mnform$St).global$Mnvar$Mnenvironment.put(name, value);
  }

  /** The Companion's way to add a component: made at once in its container, bound, its properties set. */
  public static void addComponentWithinRepl(Object containerName, Object componentType, Object componentName,
      Object initPropsThunk) throws Throwable {
    Form form = (Form) $Stthis$Mnform$St;
    Object component = Class.forName(componentType.toString()).getConstructor(ComponentContainer.class)
        .newInstance(form.form$Mnenvironment.get(containerName));
    form.form$Mnenvironment.put((Symbol) componentName, component);
    if (initPropsThunk != Boolean.FALSE) {
      ((Procedure) initPropsThunk).apply0();
    }
  }
}
