/*
 * Defines the app's only screen. It holds two horizontal arrangements with four bird buttons, a
 * button that plays the chosen sound, a label, a Sound component and a TextToSpeech component. The
 * constructor wraps the form's methods as Kawa ModuleMethods. $define then calls run(CallContext),
 * which does one of two things. In REPL mode it applies properties and adds components at once.
 * Otherwise it queues components, events, global variables and deferred property promises on four
 * lists. $define then drains those lists in declaration order to create components, set their
 * properties and register events. At run time, dispatchEvent maps a component event to a handler
 * bound by name in the form environment. Each bird's Click handler updates the sound source, the
 * play button's image and the label, then speaks the bird's name.
 */
package valvadex.ai_nansan.animalsnd;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Sound;
import com.google.appinventor.components.runtime.TextToSpeech;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The form is also a Runnable. run() executes the definition body under the thread's CallContext,
 * and once $define finishes, the instance is published through the static Screen1 field.
 */
public class Screen1 extends Form implements Runnable
{
  /**
   * Registers the module and builds one frame shared by every ModuleMethod below. Each
   * ModuleMethod carries a selector that Screen1$frame switches on, so the numbers here and the
   * cases there must stay in step.
   */
  public Screen1() {
    ModuleInfo.register(this);
    Screen1$frame frame = new Screen1$frame();
    // Every frame case calls through this field, so it has to be set before any of the procedures
    // below can be invoked.
    frame.form = this;
    android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSymbol, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSymbol, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentSymbol, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSymbol, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSymbol, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsSymbol, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsSymbol, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsSymbol, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationSymbol, 4097);
    send$Mnerror = new ModuleMethod(frame, 11, sendErrorSymbol, 4097);
    // Unlike its neighbours, this one is named with a plain string rather than a prebuilt symbol.
    process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 13, dispatchEventSymbol, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerSymbol, 8194);
    // Anonymous thunk that returns null; $define binds it to *the-null-value* as the last queued
    // global variable.
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime82813829433412604.scm:542");
    $define = new ModuleMethod(frame, 16, "$define", 0);
    // Thunks built with a null name are anonymous. They are reached only through these fields, by
    // the runtime or by $define, never by a name in an environment.
    screenPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
    // Named procedures such as Screen1$Initialize and the Click handlers are bound by run in the
    // form environment under the same name. That binding is how lookupHandler finds them later.
    Screen1$Initialize = new ModuleMethod(frame, 18, screen1InitializeSymbol, 0);
    horizontalArrangement1PropertiesThunk = new ModuleMethod(frame, 19, null, 0);
    horizontalArrangement1InitThunk = new ModuleMethod(frame, 20, null, 0);
    bluejayButtonPropertiesThunk = new ModuleMethod(frame, 21, null, 0);
    bluejayButtonInitThunk = new ModuleMethod(frame, 22, null, 0);
    bluejayButton$Click = new ModuleMethod(frame, 23, bluejayButtonClickSymbol, 0);
    crowButtonPropertiesThunk = new ModuleMethod(frame, 24, null, 0);
    crowButtonInitThunk = new ModuleMethod(frame, 25, null, 0);
    crowButton$Click = new ModuleMethod(frame, 26, crowButtonClickSymbol, 0);
    falconButtonPropertiesThunk = new ModuleMethod(frame, 27, null, 0);
    falconButtonInitThunk = new ModuleMethod(frame, 28, null, 0);
    falconButton$Click = new ModuleMethod(frame, 29, falconButtonClickSymbol, 0);
    horizontalArrangement2PropertiesThunk = new ModuleMethod(frame, 30, null, 0);
    horizontalArrangement2InitThunk = new ModuleMethod(frame, 31, null, 0);
    owlButtonPropertiesThunk = new ModuleMethod(frame, 32, null, 0);
    owlButtonInitThunk = new ModuleMethod(frame, 33, null, 0);
    owlButton$Click = new ModuleMethod(frame, 34, owlButtonClickSymbol, 0);
    soundButtonPropertiesThunk = new ModuleMethod(frame, 35, null, 0);
    soundButtonInitThunk = new ModuleMethod(frame, 36, null, 0);
    soundButton$Click = new ModuleMethod(frame, 37, soundButtonClickSymbol, 0);
    birdLabelPropertiesThunk = new ModuleMethod(frame, 38, null, 0);
    birdLabelInitThunk = new ModuleMethod(frame, 39, null, 0);
  }
  
  /**
   * Builds the form's description. It loads the runtime module, creates the two environments and
   * clears the four queues, then walks the components in declaration order. Every step tests the
   * runtime's REPL flag. When the flag is set, the work happens now and returned values are
   * written to the caller's consumer. Otherwise the work is queued on this form for $define to
   * carry out.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    // require.find returns the runtime module instance, and running it prepares the runtime before
    // the first runtime call below.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      runtimeRunnable = (Runnable)runtimeModule;
    } catch (ClassCastException classCastException) {
      throw new WrongType(classCastException, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Both environment names derive from the form symbol: this one is named Screen1 and the next
    // one Screen1-global-vars.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(screen1Symbol));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(screen1Symbol), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make((globalVarsName == null) ? null : globalVarsName.toString());
    // The static handle is cleared here and set to this form only in $define, after run returns.
    Screen1 = null;
    this.form$Mnname$Mnsymbol = screen1Symbol;
    // Each queue starts empty and the add-to methods prepend to it. The lists therefore end up in
    // reverse declaration order until $define reverses them.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    Object runtimeModule1 = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable1;
    try {
      runtimeRunnable1 = (Runnable)runtimeModule1;
    } catch (ClassCastException classCastException) {
      throw new WrongType(classCastException, "java.lang.Runnable.run()", 1, runtimeModule1);
    }
    runtimeRunnable1.run();
    // A flag other than FALSE means REPL mode. The screen properties are set now, and only the
    // last call's result is written to the consumer. In queued mode the same settings run later,
    // when $define forces the promise around screenPropertiesThunk.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(screen1Symbol, appNameSymbol, "animalsnd", textSymbol);
      runtime.setAndCoerceProperty$Ex(screen1Symbol, screenOrientationSymbol, "portrait", textSymbol);
      runtime.setAndCoerceProperty$Ex(screen1Symbol, scrollableSymbol, Boolean.TRUE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(screen1Symbol, titleSymbol, "Screen1", textSymbol);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(screen1Symbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol), $result);
    }
    else addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
    // The initialize handler is bound under Screen1$Initialize. In REPL mode it goes into the
    // runtime's current form environment; otherwise it goes into this form's own environment.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(screen1InitializeSymbol, Screen1$Initialize);
    else addToFormEnvironment(screen1InitializeSymbol, Screen1$Initialize);
    // Outside the REPL, the component and event pair is only queued, and $define registers it once
    // the form exists.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
    else addToEvents(screen1Symbol, initializeSymbol);
    this.HorizontalArrangement1 = null;
    // Components are declared parent first, so HorizontalArrangement1 is queued before the buttons
    // placed in it. After reversal, $define therefore creates it before any child looks it up as a
    // container. The REPL path passes the properties thunk and the queued path passes the init
    // thunk; both set the same values.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, horizontalArrangementClassName, horizontalArrangement1Symbol, horizontalArrangement1PropertiesThunk), $result);
    else addToComponents(screen1Symbol, horizontalArrangementClassName2, horizontalArrangement1Symbol, horizontalArrangement1InitThunk);
    this.bluejayButton = null;
    // This button's container is HorizontalArrangement1, not the screen. Its handler binding and
    // event registration follow straight after, in the same two-way pattern as Screen1's.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, buttonClassName, bluejayButtonSymbol, bluejayButtonPropertiesThunk), $result);
    else addToComponents(horizontalArrangement1Symbol, buttonClassName2, bluejayButtonSymbol, bluejayButtonInitThunk);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(bluejayButtonClickSymbol, bluejayButton$Click);
    else addToFormEnvironment(bluejayButtonClickSymbol, bluejayButton$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "bluejayButton", "Click");
    else addToEvents(bluejayButtonSymbol, clickSymbol);
    this.crowButton = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, buttonClassName3, crowButtonSymbol, crowButtonPropertiesThunk), $result);
    else addToComponents(horizontalArrangement1Symbol, buttonClassName4, crowButtonSymbol, crowButtonInitThunk);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(crowButtonClickSymbol, crowButton$Click);
    else addToFormEnvironment(crowButtonClickSymbol, crowButton$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "crowButton", "Click");
    else addToEvents(crowButtonSymbol, clickSymbol);
    this.falconButton = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, buttonClassName5, falconButtonSymbol, falconButtonPropertiesThunk), $result);
    else addToComponents(horizontalArrangement1Symbol, buttonClassName6, falconButtonSymbol, falconButtonInitThunk);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(falconButtonClickSymbol, falconButton$Click);
    else addToFormEnvironment(falconButtonClickSymbol, falconButton$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "falconButton", "Click");
    else addToEvents(falconButtonSymbol, clickSymbol);
    this.HorizontalArrangement2 = null;
    // The second arrangement is placed on Screen1 itself, and owlButton below is its only child.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, horizontalArrangementClassName3, horizontalArrangement2Symbol, horizontalArrangement2PropertiesThunk), $result);
    else addToComponents(screen1Symbol, horizontalArrangementClassName4, horizontalArrangement2Symbol, horizontalArrangement2InitThunk);
    this.owlButton = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Symbol, buttonClassName7, owlButtonSymbol, owlButtonPropertiesThunk), $result);
    else addToComponents(horizontalArrangement2Symbol, buttonClassName8, owlButtonSymbol, owlButtonInitThunk);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(owlButtonClickSymbol, owlButton$Click);
    else addToFormEnvironment(owlButtonClickSymbol, owlButton$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "owlButton", "Click");
    else addToEvents(owlButtonSymbol, clickSymbol);
    this.soundButton = null;
    // soundButton's container is Screen1, as is birdLabel's below.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, buttonClassName9, soundButtonSymbol, soundButtonPropertiesThunk), $result);
    else addToComponents(screen1Symbol, buttonClassName10, soundButtonSymbol, soundButtonInitThunk);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(soundButtonClickSymbol, soundButton$Click);
    else addToFormEnvironment(soundButtonClickSymbol, soundButton$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "soundButton", "Click");
    else addToEvents(soundButtonSymbol, clickSymbol);
    this.birdLabel = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, labelClassName, birdLabelSymbol, birdLabelPropertiesThunk), $result);
    else addToComponents(screen1Symbol, labelClassName2, birdLabelSymbol, birdLabelInitThunk);
    this.Sound1 = null;
    // Sound1 and TextToSpeech1 have no properties to set, so Boolean.FALSE is passed instead of a
    // thunk. $define tests for FALSE and skips their init step.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, soundClassName, sound1Symbol, Boolean.FALSE), $result);
    else addToComponents(screen1Symbol, soundClassName2, sound1Symbol, Boolean.FALSE);
    this.TextToSpeech1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, textToSpeechClassName, textToSpeech1Symbol, Boolean.FALSE), $result);
    else addToComponents(screen1Symbol, textToSpeechClassName2, textToSpeech1Symbol, Boolean.FALSE);
    // Called only after every component has been added or queued.
    runtime.initRuntime();
  }
  
  /**
   * run sets this to the Screen1 symbol.
   */
  public Symbol form$Mnname$Mnsymbol;
  
  /**
   * Completes the form in a fixed order. It builds the description with run(), publishes this
   * instance and registers queued events. It then binds global variables and forces deferred
   * property promises. Last it creates components, sets their properties and calls each one's
   * Initialize. Each step depends on the earlier ones, because the component passes look up
   * containers and names bound before them.
   */
  @Override
  public void $define() {
    try {
      // Makes Scheme the current language for the Kawa calls that follow.
      Language.setDefaults(Scheme.getInstance());
      
      // A failure while building the description is logged and shown through processException.
      // $define then carries on with whatever was queued before the failure.
      try { run(); }
      catch (Exception e) { androidLogForm(e.getMessage()); processException(e); }
      
      // Binding the form under the symbol Screen1 is what lets components whose container is
      // Screen1 find it in the creation pass below.
      Screen1 = this;
      addToFormEnvironment(screen1Symbol, Screen1);
      Object events = this.events$Mnto$Mnregister;
      // Each entry is a (component name . event name) pair made by addToEvents. This list is
      // walked as queued, without reversal.
      for (Pair pair = null; events != LList.Empty; events = pair.getCdr()) {
        try {
          pair = (Pair)events;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "arg0", -2, events);
        } 
        Object event = pair.getCar();
        Object componentName = lists.car.apply1(event);
        String componentString = (componentName == null) ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(event);
        EventDispatcher.registerEventForDelegation(this, componentString, 
            (eventName == null) ? null : eventName.toString());
      } 
      try {
        // *the-null-value* is queued last, so it stays last once the list is reversed and is
        // bound after every other global variable.
        addToGlobalVars(nullValueSymbol, nullValueThunk);
        // Each entry was prepended, so reversing restores the order of the addToGlobalVars calls.
        // Each entry has the form (name thunk).
        Object pairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        for (Pair pair = null; pairs != LList.Empty; pairs = pair.getCdr()) {
          try {
            pair = (Pair)pairs;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, pairs);
          } 
          Object variable = pair.getCar();
          Object variableName = lists.car.apply1(variable);
          Object thunk = lists.cadr.apply1(variable);
          Symbol variableSymbol;
          try {
            variableSymbol = (Symbol)variableName;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "add-to-global-var-environment", 0, variableName);
          } 
          // The thunk is called now and its result is stored. For *the-null-value* the thunk
          // returns null, so that name is bound to null.
          addToGlobalVarEnvironment(variableSymbol, Scheme.applyToArgs.apply1(thunk));
        } 
        // Forcing each queued promise runs its thunk. In queued mode this applies the screen
        // properties before any component exists.
        pairs = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
        for (Pair pair = null; pairs != LList.Empty; pairs = pair.getCdr()) {
          try {
            pair = (Pair)pairs;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, pairs);
          } 
          Object promise = pair.getCar();
          misc.force(promise);
        } 
        // Worked example: after run, the queue holds TextToSpeech1, Sound1, birdLabel,
        // soundButton, owlButton, HorizontalArrangement2, falconButton, crowButton, bluejayButton
        // and HorizontalArrangement1, in that order. Reversed, HorizontalArrangement1 comes first
        // and precedes its three buttons. The same reversed list is walked three times.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        pairs = componentDescriptors;
        for (Pair pair = null; pairs != LList.Empty; pairs = pair.getCdr()) {
          try {
            pair = (Pair)pairs;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, pairs);
          } 
          // Each descriptor is (container type name init), read by position with car, cadr and
          // caddr.
          Object object = pair.getCar();
          Object componentName = lists.caddr.apply1(object);
          lists.cadddr.apply1(object);
          Object componentType = lists.cadr.apply1(object);
          Object containerName = lists.car.apply1(object);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol)containerName;
          } catch (ClassCastException classCastException1) {
            throw new WrongType(classCastException1, "lookup-in-form-environment", 0, containerName);
          } 
          // The container must already be bound: Screen1 was bound above, and each arrangement is
          // bound by an earlier iteration of this loop.
          Object container = lookupInFormEnvironment(containerSymbol);
          // Invoke.make constructs the class named by the type string with the container as its
          // argument. For example, it builds a Button whose parent is HorizontalArrangement1.
          Object componentObject = Invoke.make.apply2(componentType, container);
          // The new object is stored in the Java field whose name matches the component symbol,
          // such as bluejayButton, so those field names must equal the component names.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol)componentName;
          } catch (ClassCastException classCastException2) {
            throw new WrongType(classCastException2, "add-to-form-environment", 0, componentName);
          } 
          addToFormEnvironment(componentSymbol, componentObject);
        } 
        pairs = componentDescriptors;
        // Second pass, run once every component object exists: each init thunk sets that
        // component's designer properties. FALSE entries such as Sound1 are skipped.
        for (Pair pair = null; pairs != LList.Empty; pairs = pair.getCdr()) {
          try {
            pair = (Pair)pairs;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, pairs);
          } 
          Object object = pair.getCar();
          lists.caddr.apply1(object);
          Object initThunk = lists.cadddr.apply1(object);
          if (initThunk != Boolean.FALSE)
            Scheme.applyToArgs.apply1(initThunk); 
        } 
        pairs = componentDescriptors;
        // Third pass: callInitialize receives each component, read back from its field, and runs
        // only after all properties are set.
        for (Pair pair = null; pairs != LList.Empty; pairs = pair.getCdr()) {
          try {
            pair = (Pair)pairs;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, pairs);
          } 
          Object object = pair.getCar();
          Object componentName = lists.caddr.apply1(object);
          lists.cadddr.apply1(object);
          callInitialize(SlotGet.field.apply2(this, componentName));
        } 
      } catch (YailRuntimeError error) {
        processException(error);
      } 
    } catch (Throwable $ex) {
      throw rethrow($ex);
    } 
  }
  
  /**
   * Concatenates the names of the given symbols and returns the symbol for the result; for
   * example, foo and bar give foobar. Names are collected by prepending, then reversed in place,
   * so the string order equals the argument order. A non-symbol argument raises WrongType naming
   * symbol->string.
   */
  public static SimpleSymbol symbolAppend$V(Object[] args) throws Throwable {
    LList symbols = LList.makeList(args, 0);
    LList names = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair)rest;
      } catch (ClassCastException classCastException) {
        throw new WrongType(classCastException, "arg0", -2, rest);
      } 
      rest = pair.getCdr();
      Object element = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol)element;
      } catch (ClassCastException classCastException) {
        throw new WrongType(classCastException, "symbol->string", 1, element);
      } 
      names = Pair.make(misc.symbol$To$String(symbol), names);
    } 
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence charSequence;
    try {
      charSequence = (CharSequence)appended;
    } catch (ClassCastException classCastException) {
      throw new WrongType(classCastException, "string->symbol", 1, appended);
    } 
    return misc.string$To$Symbol(charSequence);
  }
  
  /**
   * The body is empty, yet callers still format their message before calling it.
   */
  public void androidLogForm(Object message) {}
  /**
   * Binds the symbol in the form environment. It dereferences form$Mnenvironment, so run must have
   * created that environment first.
   */
  public void addToFormEnvironment(Symbol symbol, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { symbol, this.form$Mnenvironment, object }));
    this.form$Mnenvironment.put(symbol, object);
  }
  
  /**
   * Returns the bound value, or defaultValue when the name is unbound or the environment does not
   * exist yet. A name bound to null returns null, not the default.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
    boolean bound = (this.form$Mnenvironment != null) && this.form$Mnenvironment.isBound(symbol);
    return bound ? this.form$Mnenvironment.get(symbol) : defaultValue;
  }
  /**
   * Has no null check, unlike the lookup above, so callers need run to have created the
   * environment first.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) { return this.form$Mnenvironment.isBound(symbol); }
  
  /**
   * Same as addToFormEnvironment, but for the separate global variable environment that $define
   * fills.
   */
  public void addToGlobalVarEnvironment(Symbol var, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { var, this.global$Mnvar$Mnenvironment, value }));
    this.global$Mnvar$Mnenvironment.put(var, value);
  }
  
  /**
   * Prepends a dotted pair; for example, addToEvents(bluejayButton, Click) pushes (bluejayButton .
   * Click), which $define splits with car and cdr.
   */
  public void addToEvents(Object componentName, Object eventName) { this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister); }
  /**
   * Prepends a four-element list in the order container, type, name, init. $define reads those
   * positions with car, cadr, caddr and cadddr, so the order must not change.
   */
  public void addToComponents(Object container, Object componentType, Object componentName, Object init) { this.components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType, componentName, init), this.components$Mnto$Mncreate); }
  /**
   * Prepends (var val). $define reads the name with car and the thunk with cadr, then calls the
   * thunk.
   */
  public void addToGlobalVars(Object var, Object val) { this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val), this.global$Mnvars$Mnto$Mncreate); }
  /**
   * Prepends a promise. $define reverses the list and forces the entries oldest first.
   */
  public void addToFormDoAfterCreation(Object thunk) { this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation); }
  
  /**
   * Hands the error's string form, or null for a null error, to RetValManager.
   */
  public void sendError(Object error) { RetValManager.sendError(
        (error == null) ? null : error.toString()); }
  
  /**
   * Reads the message by calling getMessage through a named-part lookup, so any object with that
   * method works. The alert title is the error type for a YailRuntimeError and Runtime Error for
   * anything else. Any failure inside is rethrown unchecked.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      String messageText = (message == null) ? null : message.toString();
      String title = ((ex instanceof YailRuntimeError) ? 
        ((YailRuntimeError)ex).getErrorType() : "Runtime Error");
      RuntimeErrorAlert.alert(this, messageText, title, "End Application");
    } catch (Throwable $ex) {
      throw rethrow($ex);
    } 
  }
  
  /**
   * Runs the handler only if the component name is bound in the form environment to this exact
   * component object; identity, not equality, is compared. Returns true only when the handler ran
   * without throwing. An unbound name has its delegation removed, while a bound name holding a
   * different object just returns false.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    boolean result = false;
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(componentSymbol)) {
      if (lookupInFormEnvironment(componentSymbol) == component) {
        Object handler = lookupHandler(componentName, eventName);
        try {
          // The event arguments become a Scheme list that is applied to the handler. A throw is
          // logged, printed and shown through processException instead of propagating.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          result = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        } 
      } 
    } else {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    } 
    return result;
  }
  
  /**
   * Builds the full event name with EventDispatcher and looks up the symbol with that name.
   * Handlers are bound under names such as bluejayButton$Click, so one is found only when the full
   * name takes that form; otherwise the result is Boolean.FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    String fullEventName = EventDispatcher.makeFullEventName(
        (componentName == null) ? null : componentName.toString(), (eventName != null) ? 
        eventName.toString() : null);
    return lookupInFormEnvironment(misc.string$To$Symbol(fullEventName));
  }
  
  /**
   * readResolve returns the shared symbol instance for each name, so these symbols match the other
   * symbols created with that name.
   */
  static final SimpleSymbol lookupHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
  static final SimpleSymbol dispatchEventSymbol = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
  static final SimpleSymbol sendErrorSymbol = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
  static final SimpleSymbol addToFormDoAfterCreationSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
  static final SimpleSymbol addToGlobalVarsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
  static final SimpleSymbol addToComponentsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
  static final SimpleSymbol addToEventsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
  static final SimpleSymbol isBoundInFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
  static final SimpleSymbol lookupInFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
  static final SimpleSymbol addToFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
  static final SimpleSymbol androidLogFormSymbol = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
  
  /**
   * Assigned exactly once in the static block below. The duplicated class name strings come in
   * pairs: one is passed in run's REPL branch and its twin is queued.
   */
  static final FString textToSpeechClassName2;
  static final FString textToSpeechClassName;
  static final FString soundClassName2;
  static final FString soundClassName;
  static final FString labelClassName2;
  static final IntNum centerAlignment;
  static final SimpleSymbol textAlignmentSymbol;
  static final IntNum birdLabelHeight;
  static final IntNum birdLabelFontSize;
  static final SimpleSymbol fontSizeSymbol;
  static final SimpleSymbol fontBoldSymbol;
  static final FString labelClassName;
  static final SimpleSymbol soundButtonClickSymbol;
  static final SimpleSymbol playSymbol;
  static final FString buttonClassName10;
  static final IntNum soundHeight;
  static final FString buttonClassName9;
  static final SimpleSymbol owlButtonClickSymbol;
  static final SimpleSymbol textSymbol;
  static final SimpleSymbol owlButtonSymbol;
  static final IntNum owlWidth;
  static final FString buttonClassName8;
  static final PairWithPosition owlSpeakTypes;
  
  static  {
    // Any failure while building these constants is rethrown unchecked, which makes the class's
    // initialization fail.
    try {
      textToSpeechClassName2 = new FString("com.google.appinventor.components.runtime.TextToSpeech");
      textToSpeechClassName = new FString("com.google.appinventor.components.runtime.TextToSpeech");
      soundClassName2 = new FString("com.google.appinventor.components.runtime.Sound");
      soundClassName = new FString("com.google.appinventor.components.runtime.Sound");
      labelClassName2 = new FString("com.google.appinventor.components.runtime.Label");
      centerAlignment = IntNum.make(1);
      textAlignmentSymbol = (SimpleSymbol)(new SimpleSymbol("TextAlignment")).readResolve();
      birdLabelHeight = IntNum.make(-1006);
      birdLabelFontSize = IntNum.make(18);
      fontSizeSymbol = (SimpleSymbol)(new SimpleSymbol("FontSize")).readResolve();
      fontBoldSymbol = (SimpleSymbol)(new SimpleSymbol("FontBold")).readResolve();
      labelClassName = new FString("com.google.appinventor.components.runtime.Label");
      soundButtonClickSymbol = (SimpleSymbol)(new SimpleSymbol("soundButton$Click")).readResolve();
      playSymbol = (SimpleSymbol)(new SimpleSymbol("Play")).readResolve();
      buttonClassName10 = new FString("com.google.appinventor.components.runtime.Button");
      soundHeight = IntNum.make(-1060);
      buttonClassName9 = new FString("com.google.appinventor.components.runtime.Button");
      owlButtonClickSymbol = (SimpleSymbol)(new SimpleSymbol("owlButton$Click")).readResolve();
      // textSymbol must be assigned before the four Speak type lists below are built from it, or
      // those lists would hold null.
      textSymbol = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
      owlSpeakTypes = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1454600591201_0.9788355651378607-0/youngandroidproject/../src/valvadex/ai_sampleuser/animalsnd/Screen1.yail", 360715);
      buttonClassName8 = new FString("com.google.appinventor.components.runtime.Button");
      owlWidth = IntNum.make(-1025);
      owlButtonSymbol = (SimpleSymbol)(new SimpleSymbol("owlButton")).readResolve();
      buttonClassName7 = new FString("com.google.appinventor.components.runtime.Button");
      horizontalArrangementClassName4 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      horizontalArrangement2Height = IntNum.make(-1015);
      horizontalArrangement2Symbol = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement2")).readResolve();
      horizontalArrangementClassName3 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      falconButtonClickSymbol = (SimpleSymbol)(new SimpleSymbol("falconButton$Click")).readResolve();
      falconSpeakTypes = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1454600591201_0.9788355651378607-0/youngandroidproject/../src/valvadex/ai_sampleuser/animalsnd/Screen1.yail", 270619);
      buttonClassName6 = new FString("com.google.appinventor.components.runtime.Button");
      falconWidth = IntNum.make(-1025);
      falconButtonSymbol = (SimpleSymbol)(new SimpleSymbol("falconButton")).readResolve();
      buttonClassName5 = new FString("com.google.appinventor.components.runtime.Button");
      crowButtonClickSymbol = (SimpleSymbol)(new SimpleSymbol("crowButton$Click")).readResolve();
      crowSpeakTypes = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1454600591201_0.9788355651378607-0/youngandroidproject/../src/valvadex/ai_sampleuser/animalsnd/Screen1.yail", 217345);
      buttonClassName4 = new FString("com.google.appinventor.components.runtime.Button");
      crowWidth = IntNum.make(-1025);
      crowButtonSymbol = (SimpleSymbol)(new SimpleSymbol("crowButton")).readResolve();
      buttonClassName3 = new FString("com.google.appinventor.components.runtime.Button");
      clickSymbol = (SimpleSymbol)(new SimpleSymbol("Click")).readResolve();
      bluejayButtonClickSymbol = (SimpleSymbol)(new SimpleSymbol("bluejayButton$Click")).readResolve();
      bluejaySpeakTypes = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1454600591201_0.9788355651378607-0/youngandroidproject/../src/valvadex/ai_sampleuser/animalsnd/Screen1.yail", 164109);
      speakSymbol = (SimpleSymbol)(new SimpleSymbol("Speak")).readResolve();
      textToSpeech1Symbol = (SimpleSymbol)(new SimpleSymbol("TextToSpeech1")).readResolve();
      textPropertySymbol = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
      birdLabelSymbol = (SimpleSymbol)(new SimpleSymbol("birdLabel")).readResolve();
      soundButtonSymbol = (SimpleSymbol)(new SimpleSymbol("soundButton")).readResolve();
      buttonClassName2 = new FString("com.google.appinventor.components.runtime.Button");
      imageSymbol = (SimpleSymbol)(new SimpleSymbol("Image")).readResolve();
      bluejayWidth = IntNum.make(-1025);
      bluejayButtonSymbol = (SimpleSymbol)(new SimpleSymbol("bluejayButton")).readResolve();
      buttonClassName = new FString("com.google.appinventor.components.runtime.Button");
      horizontalArrangementClassName2 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      minus2 = IntNum.make(-2);
      widthSymbol = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
      numberSymbol = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
      horizontalArrangement1Height = IntNum.make(-1015);
      heightSymbol = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
      horizontalArrangement1Symbol = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement1")).readResolve();
      horizontalArrangementClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      initializeSymbol = (SimpleSymbol)(new SimpleSymbol("Initialize")).readResolve();
      screen1InitializeSymbol = (SimpleSymbol)(new SimpleSymbol("Screen1$Initialize")).readResolve();
      sourceSymbol = (SimpleSymbol)(new SimpleSymbol("Source")).readResolve();
      sound1Symbol = (SimpleSymbol)(new SimpleSymbol("Sound1")).readResolve();
      titleVisibleSymbol = (SimpleSymbol)(new SimpleSymbol("TitleVisible")).readResolve();
      titleSymbol = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
      booleanSymbol = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
      scrollableSymbol = (SimpleSymbol)(new SimpleSymbol("Scrollable")).readResolve();
      screenOrientationSymbol = (SimpleSymbol)(new SimpleSymbol("ScreenOrientation")).readResolve();
      appNameSymbol = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
      nullValueSymbol = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
      getMessageSymbol = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
      screen1Symbol = (SimpleSymbol)(new SimpleSymbol("Screen1")).readResolve();
    }
    catch (Throwable $ex) {
      throw rethrow($ex);
    } 
  }
  
  static final FString buttonClassName7;
  static final FString horizontalArrangementClassName4;
  static final IntNum horizontalArrangement2Height;
  static final SimpleSymbol horizontalArrangement2Symbol;
  static final FString horizontalArrangementClassName3;
  static final SimpleSymbol falconButtonClickSymbol;
  static final PairWithPosition falconSpeakTypes;
  static final FString buttonClassName6;
  static final IntNum falconWidth;
  static final SimpleSymbol falconButtonSymbol;
  static final FString buttonClassName5;
  static final SimpleSymbol crowButtonClickSymbol;
  static final PairWithPosition crowSpeakTypes;
  static final FString buttonClassName4;
  static final IntNum crowWidth;
  static final SimpleSymbol crowButtonSymbol;
  static final FString buttonClassName3;
  static final SimpleSymbol clickSymbol;
  static final SimpleSymbol bluejayButtonClickSymbol;
  static final PairWithPosition bluejaySpeakTypes;
  static final SimpleSymbol speakSymbol;
  static final SimpleSymbol textToSpeech1Symbol;
  static final SimpleSymbol textPropertySymbol;
  static final SimpleSymbol birdLabelSymbol;
  static final SimpleSymbol soundButtonSymbol;
  static final FString buttonClassName2;
  static final SimpleSymbol imageSymbol;
  static final IntNum bluejayWidth;
  static final SimpleSymbol bluejayButtonSymbol;
  static final FString buttonClassName;
  static final FString horizontalArrangementClassName2;
  static final IntNum minus2;
  static final SimpleSymbol widthSymbol;
  static final SimpleSymbol numberSymbol;
  static final IntNum horizontalArrangement1Height;
  static final SimpleSymbol heightSymbol;
  static final SimpleSymbol horizontalArrangement1Symbol;
  static final FString horizontalArrangementClassName;
  static final SimpleSymbol initializeSymbol;
  static final SimpleSymbol screen1InitializeSymbol;
  static final SimpleSymbol sourceSymbol;
  static final SimpleSymbol sound1Symbol;
  static final SimpleSymbol titleVisibleSymbol;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol booleanSymbol;
  static final SimpleSymbol scrollableSymbol;
  static final SimpleSymbol screenOrientationSymbol;
  static final SimpleSymbol appNameSymbol;
  static final SimpleSymbol nullValueSymbol;
  static final SimpleSymbol screen1Symbol;
  /**
   * Static handle to the defined form. It is null from run until $define assigns it, and a later
   * Screen1 instance replaces it.
   */
  public static Screen1 Screen1;
  /**
   * run creates both environments fresh. The form environment holds the form, its components and
   * its handlers; the other holds the global variables.
   */
  public Environment form$Mnenvironment;
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Work queues that the add-to methods fill in reverse during run and that $define drains.
   */
  public LList events$Mnto$Mnregister;
  public LList components$Mnto$Mncreate;
  public LList global$Mnvars$Mnto$Mncreate;
  public LList form$Mndo$Mnafter$Mncreation;
  public Boolean $Stdebug$Mnform$St;
  /**
   * These component fields stay null until $define's creation pass assigns them by reflection,
   * using the component symbol as the field name.
   */
  public HorizontalArrangement HorizontalArrangement1;
  public HorizontalArrangement HorizontalArrangement2;
  public Sound Sound1;
  public TextToSpeech TextToSpeech1;
  public Label birdLabel;
  public Button bluejayButton;
  public Button crowButton;
  public Button falconButton;
  public Button owlButton;
  public Button soundButton;
  
  static final SimpleSymbol getMessageSymbol;
  /**
   * Kawa procedure wrappers created in the constructor. Each forwards through Screen1$frame to the
   * Java method for its selector.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Screen1$Initialize;
  public final ModuleMethod bluejayButton$Click;
  public final ModuleMethod crowButton$Click;
  public final ModuleMethod falconButton$Click;
  public final ModuleMethod owlButton$Click;
  public final ModuleMethod soundButton$Click;
  /**
   * These thunk wrappers are static but assigned in the constructor. Every new Screen1 therefore
   * replaces them with procedures whose frame points at the newest form.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod horizontalArrangement1InitThunk = null;
  static ModuleMethod bluejayButtonInitThunk = null;
  static ModuleMethod crowButtonInitThunk = null;
  static ModuleMethod falconButtonInitThunk = null;
  static ModuleMethod horizontalArrangement2InitThunk = null;
  static ModuleMethod owlButtonInitThunk = null;
  static ModuleMethod soundButtonInitThunk = null;
  static ModuleMethod birdLabelInitThunk = null;
  static ModuleMethod screenPropertiesThunk = null;
  static ModuleMethod horizontalArrangement1PropertiesThunk = null;
  static ModuleMethod bluejayButtonPropertiesThunk = null;
  static ModuleMethod crowButtonPropertiesThunk = null;
  static ModuleMethod falconButtonPropertiesThunk = null;
  static ModuleMethod horizontalArrangement2PropertiesThunk = null;
  static ModuleMethod owlButtonPropertiesThunk = null;
  static ModuleMethod soundButtonPropertiesThunk = null;
  static ModuleMethod birdLabelPropertiesThunk = null;
  
  /**
   * Result of the thunk that $define binds to *the-null-value*.
   */
  static Object nullValue() { return null; }
  
  /**
   * Queued-mode copy of the screen settings that run applies directly in REPL mode; the two sets
   * of values must match. It runs when $define forces its promise, before any component exists.
   */
  static Object screenProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(screen1Symbol, appNameSymbol, "animalsnd", textSymbol);
    runtime.setAndCoerceProperty$Ex(screen1Symbol, screenOrientationSymbol, "portrait", textSymbol);
    runtime.setAndCoerceProperty$Ex(screen1Symbol, scrollableSymbol, Boolean.TRUE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(screen1Symbol, titleSymbol, "Screen1", textSymbol);
    return runtime.setAndCoerceProperty$Ex(screen1Symbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol);
  }
  
  /**
   * Initialize handler: selects bluejay.mp3, the same bird the play button's image and the label's
   * text start with. Pressing play before choosing a bird therefore plays the bluejay.
   */
  public Object Screen1$Initialize() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(sound1Symbol, sourceSymbol, "bluejay.mp3", textSymbol);
  }
  
  /**
   * horizontalArrangement1Properties serves the REPL path and horizontalArrangement1Init the
   * queued path. Their bodies are identical and must stay so, and every component below follows
   * the same pairing.
   */
  static Object horizontalArrangement1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, heightSymbol, horizontalArrangement1Height, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, widthSymbol, minus2, numberSymbol);
  }
  
  static Object horizontalArrangement1Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, heightSymbol, horizontalArrangement1Height, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, widthSymbol, minus2, numberSymbol);
  }
  
  static Object bluejayButtonProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(bluejayButtonSymbol, heightSymbol, minus2, numberSymbol);
    runtime.setAndCoerceProperty$Ex(bluejayButtonSymbol, widthSymbol, bluejayWidth, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(bluejayButtonSymbol, imageSymbol, "bluejay.jpg", textSymbol);
  }
  
  static Object bluejayButtonInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(bluejayButtonSymbol, heightSymbol, minus2, numberSymbol);
    runtime.setAndCoerceProperty$Ex(bluejayButtonSymbol, widthSymbol, bluejayWidth, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(bluejayButtonSymbol, imageSymbol, "bluejay.jpg", textSymbol);
  }
  
  /**
   * Selects the bluejay. It sets the sound that soundButton plays later, copies the image onto
   * soundButton and shows the name on the label. It then speaks the name, and that call's result
   * is the handler's result.
   */
  public Object bluejayButton$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(sound1Symbol, sourceSymbol, "bluejay.mp3", textSymbol);
    runtime.setAndCoerceProperty$Ex(soundButtonSymbol, imageSymbol, "bluejay.jpg", textSymbol);
    runtime.setAndCoerceProperty$Ex(birdLabelSymbol, textPropertySymbol, "BLUEJAY", textSymbol);
    // The type list (text) says how the runtime coerces the one argument, the text spoken; it also
    // keeps where the call stands in the source.
    return runtime.callComponentMethod(textToSpeech1Symbol, speakSymbol, LList.list1("BLUEJAY"), bluejaySpeakTypes);
  }
  
  static Object crowButtonProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(crowButtonSymbol, heightSymbol, minus2, numberSymbol);
    runtime.setAndCoerceProperty$Ex(crowButtonSymbol, widthSymbol, crowWidth, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(crowButtonSymbol, imageSymbol, "crow.png", textSymbol);
  }
  
  static Object crowButtonInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(crowButtonSymbol, heightSymbol, minus2, numberSymbol);
    runtime.setAndCoerceProperty$Ex(crowButtonSymbol, widthSymbol, crowWidth, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(crowButtonSymbol, imageSymbol, "crow.png", textSymbol);
  }
  
  /**
   * Same steps as bluejayButton$Click, using the crow's sound and image; the spoken text equals
   * the label text.
   */
  public Object crowButton$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(sound1Symbol, sourceSymbol, "crow.mp3", textSymbol);
    runtime.setAndCoerceProperty$Ex(soundButtonSymbol, imageSymbol, "crow.png", textSymbol);
    runtime.setAndCoerceProperty$Ex(birdLabelSymbol, textPropertySymbol, "CROW", textSymbol);
    return runtime.callComponentMethod(textToSpeech1Symbol, speakSymbol, LList.list1("CROW"), crowSpeakTypes);
  }
  
  static Object falconButtonProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(falconButtonSymbol, heightSymbol, minus2, numberSymbol);
    runtime.setAndCoerceProperty$Ex(falconButtonSymbol, widthSymbol, falconWidth, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(falconButtonSymbol, imageSymbol, "falcon.jpg", textSymbol);
  }
  
  static Object falconButtonInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(falconButtonSymbol, heightSymbol, minus2, numberSymbol);
    runtime.setAndCoerceProperty$Ex(falconButtonSymbol, widthSymbol, falconWidth, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(falconButtonSymbol, imageSymbol, "falcon.jpg", textSymbol);
  }
  
  /**
   * Same steps again for the falcon; the label and the spoken text use the same string.
   */
  public Object falconButton$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(sound1Symbol, sourceSymbol, "falcon.mp3", textSymbol);
    runtime.setAndCoerceProperty$Ex(soundButtonSymbol, imageSymbol, "falcon.jpg", textSymbol);
    runtime.setAndCoerceProperty$Ex(birdLabelSymbol, textPropertySymbol, "PEREGINE FALCON", textSymbol);
    return runtime.callComponentMethod(textToSpeech1Symbol, speakSymbol, LList.list1("PEREGINE FALCON"), falconSpeakTypes);
  }
  
  static Object horizontalArrangement2Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, heightSymbol, horizontalArrangement2Height, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, widthSymbol, minus2, numberSymbol);
  }
  
  static Object horizontalArrangement2Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, heightSymbol, horizontalArrangement2Height, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, widthSymbol, minus2, numberSymbol);
  }
  
  static Object owlButtonProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(owlButtonSymbol, heightSymbol, minus2, numberSymbol);
    // owlButton's width comes from its own constant, owlWidth, as each bird button's does.
    runtime.setAndCoerceProperty$Ex(owlButtonSymbol, widthSymbol, owlWidth, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(owlButtonSymbol, imageSymbol, "owl.jpg", textSymbol);
  }
  
  static Object owlButtonInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(owlButtonSymbol, heightSymbol, minus2, numberSymbol);
    runtime.setAndCoerceProperty$Ex(owlButtonSymbol, widthSymbol, owlWidth, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(owlButtonSymbol, imageSymbol, "owl.jpg", textSymbol);
  }
  
  /**
   * Same steps for the owl, so after this handler soundButton plays owl.mp3.
   */
  public Object owlButton$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(sound1Symbol, sourceSymbol, "owl.mp3", textSymbol);
    runtime.setAndCoerceProperty$Ex(soundButtonSymbol, imageSymbol, "owl.jpg", textSymbol);
    runtime.setAndCoerceProperty$Ex(birdLabelSymbol, textPropertySymbol, "HORNED OWL", textSymbol);
    return runtime.callComponentMethod(textToSpeech1Symbol, speakSymbol, LList.list1("HORNED OWL"), owlSpeakTypes);
  }
  
  static Object soundButtonProperties() throws Throwable {
    // The play button starts with the bluejay image, matching the sound source that
    // Screen1$Initialize sets.
    runtime.setAndCoerceProperty$Ex(soundButtonSymbol, heightSymbol, soundHeight, numberSymbol);
    runtime.setAndCoerceProperty$Ex(soundButtonSymbol, widthSymbol, minus2, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(soundButtonSymbol, imageSymbol, "bluejay.jpg", textSymbol);
  }
  
  static Object soundButtonInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(soundButtonSymbol, heightSymbol, soundHeight, numberSymbol);
    runtime.setAndCoerceProperty$Ex(soundButtonSymbol, widthSymbol, minus2, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(soundButtonSymbol, imageSymbol, "bluejay.jpg", textSymbol);
  }
  
  /**
   * Plays whichever source the last bird handler set, or bluejay.mp3 from Screen1$Initialize if no
   * bird has been chosen yet.
   */
  public Object soundButton$Click() throws Throwable {
    runtime.setThisForm();
    // Play takes no arguments, so both the argument list and the type list are empty.
    return runtime.callComponentMethod(sound1Symbol, playSymbol, LList.Empty, LList.Empty);
  }
  
  /**
   * The label starts bold at font size 18, uses the centerAlignment constant and reads BLUEJAY.
   * Later handlers change only its Text.
   */
  static Object birdLabelProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(birdLabelSymbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(birdLabelSymbol, fontSizeSymbol, birdLabelFontSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(birdLabelSymbol, heightSymbol, birdLabelHeight, numberSymbol);
    runtime.setAndCoerceProperty$Ex(birdLabelSymbol, widthSymbol, minus2, numberSymbol);
    runtime.setAndCoerceProperty$Ex(birdLabelSymbol, textPropertySymbol, "BLUEJAY", textSymbol);
    return runtime.setAndCoerceProperty$Ex(birdLabelSymbol, textAlignmentSymbol, centerAlignment, numberSymbol);
  }
  
  static Object birdLabelInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(birdLabelSymbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(birdLabelSymbol, fontSizeSymbol, birdLabelFontSize, numberSymbol);
    runtime.setAndCoerceProperty$Ex(birdLabelSymbol, heightSymbol, birdLabelHeight, numberSymbol);
    runtime.setAndCoerceProperty$Ex(birdLabelSymbol, widthSymbol, minus2, numberSymbol);
    runtime.setAndCoerceProperty$Ex(birdLabelSymbol, textPropertySymbol, "BLUEJAY", textSymbol);
    return runtime.setAndCoerceProperty$Ex(birdLabelSymbol, textAlignmentSymbol, centerAlignment, numberSymbol);
  }
  
  /**
   * Returns Boolean.FALSE for an unbound name. The frame's one-argument lookup-in-form-environment
   * also arrives here.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }
  
  /**
   * Runnable entry point. It takes the thread's CallContext and swaps in VoidConsumer, so values
   * written by run(CallContext) are discarded. It then hands the saved consumer and any caught
   * throwable to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();
    Consumer $result = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    Throwable $ex;
    try {
      run($ctx);
      $ex = null;
    } catch (Throwable thrown) {
      $ex = thrown;
    } 
    ModuleBody.runCleanup($ctx, $ex, $result);
  }
  
  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Declared to return RuntimeException so callers can write throw rethrow(e) and satisfy Java's
    // definite-return checks. The erased cast does nothing at run time, so this always throws the
    // original throwable.
    throw (T) thrown;
  }
}
