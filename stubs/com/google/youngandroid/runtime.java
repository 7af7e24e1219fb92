// Stand-in for the component runtime's Scheme module com.google.youngandroid.runtime: the REPL
// flag, the current form, and properties and methods of components reached by their names.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kawa.standard.Scheme;

public class runtime implements Runnable {
  /** FALSE unless a live-development companion sets it before the screen runs. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;

  /** The module's body: the screen being created becomes the current form. */
  @Override
  public void run() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    return invoke(component, property, new Object[] { value }, new Object[] { type });
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
    return invoke(component, method, ((LList) args).toArray(), ((LList) types).toArray());
  }

  public static Object addToCurrentFormEnvironment(Object name, Object value) throws Throwable {
    return formProcedure("add$Mnto$Mnform$Mnenvironment").apply2(name, value);
  }

  /** Makes the component in its container at once, as the form's field and binding of that name. */
  public static Object addComponentWithinRepl(Object container, Object type, Object name, Object properties) throws Throwable {
    Object component = Invoke.make.apply2(type, lookupComponent(container));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
    addToCurrentFormEnvironment(name, component);
    if (properties != Boolean.FALSE) Scheme.applyToArgs.apply1(properties);
    return component;
  }

  private static Procedure formProcedure(String field) throws Throwable {
    return (Procedure) SlotGet.field.apply2($Stthis$Mnform$St, field);
  }

  /** While the form is being built, its own name is not bound yet and stands for the form. */
  private static Object lookupComponent(Object name) throws Throwable {
    Object component = formProcedure("lookup$Mnin$Mnform$Mnenvironment").apply2(name, Boolean.FALSE);
    if (component == Boolean.FALSE && name == SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnname$Mnsymbol"))
      return $Stthis$Mnform$St;
    if (component == Boolean.FALSE) throw new YailRuntimeError("No component named " + name, "Component not found");
    return component;
  }

  /** Calls the component's member of that name with each argument coerced by its type. */
  private static Object invoke(Object name, Object member, Object[] args, Object[] types) throws Throwable {
    Object component = lookupComponent(name);
    for (Method method : component.getClass().getMethods()) {
      if (!method.getName().equals(member.toString()) || method.getParameterCount() != args.length) continue;
      Object[] coerced = new Object[args.length];
      for (int i = 0; i < args.length; i++) coerced[i] = coerce(args[i], types[i], method.getParameterTypes()[i]);
      try {
        return method.invoke(component, coerced);
      } catch (InvocationTargetException failure) {
        throw failure.getCause();
      }
    }
    throw new YailRuntimeError(name + " has no " + member + " taking " + args.length, "Member not found");
  }

  private static Object coerce(Object value, Object type, Class<?> to) {
    if (type.toString().equals("text") && value != null) return value.toString();
    if (type.toString().equals("boolean") && value instanceof Boolean) return value;
    if (type.toString().equals("number") && value instanceof Number) {
      Number number = (Number) value;
      if (to == int.class) return number.intValue();
      if (to == float.class) return number.floatValue();
      return number.doubleValue();
    }
    throw new YailRuntimeError("Cannot coerce " + value + " to " + type, "Bad argument");
  }
}
