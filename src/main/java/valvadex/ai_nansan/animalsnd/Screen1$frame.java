/*
 * Routes calls made on the form's ModuleMethod objects to Screen1's Java methods, choosing the
 * target by each ModuleMethod's selector number. Kawa first calls a matchN method, which checks
 * the argument types for that selector. On success it stores the arguments, the procedure and the
 * argument count in the CallContext and returns 0. The matching applyN method then casts the
 * arguments and makes the call. The selector numbers here must stay equal to the ones Screen1's
 * constructor passes when it builds each ModuleMethod, and the form field must be set before any
 * call arrives.
 */
package valvadex.ai_nansan.animalsnd;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen1$frame extends ModuleBody {
  /**
   * Every case calls through this form. Screen1's constructor assigns it right after creating the
   * frame, and nothing here reassigns it, so one frame only ever reaches one form.
   */
  Screen1 form;
  
  /**
   * Handles the one-argument selectors. Java methods that return void answer Values.empty,
   * Scheme's no-value result. A failed cast becomes a WrongType that names the Scheme-side
   * procedure and the argument's position, which is 1 in every case here.
   */
  @Override
  public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
    switch (proc.selector) {
      
      case 1:
        this.form.androidLogForm(arg1);
        return Values.empty;
      // Selector 3 also appears in apply2. With one argument, the lookup falls back to Screen1's
      // Boolean.FALSE default; with two arguments, the caller supplies the default.
      case 3: {
        Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "lookup-in-form-environment", 1, arg1);
        } 
        return this.form.lookupInFormEnvironment(symbol);
      }
      case 5: {
        Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "is-bound-in-form-environment", 1, arg1);
        } 
        // The Java boolean is returned as the shared Boolean.TRUE or Boolean.FALSE instance rather
        // than a new box.
        return (this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE);
      }
      case 10:
        this.form.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 11:
        this.form.sendError(arg1);
        return Values.empty;
      case 12:
        this.form.processException(arg1);
        return Values.empty;
    } 
    // Selectors not listed here go to ModuleBody's default handling, including selectors that
    // belong to other argument counts.
    return super.apply1(proc, arg1);
  }
  
  /**
   * Handles the two-argument selectors with the same cast pattern as apply1. Only the first
   * argument of selectors 2, 3 and 6 is checked, as a Symbol, because the second is the value to
   * store or the default to return.
   */
  @Override
  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
    switch (proc.selector) {
      
      case 2: {
        Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "add-to-form-environment", 1, arg1);
        } 
        this.form.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 3: {
        Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "lookup-in-form-environment", 1, arg1);
        } 
        return this.form.lookupInFormEnvironment(symbol, arg2);
      }
      case 6: {
        Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "add-to-global-var-environment", 1, arg1);
        } 
        this.form.addToGlobalVarEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 7:
        this.form.addToEvents(arg1, arg2);
        return Values.empty;
      case 9:
        this.form.addToGlobalVars(arg1, arg2);
        return Values.empty;
      // lookup-handler takes both names untyped, since Screen1 turns them into strings itself.
      case 14:
        return this.form.lookupHandler(arg1, arg2);
    } 
    return super.apply2(proc, arg1, arg2);
  }
  
  /**
   * Selector 8 passes its four values through unchecked. dispatchEvent (13) casts each argument in
   * order, so a bad call reports only the first wrong position.
   */
  @Override
  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (proc.selector) {
      
      case 8:
        this.form.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 13: {
        Component component;
        try {
          component = (Component)arg1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 1, arg1);
        } 
        String componentName;
        try {
          componentName = (String)arg2;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 2, arg2);
        } 
        String eventName;
        try {
          eventName = (String)arg3;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 3, arg3);
        } 
        Object[] args;
        try {
          args = (Object[])arg4;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 4, arg4);
        } 
        return (this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE);
      }
    } 
    return super.apply4(proc, arg1, arg2, arg3, arg4);
  }
  
  /**
   * Handles zero-argument selectors 15 to 39. nullValue and the properties and init thunks are
   * static methods of Screen1. $define, Screen1$Initialize and the Click handlers are instance
   * methods, so they go through form.
   */
  @Override
  public Object apply0(ModuleMethod proc) throws Throwable {
    switch (proc.selector) {
      
      case 15:
        return Screen1.nullValue();
      case 16:
        this.form.$define();
        return Values.empty;
      case 17:
        return Screen1.screenProperties();
      case 18:
        return this.form.Screen1$Initialize();
      case 19:
        return Screen1.horizontalArrangement1Properties();
      case 20:
        return Screen1.horizontalArrangement1Init();
      case 21:
        return Screen1.bluejayButtonProperties();
      case 22:
        return Screen1.bluejayButtonInit();
      case 23:
        return this.form.bluejayButton$Click();
      case 24:
        return Screen1.crowButtonProperties();
      case 25:
        return Screen1.crowButtonInit();
      case 26:
        return this.form.crowButton$Click();
      case 27:
        return Screen1.falconButtonProperties();
      case 28:
        return Screen1.falconButtonInit();
      case 29:
        return this.form.falconButton$Click();
      case 30:
        return Screen1.horizontalArrangement2Properties();
      case 31:
        return Screen1.horizontalArrangement2Init();
      case 32:
        return Screen1.owlButtonProperties();
      case 33:
        return Screen1.owlButtonInit();
      case 34:
        return this.form.owlButton$Click();
      case 35:
        return Screen1.soundButtonProperties();
      case 36:
        return Screen1.soundButtonInit();
      case 37:
        return this.form.soundButton$Click();
      case 38:
        return Screen1.birdLabelProperties();
      case 39:
        return Screen1.birdLabelInit();
    } 
    return super.apply0(proc);
  }
  
  /**
   * Accepts or rejects a one-argument call before apply1 runs. On accept it fills ctx.value1,
   * ctx.proc and ctx.pc (the argument count) and returns 0. On a type mismatch it returns a
   * negative code and leaves ctx untouched. Selectors 3 and 5 need a Symbol and 12 needs a
   * Throwable, while 1, 10 and 11 accept anything.
   */
  @Override
  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    switch (proc.selector) {
      
      case 3:
        if (arg1 instanceof Symbol) {
          ctx.value1 = arg1;
          ctx.proc = proc;
          ctx.pc = 1;
          return 0;
        } 
        return -786431;
      case 1:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 5:
        if (arg1 instanceof Symbol) {
          ctx.value1 = arg1;
          ctx.proc = proc;
          ctx.pc = 1;
          return 0;
        } 
        return -786431;
      case 10:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 11:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 12:
        // apply1 does no cast for this selector, because Screen1.processException takes any
        // Object. That makes this Throwable test the only type check process-exception gets.
        if (arg1 instanceof Throwable) {
          ctx.value1 = arg1;
          ctx.proc = proc;
          ctx.pc = 1;
          return 0;
        } 
        return -786431;
    } 
    return super.match1(proc, arg1, ctx);
  }
  
  /**
   * Same protocol for two arguments, with pc set to 2. Only the Symbol-keyed selectors 2, 3 and 6
   * can reject, and they test just the first argument.
   */
  @Override
  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
    switch (proc.selector) {
      
      case 2:
        if (arg1 instanceof Symbol) {
          ctx.value1 = arg1;
          ctx.value2 = arg2;
          ctx.proc = proc;
          ctx.pc = 2;
          return 0;
        } 
        return -786431;
      case 3:
        if (arg1 instanceof Symbol) {
          ctx.value1 = arg1;
          ctx.value2 = arg2;
          ctx.proc = proc;
          ctx.pc = 2;
          return 0;
        } 
        return -786431;
      case 6:
        if (arg1 instanceof Symbol) {
          ctx.value1 = arg1;
          ctx.value2 = arg2;
          ctx.proc = proc;
          ctx.pc = 2;
          return 0;
        } 
        return -786431;
      case 7:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 9:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 14:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
    } 
    return super.match2(proc, arg1, arg2, ctx);
  }
  
  /**
   * Every zero-argument selector from 15 to 39 is accepted unconditionally with pc 0. A new thunk
   * needs a case here as well as in apply0, or its call falls through to ModuleBody.
   */
  @Override
  public int match0(ModuleMethod proc, CallContext ctx) {
    switch (proc.selector) {
      
      case 15:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 16:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 17:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 18:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 19:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 20:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 21:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 22:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 23:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 24:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 25:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 26:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 27:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 28:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 29:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 30:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 31:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 32:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 33:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 34:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 35:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 36:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 37:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 38:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 39:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
    } 
    return super.match0(proc, ctx);
  }
  
  /**
   * For dispatchEvent the checks nest, and each failure returns its own negative code. For
   * example, a call whose third argument is not a String returns -786429 after ctx.value1 and
   * ctx.value2 have already been written, and ctx.proc is left unset.
   */
  @Override
  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    switch (proc.selector) {
      
      case 8:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;
      case 13:
        if (arg1 instanceof Component) {
          ctx.value1 = arg1;
          if (arg2 instanceof String) {
            ctx.value2 = arg2;
            if (arg3 instanceof String) {
              ctx.value3 = arg3;
              if (arg4 instanceof Object[]) {
                ctx.value4 = arg4;
                ctx.proc = proc;
                ctx.pc = 4;
                return 0;
              } 
              return -786428;
            } 
            return -786429;
          } 
          return -786430;
        } 
        return -786431;
    } 
    return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
  }
}
