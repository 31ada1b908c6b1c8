/*
 * Builds one App Inventor screen that plays an audio source: an image, a volume slider, labels,
 * two disabled text boxes, a row of play, stop and exit buttons, a Player and an ActivityStarter.
 * The constructor binds numbered ModuleMethod handles to a frame. run(CallContext) then either
 * applies everything at once through the runtime or queues components, events and property thunks
 * in cons lists, and $define replays those lists in declaration order. Events reach their handlers
 * through dispatchEvent and dispatchGenericEvent, which look handlers up by symbol in the form
 * environment. The constructor must run before run, because run passes the static thunk handles
 * the constructor assigns.
 */
package valvadex.ai_atvens.radio;

import android.os.Bundle;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Player;
import com.google.appinventor.components.runtime.Slider;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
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
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Extends Form so the screen is the Android activity, and implements Runnable so run() can execute
 * the screen body inside a CallContext. One object acts as the form, the event dispatcher and the
 * owner of every component field.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Static handle to the current screen. run clears it to null, and $define sets it to this only
     * after run returns, so it is null while the body is executing.
     */
    public static Screen1 Screen1;
    /**
     * Zero-argument handles, assigned in the constructor. Each component has a pair: the Repl one
     * is passed to runtime.addComponentWithinRepl, and the other becomes the fourth element of a
     * queued descriptor, which $define applies once every component exists. Because these fields
     * are static, each new Screen1 replaces them.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod screenPropertiesThunk = null;
    static ModuleMethod image1ReplThunk = null;
    static ModuleMethod image1Thunk = null;
    static ModuleMethod volumeReplThunk = null;
    static ModuleMethod volumeThunk = null;
    static ModuleMethod label2ReplThunk = null;
    static ModuleMethod label2Thunk = null;
    static ModuleMethod horizontalArrangementReplThunk = null;
    static ModuleMethod horizontalArrangementThunk = null;
    static ModuleMethod playButtonReplThunk = null;
    static ModuleMethod playButtonThunk = null;
    static ModuleMethod stopButtonReplThunk = null;
    static ModuleMethod stopButtonThunk = null;
    static ModuleMethod exitButtonReplThunk = null;
    static ModuleMethod exitButtonThunk = null;
    static ModuleMethod label1ReplThunk = null;
    static ModuleMethod label1Thunk = null;
    static ModuleMethod textBox1ReplThunk = null;
    static ModuleMethod textBox1Thunk = null;
    static ModuleMethod textBox2ReplThunk = null;
    static ModuleMethod textBox2Thunk = null;
    static ModuleMethod player1ReplThunk = null;
    static ModuleMethod player1Thunk = null;
    /**
     * Constants built once in the static block. The symbols name components, properties, events
     * and the coercion types (number, text, boolean) passed to runtime.setAndCoerceProperty$Ex.
     * The IntNum values are property values.
     */
    static final SimpleSymbol lookupHandlerSym;
    static final SimpleSymbol dispatchGenericEventSym;
    static final SimpleSymbol dispatchEventSym;
    static final SimpleSymbol sendErrorSym;
    static final SimpleSymbol addToFormDoAfterCreationSym;
    static final SimpleSymbol addToGlobalVarsSym;
    static final SimpleSymbol addToComponentsSym;
    static final SimpleSymbol addToEventsSym;
    static final SimpleSymbol addToGlobalVarEnvironmentSym;
    static final SimpleSymbol isBoundInFormEnvironmentSym;
    static final SimpleSymbol lookupInFormEnvironmentSym;
    static final SimpleSymbol addToFormEnvironmentSym;
    static final SimpleSymbol androidLogFormSym;
    static final SimpleSymbol getSimpleNameSym;
    static final SimpleSymbol screen1Name;
    /**
     * Fully qualified class names. Each component has two equal strings: the *ClassName one goes
     * through addToComponents and, in $define, to Invoke.make; the *Class one goes to
     * runtime.addComponentWithinRepl.
     */
    static final FString activityStarterClassName;
    static final SimpleSymbol activityStarter1Name;
    static final FString activityStarterClass;
    static final FString playerClassName;
    /**
     * Initial Player1 Volume, applied by both Player1 thunks. 25 lies inside the 0 to 100 range
     * that the volume slider gets from minValue and maxValue.
     */
    static final IntNum playerVolumeValue;
    static final FString playerClass;
    static final FString textBox2ClassName;
    static final IntNum textBox2TextAlignmentValue;
    static final SimpleSymbol heightProp;
    static final SimpleSymbol textBox2Name;
    static final FString textBox2Class;
    static final FString textBox1ClassName;
    /**
     * Shared by TextBox1 Width and by TextBox2 Height and Width.
     */
    static final IntNum negativeTwoValue;
    static final SimpleSymbol hintProp;
    static final IntNum textBox1FontSizeValue;
    static final SimpleSymbol enabledProp;
    static final SimpleSymbol textBox1Name;
    static final FString textBox1Class;
    static final FString label1ClassName;
    static final IntNum label1WidthValue;
    static final IntNum label1TextColorValue;
    static final IntNum label1FontSizeValue;
    static final SimpleSymbol fontBoldProp;
    static final SimpleSymbol label1Name;
    static final FString label1Class;
    /**
     * Handler symbols in the component$Event form. run binds each one to its handler ModuleMethod
     * in the form environment. dispatchEvent finds a handler only under the symbol lookupHandler
     * builds from the component and event names, so these names have to agree with that result.
     */
    static final SimpleSymbol exitbuttonClickSym;
    static final FString exitButtonClassName;
    static final IntNum exitButtonBackgroundValue;
    static final SimpleSymbol exitButtonName;
    static final FString exitButtonClass;
    static final SimpleSymbol stopbuttonClickSym;
    static final SimpleSymbol pauseMethod;
    static final FString stopButtonClassName;
    static final IntNum stopButtonBackgroundValue;
    static final SimpleSymbol stopButtonName;
    static final FString stopButtonClass;
    static final SimpleSymbol clickEvent;
    static final SimpleSymbol playbuttonClickSym;
    static final SimpleSymbol startMethod;
    static final SimpleSymbol sourceProp;
    static final FString playButtonClassName;
    static final SimpleSymbol imageProp;
    static final IntNum playButtonBackgroundValue;
    static final SimpleSymbol playButtonName;
    static final FString playButtonClass;
    static final FString horizontalArrangementClassName;
    static final IntNum arrangementBackgroundValue;
    static final SimpleSymbol backgroundColorProp;
    static final SimpleSymbol horizontalArrangement1Name;
    static final FString horizontalArrangementClass;
    static final FString label2ClassName;
    static final SimpleSymbol visibleProp;
    static final IntNum textColorValue;
    static final SimpleSymbol textColorProp;
    static final IntNum textAlignmentValue;
    static final SimpleSymbol textAlignmentProp;
    static final SimpleSymbol textProp;
    static final SimpleSymbol hasMarginsProp;
    static final SimpleSymbol fontTypefaceProp;
    static final IntNum label2FontSizeValue;
    static final SimpleSymbol fontSizeProp;
    static final SimpleSymbol label2Name;
    static final FString label2Class;
    static final SimpleSymbol positionChangedEvent;
    static final SimpleSymbol volumePositionChangedSym;
    static final SimpleSymbol thumbPositionProp;
    static final SimpleSymbol volumeProp;
    static final SimpleSymbol player1Name;
    static final FString sliderClassName;
    static final IntNum sliderWidthValue;
    static final SimpleSymbol widthProp;
    static final IntNum minValue;
    static final SimpleSymbol minValueProp;
    static final IntNum maxValue;
    static final SimpleSymbol maxValueProp;
    static final IntNum colorRightValue;
    static final SimpleSymbol colorRightProp;
    static final IntNum colorLeftValue;
    static final SimpleSymbol colorLeftProp;
    static final SimpleSymbol volumeName;
    static final FString sliderClass;
    static final FString imageClassName;
    static final SimpleSymbol pictureProp;
    static final SimpleSymbol image1Name;
    static final FString imageClass;
    static final SimpleSymbol titleProp;
    static final SimpleSymbol themeProp;
    static final SimpleSymbol sizingProp;
    static final SimpleSymbol showStatusBarProp;
    static final SimpleSymbol booleanType;
    static final SimpleSymbol showListsAsJsonProp;
    static final SimpleSymbol screenOrientationProp;
    static final SimpleSymbol iconProp;
    static final SimpleSymbol textType;
    static final SimpleSymbol appNameProp;
    static final SimpleSymbol numberType;
    static final IntNum alignHorizontalValue;
    static final SimpleSymbol alignHorizontalProp;
    /**
     * Name of the global variable that $define queues with nullValueThunk as its value thunk.
     */
    static final SimpleSymbol nullValueSym;
    static final SimpleSymbol getMessageSym;

    static {
        // readResolve returns the shared symbol for each name, so these constants are the same
        // objects as equal-named symbols used elsewhere, and environment lookups match them by
        // identity.
        try {
            lookupHandlerSym = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchGenericEventSym = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            dispatchEventSym = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSym = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSym = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSym = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSym = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSym = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSym = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            getSimpleNameSym = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            activityStarterClassName = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            activityStarter1Name = (SimpleSymbol) new SimpleSymbol("ActivityStarter1").readResolve();
            activityStarterClass = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            playerClassName = new FString("com.google.appinventor.components.runtime.Player");
            playerVolumeValue = IntNum.make(25);
            playerClass = new FString("com.google.appinventor.components.runtime.Player");
            textBox2ClassName = new FString("com.google.appinventor.components.runtime.TextBox");
            textBox2TextAlignmentValue = IntNum.make(2);
            heightProp = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            textBox2Name = (SimpleSymbol) new SimpleSymbol("TextBox2").readResolve();
            textBox2Class = new FString("com.google.appinventor.components.runtime.TextBox");
            textBox1ClassName = new FString("com.google.appinventor.components.runtime.TextBox");
            negativeTwoValue = IntNum.make(-2);
            hintProp = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
            textBox1FontSizeValue = IntNum.make(15);
            enabledProp = (SimpleSymbol) new SimpleSymbol("Enabled").readResolve();
            textBox1Name = (SimpleSymbol) new SimpleSymbol("TextBox1").readResolve();
            textBox1Class = new FString("com.google.appinventor.components.runtime.TextBox");
            label1ClassName = new FString("com.google.appinventor.components.runtime.Label");
            label1WidthValue = IntNum.make(280);
            // two words with a zero high word: the colour as a positive number
            label1TextColorValue = IntNum.make(new int[] {-16724788, 0});
            label1FontSizeValue = IntNum.make(28);
            fontBoldProp = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            label1Name = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            label1Class = new FString("com.google.appinventor.components.runtime.Label");
            exitbuttonClickSym = (SimpleSymbol) new SimpleSymbol("exitbutton$Click").readResolve();
            exitButtonClassName = new FString("com.google.appinventor.components.runtime.Button");
            exitButtonBackgroundValue = IntNum.make(16777215);
            exitButtonName = (SimpleSymbol) new SimpleSymbol("exitbutton").readResolve();
            exitButtonClass = new FString("com.google.appinventor.components.runtime.Button");
            stopbuttonClickSym = (SimpleSymbol) new SimpleSymbol("stopbutton$Click").readResolve();
            pauseMethod = (SimpleSymbol) new SimpleSymbol("Pause").readResolve();
            stopButtonClassName = new FString("com.google.appinventor.components.runtime.Button");
            stopButtonBackgroundValue = IntNum.make(16777215);
            stopButtonName = (SimpleSymbol) new SimpleSymbol("stopbutton").readResolve();
            stopButtonClass = new FString("com.google.appinventor.components.runtime.Button");
            clickEvent = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            playbuttonClickSym = (SimpleSymbol) new SimpleSymbol("playbutton$Click").readResolve();
            startMethod = (SimpleSymbol) new SimpleSymbol("Start").readResolve();
            sourceProp = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
            playButtonClassName = new FString("com.google.appinventor.components.runtime.Button");
            imageProp = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
            playButtonBackgroundValue = IntNum.make(16777215);
            playButtonName = (SimpleSymbol) new SimpleSymbol("playbutton").readResolve();
            playButtonClass = new FString("com.google.appinventor.components.runtime.Button");
            horizontalArrangementClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            arrangementBackgroundValue = IntNum.make(16777215);
            backgroundColorProp = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            horizontalArrangement1Name = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
            horizontalArrangementClass = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            label2ClassName = new FString("com.google.appinventor.components.runtime.Label");
            visibleProp = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            // Same two-word encoding as label1TextColorValue.
            textColorValue = IntNum.make(new int[] {-1, 0});
            textColorProp = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            textAlignmentValue = IntNum.make(1);
            textAlignmentProp = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
            textProp = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            hasMarginsProp = (SimpleSymbol) new SimpleSymbol("HasMargins").readResolve();
            fontTypefaceProp = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
            label2FontSizeValue = IntNum.make(17);
            fontSizeProp = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            label2Name = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
            label2Class = new FString("com.google.appinventor.components.runtime.Label");
            positionChangedEvent = (SimpleSymbol) new SimpleSymbol("PositionChanged").readResolve();
            volumePositionChangedSym = (SimpleSymbol) new SimpleSymbol("volume$PositionChanged").readResolve();
            thumbPositionProp = (SimpleSymbol) new SimpleSymbol("ThumbPosition").readResolve();
            volumeProp = (SimpleSymbol) new SimpleSymbol("Volume").readResolve();
            player1Name = (SimpleSymbol) new SimpleSymbol("Player1").readResolve();
            sliderClassName = new FString("com.google.appinventor.components.runtime.Slider");
            sliderWidthValue = IntNum.make(250);
            widthProp = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            minValue = IntNum.make(0);
            minValueProp = (SimpleSymbol) new SimpleSymbol("MinValue").readResolve();
            maxValue = IntNum.make(100);
            maxValueProp = (SimpleSymbol) new SimpleSymbol("MaxValue").readResolve();
            colorRightValue = IntNum.make(new int[] {-16711681, 0});
            colorRightProp = (SimpleSymbol) new SimpleSymbol("ColorRight").readResolve();
            colorLeftValue = IntNum.make(new int[] {-7829368, 0});
            colorLeftProp = (SimpleSymbol) new SimpleSymbol("ColorLeft").readResolve();
            volumeName = (SimpleSymbol) new SimpleSymbol("volume").readResolve();
            sliderClass = new FString("com.google.appinventor.components.runtime.Slider");
            imageClassName = new FString("com.google.appinventor.components.runtime.Image");
            pictureProp = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            image1Name = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
            imageClass = new FString("com.google.appinventor.components.runtime.Image");
            titleProp = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            themeProp = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
            sizingProp = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            showStatusBarProp = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
            booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            showListsAsJsonProp = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            screenOrientationProp = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            iconProp = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            appNameProp = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // Shared by the screen and HorizontalArrangement1 for AlignHorizontal.
            alignHorizontalValue = IntNum.make(3);
            alignHorizontalProp = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            nullValueSym = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSym = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            // Used as the form environment's name and, in $define, as the key bound to this form.
            // Components whose container is Screen1 find the form through that key.
            screen1Name = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable thrown) {
            // Any failure in this block is rethrown unchecked, so it surfaces as a failure to
            // initialize the class.
            throw rethrow(thrown);
        }
    }

    public Boolean debugForm;
    /**
     * Component fields. $define assigns them through SlotSet, using the component symbol as the
     * field name, and reads them back the same way. Each field name must therefore match its
     * component symbol exactly, including case: playbutton, stopbutton, exitbutton and volume are
     * lowercase.
     */
    public ActivityStarter ActivityStarter1;
    public HorizontalArrangement HorizontalArrangement1;
    public Image Image1;
    public Label Label1;
    public Label Label2;
    public Player Player1;
    public TextBox TextBox1;
    public TextBox TextBox2;
    /**
     * Queues filled by addToComponents, addToEvents, addToGlobalVars and addToFormDoAfterCreation.
     * Each add conses onto the front, so a list holds its newest entry first. $define reverses the
     * component, global and after-creation lists before using them.
     */
    public LList componentsToCreate;
    public LList eventsToRegister;
    public Button exitbutton;
    public LList formDoAfterCreation;
    /**
     * formEnvironment maps component names, handler symbols and the screen name to their values;
     * globalVarEnvironment holds global variables. run creates both.
     */
    public Environment formEnvironment;
    public Symbol formNameSymbol;
    public Environment globalVarEnvironment;
    public LList globalVarsToCreate;
    public Button playbutton;
    public Button stopbutton;
    public Slider volume;
    /**
     * ModuleMethod handles that let the runtime call this object's methods as procedures; all are
     * built in the constructor.
     */
    public final ModuleMethod getSimpleNameMethod;
    public final ModuleMethod onCreate;
    public final ModuleMethod androidLogFormMethod;
    public final ModuleMethod addToFormEnvironmentMethod;
    public final ModuleMethod lookupInFormEnvironmentMethod;
    public final ModuleMethod isBoundInFormEnvironmentMethod;
    public final ModuleMethod addToGlobalVarEnvironmentMethod;
    public final ModuleMethod addToEventsMethod;
    public final ModuleMethod addToComponentsMethod;
    public final ModuleMethod addToGlobalVarsMethod;
    public final ModuleMethod addToFormDoAfterCreationMethod;
    public final ModuleMethod sendErrorMethod;
    public final ModuleMethod processExceptionMethod;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookupHandlerMethod;
    public final ModuleMethod $define;
    public final ModuleMethod volumePositionChangedMethod;
    public final ModuleMethod playbuttonClickMethod;
    public final ModuleMethod stopbuttonClickMethod;
    public final ModuleMethod exitbuttonClickMethod;
    /**
     * Screen body. It resets the queues and environments, then handles each component in a fixed
     * order. When the runtime flag tested in each branch is not FALSE, the component is added and
     * configured at once; otherwise a descriptor is queued for $define. The order of components
     * here becomes their creation order.
     */
    public final void run(CallContext context) throws Throwable {
        Consumer result = context.consumer;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        this.debugForm = Boolean.FALSE;
        Symbol symbol = screen1Name;
        // Environment names come from the screen symbol, e.g. "Screen1" for the form environment
        // and "Screen1-global-vars" for globals.
        this.formEnvironment = Environment.make(misc.symbol$To$String(symbol));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(symbol), "-global-vars");
        this.globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Cleared here; only $define restores it, after this body has returned.
        Screen1 = null;
        this.formNameSymbol = symbol;
        // The queues restart empty, so running the body again does not carry over descriptors from
        // an earlier run.
        this.eventsToRegister = LList.Empty;
        this.componentsToCreate = LList.Empty;
        this.globalVarsToCreate = LList.Empty;
        this.formDoAfterCreation = LList.Empty;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        // In this branch the screen properties take effect at once. Otherwise
        // screenPropertiesThunk is wrapped in a Promise and left for $define, which forces the
        // after-creation thunks before it creates any component.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(symbol, alignHorizontalProp, alignHorizontalValue, numberType);
            runtime.setAndCoerceProperty$Ex(symbol, appNameProp, "SAMPLE FM", textType);
            runtime.setAndCoerceProperty$Ex(symbol, iconProp, "hellasradio24icon.png", textType);
            runtime.setAndCoerceProperty$Ex(symbol, screenOrientationProp, "unspecified", textType);
            runtime.setAndCoerceProperty$Ex(symbol, showListsAsJsonProp, Boolean.FALSE, booleanType);
            runtime.setAndCoerceProperty$Ex(symbol, showStatusBarProp, Boolean.FALSE, booleanType);
            runtime.setAndCoerceProperty$Ex(symbol, sizingProp, "Fixed", textType);
            runtime.setAndCoerceProperty$Ex(symbol, themeProp, "Classic", textType);
            // Only the Title call's return value is written to result. When called through run(),
            // result is a VoidConsumer, so that value is discarded.
            Values.writeValues(runtime.setAndCoerceProperty$Ex(symbol, titleProp, "SAMPLE FM", textType), result);
        } else {
            addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
        }
        // Each component field is nulled before its entry is made. In the queued branch it stays
        // null until the creation loop in $define assigns it.
        this.Image1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symbol, imageClass, image1Name, image1ReplThunk), result);
        } else {
            addToComponents(symbol, imageClassName, image1Name, image1Thunk);
        }
        this.volume = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symbol, sliderClass, volumeName, volumeReplThunk), result);
        } else {
            addToComponents(symbol, sliderClassName, volumeName, volumeThunk);
        }
        // The handler binding and event registration follow the component's entry. In the queued
        // branch the handler is bound immediately, while the event only goes into
        // eventsToRegister; $define registers it with EventDispatcher later.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(volumePositionChangedSym, volumePositionChangedMethod);
        } else {
            addToFormEnvironment(volumePositionChangedSym, volumePositionChangedMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "volume", "PositionChanged");
        } else {
            addToEvents(volumeName, positionChangedEvent);
        }
        this.Label2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symbol, label2Class, label2Name, label2ReplThunk), result);
        } else {
            addToComponents(symbol, label2ClassName, label2Name, label2Thunk);
        }
        this.HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symbol, horizontalArrangementClass, horizontalArrangement1Name, horizontalArrangementReplThunk), result);
        } else {
            addToComponents(symbol, horizontalArrangementClassName, horizontalArrangement1Name, horizontalArrangementThunk);
        }
        this.playbutton = null;
        // The buttons name HorizontalArrangement1 as their container instead of the screen.
        // $define looks each container up while it creates components in order, so
        // HorizontalArrangement1 has to be queued before the buttons, as it is here. Otherwise the
        // lookup yields FALSE, and FALSE would be passed as the container.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Name, playButtonClass, playButtonName, playButtonReplThunk), result);
        } else {
            addToComponents(horizontalArrangement1Name, playButtonClassName, playButtonName, playButtonThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(playbuttonClickSym, playbuttonClickMethod);
        } else {
            addToFormEnvironment(playbuttonClickSym, playbuttonClickMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "playbutton", "Click");
        } else {
            addToEvents(playButtonName, clickEvent);
        }
        this.stopbutton = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Name, stopButtonClass, stopButtonName, stopButtonReplThunk), result);
        } else {
            addToComponents(horizontalArrangement1Name, stopButtonClassName, stopButtonName, stopButtonThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(stopbuttonClickSym, stopbuttonClickMethod);
        } else {
            addToFormEnvironment(stopbuttonClickSym, stopbuttonClickMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "stopbutton", "Click");
        } else {
            addToEvents(stopButtonName, clickEvent);
        }
        this.exitbutton = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Name, exitButtonClass, exitButtonName, exitButtonReplThunk), result);
        } else {
            addToComponents(horizontalArrangement1Name, exitButtonClassName, exitButtonName, exitButtonThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(exitbuttonClickSym, exitbuttonClickMethod);
        } else {
            addToFormEnvironment(exitbuttonClickSym, exitbuttonClickMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "exitbutton", "Click");
        } else {
            addToEvents(exitButtonName, clickEvent);
        }
        this.Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symbol, label1Class, label1Name, label1ReplThunk), result);
        } else {
            addToComponents(symbol, label1ClassName, label1Name, label1Thunk);
        }
        this.TextBox1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symbol, textBox1Class, textBox1Name, textBox1ReplThunk), result);
        } else {
            addToComponents(symbol, textBox1ClassName, textBox1Name, textBox1Thunk);
        }
        this.TextBox2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symbol, textBox2Class, textBox2Name, textBox2ReplThunk), result);
        } else {
            addToComponents(symbol, textBox2ClassName, textBox2Name, textBox2Thunk);
        }
        // Player1 is queued after the buttons whose handlers use it. Handlers look it up by name
        // only when an event arrives, which is after $define has created every component.
        this.Player1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symbol, playerClass, player1Name, player1ReplThunk), result);
        } else {
            addToComponents(symbol, playerClassName, player1Name, player1Thunk);
        }
        this.ActivityStarter1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // FALSE in the thunk slot means ActivityStarter1 has no property thunk; the init loop
            // in $define skips FALSE entries.
            Values.writeValues(runtime.addComponentWithinRepl(symbol, activityStarterClass, activityStarter1Name, Boolean.FALSE), result);
        } else {
            addToComponents(symbol, activityStarterClassName, activityStarter1Name, Boolean.FALSE);
        }
        // Called only after every component, handler and event has been added or queued.
        runtime.initRuntime();
    }

    /**
     * Body reached through screenPropertiesThunk. It applies the same nine properties as the
     * immediate branch of run, with the same values and order, so the two must be changed
     * together. Each call gives the target, the property, the value and its coercion type.
     */
    static Object screenProperties() throws Throwable {
        Symbol componentName = screen1Name;
        runtime.setAndCoerceProperty$Ex(componentName, alignHorizontalProp, alignHorizontalValue, numberType);
        runtime.setAndCoerceProperty$Ex(componentName, appNameProp, "SAMPLE FM", textType);
        runtime.setAndCoerceProperty$Ex(componentName, iconProp, "hellasradio24icon.png", textType);
        runtime.setAndCoerceProperty$Ex(componentName, screenOrientationProp, "unspecified", textType);
        runtime.setAndCoerceProperty$Ex(componentName, showListsAsJsonProp, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(componentName, showStatusBarProp, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(componentName, sizingProp, "Fixed", textType);
        runtime.setAndCoerceProperty$Ex(componentName, themeProp, "Classic", textType);
        return runtime.setAndCoerceProperty$Ex(componentName, titleProp, "SAMPLE FM", textType);
    }

    /**
     * Same single property as initImage1. The Repl variant is the one handed to
     * addComponentWithinRepl.
     */
    static Object initImage1Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(image1Name, pictureProp, "667.png", textType);
    }

    static Object initImage1() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(image1Name, pictureProp, "667.png", textType);
    }

    /**
     * Slider setup: both track colours, then MaxValue 100, MinValue 0 and Width 250.
     * volumePositionChanged copies ThumbPosition straight into Player1 Volume, so this range is
     * also the range of volumes the slider can set.
     */
    static Object initVolumeRepl() throws Throwable {
        Symbol componentName = volumeName;
        SimpleSymbol propertyName = colorLeftProp;
        IntNum propertyValue = colorLeftValue;
        SimpleSymbol componentType = numberType;
        runtime.setAndCoerceProperty$Ex(componentName, propertyName, propertyValue, componentType);
        runtime.setAndCoerceProperty$Ex(componentName, colorRightProp, colorRightValue, componentType);
        runtime.setAndCoerceProperty$Ex(componentName, maxValueProp, maxValue, componentType);
        runtime.setAndCoerceProperty$Ex(componentName, minValueProp, minValue, componentType);
        return runtime.setAndCoerceProperty$Ex(componentName, widthProp, sliderWidthValue, componentType);
    }

    /**
     * Identical to initVolumeRepl; this one is applied by the init loop in $define.
     */
    static Object initVolume() throws Throwable {
        Symbol componentName = volumeName;
        SimpleSymbol propertyName = colorLeftProp;
        IntNum propertyValue = colorLeftValue;
        SimpleSymbol componentType = numberType;
        runtime.setAndCoerceProperty$Ex(componentName, propertyName, propertyValue, componentType);
        runtime.setAndCoerceProperty$Ex(componentName, colorRightProp, colorRightValue, componentType);
        runtime.setAndCoerceProperty$Ex(componentName, maxValueProp, maxValue, componentType);
        runtime.setAndCoerceProperty$Ex(componentName, minValueProp, minValue, componentType);
        return runtime.setAndCoerceProperty$Ex(componentName, widthProp, sliderWidthValue, componentType);
    }

    /**
     * Slider PositionChanged handler. After sanitizing the event data and calling setThisForm, it
     * reads the slider's ThumbPosition property and writes it to Player1 Volume with number
     * coercion. Example: a thumb moved to 60 sets Volume to 60.
     */
    public Object volumePositionChanged(Object thumbPosition) throws Throwable {
        runtime.sanitizeComponentData(thumbPosition);
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(player1Name, volumeProp, runtime.getProperty$1(volumeName, thumbPositionProp), numberType);
    }

    /**
     * Label2 gets font size 17, typeface "3" passed as text, no margins, the text "volume",
     * alignment 1, its colour, and Visible FALSE. No code in this screen sets Visible back to
     * TRUE.
     */
    static Object initLabel2Repl() throws Throwable {
        Symbol componentName = label2Name;
        SimpleSymbol propertyName = fontSizeProp;
        IntNum propertyValue = label2FontSizeValue;
        SimpleSymbol componentType = numberType;
        runtime.setAndCoerceProperty$Ex(componentName, propertyName, propertyValue, componentType);
        SimpleSymbol propertyName2 = fontTypefaceProp;
        String propertyValueStr = "3";
        SimpleSymbol componentType2 = textType;
        runtime.setAndCoerceProperty$Ex(componentName, propertyName2, propertyValueStr, componentType2);
        runtime.setAndCoerceProperty$Ex(componentName, hasMarginsProp, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(componentName, textProp, "volume", componentType2);
        runtime.setAndCoerceProperty$Ex(componentName, textAlignmentProp, textAlignmentValue, componentType);
        runtime.setAndCoerceProperty$Ex(componentName, textColorProp, textColorValue, componentType);
        return runtime.setAndCoerceProperty$Ex(componentName, visibleProp, Boolean.FALSE, booleanType);
    }

    /**
     * Same properties and values as initLabel2Repl.
     */
    static Object initLabel2() throws Throwable {
        Symbol componentName = label2Name;
        SimpleSymbol propertyName = fontSizeProp;
        IntNum propertyValue = label2FontSizeValue;
        SimpleSymbol componentType = numberType;
        runtime.setAndCoerceProperty$Ex(componentName, propertyName, propertyValue, componentType);
        SimpleSymbol propertyName2 = fontTypefaceProp;
        String propertyValueStr = "3";
        SimpleSymbol componentType2 = textType;
        runtime.setAndCoerceProperty$Ex(componentName, propertyName2, propertyValueStr, componentType2);
        runtime.setAndCoerceProperty$Ex(componentName, hasMarginsProp, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(componentName, textProp, "volume", componentType2);
        runtime.setAndCoerceProperty$Ex(componentName, textAlignmentProp, textAlignmentValue, componentType);
        runtime.setAndCoerceProperty$Ex(componentName, textColorProp, textColorValue, componentType);
        return runtime.setAndCoerceProperty$Ex(componentName, visibleProp, Boolean.FALSE, booleanType);
    }

    /**
     * Row container: its alignment value is shared with the screen, and its background value is
     * shared with the three buttons.
     */
    static Object initHorizontalArrangementRepl() throws Throwable {
        Symbol componentName = horizontalArrangement1Name;
        runtime.setAndCoerceProperty$Ex(componentName, alignHorizontalProp, alignHorizontalValue, numberType);
        return runtime.setAndCoerceProperty$Ex(componentName, backgroundColorProp, arrangementBackgroundValue, numberType);
    }

    static Object initHorizontalArrangement() throws Throwable {
        Symbol componentName = horizontalArrangement1Name;
        runtime.setAndCoerceProperty$Ex(componentName, alignHorizontalProp, alignHorizontalValue, numberType);
        return runtime.setAndCoerceProperty$Ex(componentName, backgroundColorProp, arrangementBackgroundValue, numberType);
    }

    /**
     * Each button gets a background, an image asset and a single-space Text, set in that order.
     */
    static Object initPlayButtonRepl() throws Throwable {
        Symbol componentName = playButtonName;
        runtime.setAndCoerceProperty$Ex(componentName, backgroundColorProp, playButtonBackgroundValue, numberType);
        runtime.setAndCoerceProperty$Ex(componentName, imageProp, "playblue.jpg", textType);
        return runtime.setAndCoerceProperty$Ex(componentName, textProp, " ", textType);
    }

    static Object initPlayButton() throws Throwable {
        Symbol componentName = playButtonName;
        runtime.setAndCoerceProperty$Ex(componentName, backgroundColorProp, playButtonBackgroundValue, numberType);
        runtime.setAndCoerceProperty$Ex(componentName, imageProp, "playblue.jpg", textType);
        return runtime.setAndCoerceProperty$Ex(componentName, textProp, " ", textType);
    }

    /**
     * Play handler. It sets Player1 Source on every click, then calls Start with empty argument
     * and type lists. This is the only place in the screen where Source is set.
     */
    public Object playbuttonClick() throws Throwable {
        runtime.setThisForm();
        Symbol componentName = player1Name;
        runtime.setAndCoerceProperty$Ex(componentName, sourceProp, "http://203.0.113.10:8318/", textType);
        return runtime.callComponentMethod(componentName, startMethod, LList.Empty, LList.Empty);
    }

    static Object initStopButtonRepl() throws Throwable {
        Symbol componentName = stopButtonName;
        runtime.setAndCoerceProperty$Ex(componentName, backgroundColorProp, stopButtonBackgroundValue, numberType);
        runtime.setAndCoerceProperty$Ex(componentName, imageProp, "stopblue.jpg", textType);
        return runtime.setAndCoerceProperty$Ex(componentName, textProp, " ", textType);
    }

    static Object initStopButton() throws Throwable {
        Symbol componentName = stopButtonName;
        runtime.setAndCoerceProperty$Ex(componentName, backgroundColorProp, stopButtonBackgroundValue, numberType);
        runtime.setAndCoerceProperty$Ex(componentName, imageProp, "stopblue.jpg", textType);
        return runtime.setAndCoerceProperty$Ex(componentName, textProp, " ", textType);
    }

    /**
     * Stop handler. It calls Player1 Pause with empty argument lists; the next play click assigns
     * Source again and calls Start.
     */
    public Object stopbuttonClick() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(player1Name, pauseMethod, LList.Empty, LList.Empty);
    }

    static Object initExitButtonRepl() throws Throwable {
        Symbol componentName = exitButtonName;
        runtime.setAndCoerceProperty$Ex(componentName, backgroundColorProp, exitButtonBackgroundValue, numberType);
        runtime.setAndCoerceProperty$Ex(componentName, imageProp, "exitblue.png", textType);
        return runtime.setAndCoerceProperty$Ex(componentName, textProp, " ", textType);
    }

    static Object initExitButton() throws Throwable {
        Symbol componentName = exitButtonName;
        runtime.setAndCoerceProperty$Ex(componentName, backgroundColorProp, exitButtonBackgroundValue, numberType);
        runtime.setAndCoerceProperty$Ex(componentName, imageProp, "exitblue.png", textType);
        return runtime.setAndCoerceProperty$Ex(componentName, textProp, " ", textType);
    }

    /**
     * Exit handler. It calls the runtime's close-application primitive with no arguments; the last
     * string is the description callYailPrimitive receives for that call.
     */
    public Object exitbuttonClick() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
    }

    /**
     * Label1 gets bold text, size 28, no margins, the title text, alignment 1, the colour
     * label1TextColorValue and width 280. componentType holds the boolean type and is reused for
     * HasMargins, while componentType2 carries number coercion.
     */
    static Object initLabel1Repl() throws Throwable {
        Symbol componentName = label1Name;
        SimpleSymbol propertyName = fontBoldProp;
        SimpleSymbol componentType = booleanType;
        runtime.setAndCoerceProperty$Ex(componentName, propertyName, Boolean.TRUE, componentType);
        SimpleSymbol propertyName2 = fontSizeProp;
        IntNum propertyValue = label1FontSizeValue;
        SimpleSymbol componentType2 = numberType;
        runtime.setAndCoerceProperty$Ex(componentName, propertyName2, propertyValue, componentType2);
        runtime.setAndCoerceProperty$Ex(componentName, hasMarginsProp, Boolean.FALSE, componentType);
        runtime.setAndCoerceProperty$Ex(componentName, textProp, "SAMPLE FM", textType);
        runtime.setAndCoerceProperty$Ex(componentName, textAlignmentProp, textAlignmentValue, componentType2);
        runtime.setAndCoerceProperty$Ex(componentName, textColorProp, label1TextColorValue, componentType2);
        return runtime.setAndCoerceProperty$Ex(componentName, widthProp, label1WidthValue, componentType2);
    }

    static Object initLabel1() throws Throwable {
        Symbol componentName = label1Name;
        SimpleSymbol propertyName = fontBoldProp;
        SimpleSymbol componentType = booleanType;
        runtime.setAndCoerceProperty$Ex(componentName, propertyName, Boolean.TRUE, componentType);
        SimpleSymbol propertyName2 = fontSizeProp;
        IntNum propertyValue = label1FontSizeValue;
        SimpleSymbol componentType2 = numberType;
        runtime.setAndCoerceProperty$Ex(componentName, propertyName2, propertyValue, componentType2);
        runtime.setAndCoerceProperty$Ex(componentName, hasMarginsProp, Boolean.FALSE, componentType);
        runtime.setAndCoerceProperty$Ex(componentName, textProp, "SAMPLE FM", textType);
        runtime.setAndCoerceProperty$Ex(componentName, textAlignmentProp, textAlignmentValue, componentType2);
        runtime.setAndCoerceProperty$Ex(componentName, textColorProp, label1TextColorValue, componentType2);
        return runtime.setAndCoerceProperty$Ex(componentName, widthProp, label1WidthValue, componentType2);
    }

    /**
     * TextBox1 is disabled, so it displays its Text but cannot be edited. The hint and Text are
     * set, then Width -2.
     */
    static Object initTextBox1Repl() throws Throwable {
        Symbol componentName = textBox1Name;
        SimpleSymbol propertyName = enabledProp;
        SimpleSymbol componentType = booleanType;
        runtime.setAndCoerceProperty$Ex(componentName, propertyName, Boolean.FALSE, componentType);
        SimpleSymbol propertyName2 = fontSizeProp;
        IntNum propertyValue = textBox1FontSizeValue;
        SimpleSymbol componentType2 = numberType;
        runtime.setAndCoerceProperty$Ex(componentName, propertyName2, propertyValue, componentType2);
        runtime.setAndCoerceProperty$Ex(componentName, hintProp, "Hint for TextBox1", textType);
        runtime.setAndCoerceProperty$Ex(componentName, textProp, "http://www.station.example", textType);
        return runtime.setAndCoerceProperty$Ex(componentName, widthProp, negativeTwoValue, componentType2);
    }

    static Object initTextBox1() throws Throwable {
        Symbol componentName = textBox1Name;
        SimpleSymbol propertyName = enabledProp;
        SimpleSymbol componentType = booleanType;
        runtime.setAndCoerceProperty$Ex(componentName, propertyName, Boolean.FALSE, componentType);
        SimpleSymbol propertyName2 = fontSizeProp;
        IntNum propertyValue = textBox1FontSizeValue;
        SimpleSymbol componentType2 = numberType;
        runtime.setAndCoerceProperty$Ex(componentName, propertyName2, propertyValue, componentType2);
        runtime.setAndCoerceProperty$Ex(componentName, hintProp, "Hint for TextBox1", textType);
        runtime.setAndCoerceProperty$Ex(componentName, textProp, "http://www.station.example", textType);
        return runtime.setAndCoerceProperty$Ex(componentName, widthProp, negativeTwoValue, componentType2);
    }

    /**
     * TextBox2 is also disabled and is bold, with Height and Width both -2 and text alignment 2.
     */
    static Object initTextBox2Repl() throws Throwable {
        Symbol componentName = textBox2Name;
        SimpleSymbol propertyName = enabledProp;
        SimpleSymbol componentType = booleanType;
        runtime.setAndCoerceProperty$Ex(componentName, propertyName, Boolean.FALSE, componentType);
        runtime.setAndCoerceProperty$Ex(componentName, fontBoldProp, Boolean.TRUE, componentType);
        SimpleSymbol propertyName2 = heightProp;
        IntNum propertyValue = negativeTwoValue;
        SimpleSymbol componentType2 = numberType;
        runtime.setAndCoerceProperty$Ex(componentName, propertyName2, propertyValue, componentType2);
        runtime.setAndCoerceProperty$Ex(componentName, hintProp, "Hint for TextBox2", textType);
        runtime.setAndCoerceProperty$Ex(componentName, textProp, "PUBLISHER.EXAMPLE", textType);
        runtime.setAndCoerceProperty$Ex(componentName, textAlignmentProp, textBox2TextAlignmentValue, componentType2);
        return runtime.setAndCoerceProperty$Ex(componentName, widthProp, negativeTwoValue, componentType2);
    }

    static Object initTextBox2() throws Throwable {
        Symbol componentName = textBox2Name;
        SimpleSymbol propertyName = enabledProp;
        SimpleSymbol componentType = booleanType;
        runtime.setAndCoerceProperty$Ex(componentName, propertyName, Boolean.FALSE, componentType);
        runtime.setAndCoerceProperty$Ex(componentName, fontBoldProp, Boolean.TRUE, componentType);
        SimpleSymbol propertyName2 = heightProp;
        IntNum propertyValue = negativeTwoValue;
        SimpleSymbol componentType2 = numberType;
        runtime.setAndCoerceProperty$Ex(componentName, propertyName2, propertyValue, componentType2);
        runtime.setAndCoerceProperty$Ex(componentName, hintProp, "Hint for TextBox2", textType);
        runtime.setAndCoerceProperty$Ex(componentName, textProp, "PUBLISHER.EXAMPLE", textType);
        runtime.setAndCoerceProperty$Ex(componentName, textAlignmentProp, textBox2TextAlignmentValue, componentType2);
        return runtime.setAndCoerceProperty$Ex(componentName, widthProp, negativeTwoValue, componentType2);
    }

    /**
     * Player1 receives only its Volume here; Source waits for the play click.
     */
    static Object initPlayer1Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(player1Name, volumeProp, playerVolumeValue, numberType);
    }

    static Object initPlayer1() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(player1Name, volumeProp, playerVolumeValue, numberType);
    }

    /**
     * Returns the class's simple name. dispatchGenericEvent uses it to build the any$ handler
     * name. A null component throws NullPointerException here.
     */
    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the flag is already in place when the base activity's
        // creation runs.
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(savedInstanceState);
    }

    public void androidLogForm(Object message) {
    }

    /**
     * put replaces any earlier binding for the same symbol. run binds the handlers through this
     * method, and $define binds the screen and each created component.
     */
    public void addToFormEnvironment(Symbol name, Object component) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.formEnvironment, component));
        this.formEnvironment.put(name, component);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        // Returns defaultValue both when the environment is missing and when name is not bound.
        Environment environment = this.formEnvironment;
        // isBound is consulted only when the environment exists, so a null environment returns
        // defaultValue instead of throwing.
        return environment != null && environment.isBound(name) ? this.formEnvironment.get(name) : defaultValue;
    }

    /**
     * The one-argument form returns FALSE when name is unbound; dispatchGenericEvent tests for
     * FALSE to decide whether a handler exists.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Reads formEnvironment directly, so run must already have created it. dispatchEvent calls
     * this first to choose between dispatching the event and unregistering it.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.formEnvironment.isBound(name);
    }

    /**
     * Works like addToFormEnvironment but for the global variable environment, which $define fills
     * from globalVarsToCreate.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object component) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.globalVarEnvironment, component));
        this.globalVarEnvironment.put(name, component);
    }

    /**
     * Stores (component . event) pairs. $define takes the car and cdr of each, converts them to
     * strings and registers them with EventDispatcher.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
    }

    /**
     * A descriptor is the four-element list (container type name thunk). $define reads it with
     * car, cadr, caddr and cadddr, so this order must not change.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
    }

    /**
     * Stores two-element (var thunk) entries. $define binds var to the result of applying thunk
     * with no arguments.
     */
    public void addToGlobalVars(Object var, Object valueThunk) {
        this.globalVarsToCreate = lists.cons(LList.list2(var, valueThunk), this.globalVarsToCreate);
    }

    /**
     * The thunks may be Promises, as run queues them. $define reverses the list and forces each
     * thunk in the order it was added.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
    }

    /**
     * Passes the error's string form to RetValManager, or null when error is null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Builds an alert from the exception's message. getMessage is fetched by name through
     * GetNamedPart and applied with no arguments. A YailRuntimeError supplies its own error type;
     * any other exception uses "Runtime Error". A failure inside this method is rethrown
     * unchecked.
     */
    public void processException(Object ex) {
        try {
            Object messageGetter = GetNamedPart.getNamedPart.apply2(ex, getMessageSym);
            Object messageValue = Scheme.applyToArgs.apply1(messageGetter);
            String message = messageValue == null ? null : messageValue.toString();
            String errorType = ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error";
            RuntimeErrorAlert.alert(this, message, errorType, "End Application");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        boolean isBound = isBoundInFormEnvironment(componentSymbol);
        boolean handled = false;
        if (isBound) {
            Object registeredComponent = lookupInFormEnvironment(componentSymbol);
            if (registeredComponent == component) {
                // The handler symbol is built from both names; run binds handlers under names such
                // as playbutton$Click. If nothing is bound under the symbol, lookupHandler yields
                // FALSE.
                Object handler = lookupHandler(componentName, eventName);
                boolean isForm = true;
                try {
                    // The event arguments become a Scheme list and are spread as the handler's
                    // parameters. volume$PositionChanged takes one parameter, and the Click
                    // handlers take none.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    // Reached only when the handler returns normally. StopBlocksExecution and
                    // every other throwable leave handled false.
                    handled = true;
                } catch (StopBlocksExecution stopBlocks) {
                } catch (PermissionException exception) {
                    exception.printStackTrace();
                    // isForm starts true and becomes false for any component other than this form.
                    // Only the form's own PermissionNeeded event goes to processException; every
                    // other case calls PermissionDenied with the permission named by the
                    // exception.
                    if (this != component) {
                        isForm = false;
                    }
                    if (isForm && IsEqual.apply(eventName, "PermissionNeeded")) {
                        processException(exception);
                    } else {
                        PermissionDenied(component, eventName, exception.getPermissionNeeded());
                    }
                } catch (Throwable failure) {
                    // Any other failure is logged, its stack trace is printed, and it is shown
                    // through processException; the method still returns false.
                    androidLogForm(failure.getMessage());
                    failure.printStackTrace();
                    processException(failure);
                }
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        }
        return handled;
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        Object[] nameParts = new Object[4];
        boolean isForm = false;
        nameParts[0] = "any$";
        nameParts[1] = getSimpleName(component);
        nameParts[2] = "$";
        nameParts[3] = eventName;
        FString eventSymbolStr = strings.stringAppend(nameParts);
        SimpleSymbol eventSymbol = misc.string$To$Symbol(eventSymbolStr);
        Object handler = lookupInFormEnvironment(eventSymbol);
        if (handler != Boolean.FALSE) {
            try {
                // The handler receives the component, then notAlreadyHandled as a Scheme boolean,
                // then the event arguments.
                Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution stopBlocks) {
            } catch (PermissionException exception) {
                exception.printStackTrace();
                // The same rule as in dispatchEvent.
                if (this == component) {
                    isForm = true;
                }
                if (isForm && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(exception);
                } else {
                    PermissionDenied(component, eventName, exception.getPermissionNeeded());
                }
            } catch (Throwable failure) {
                androidLogForm(failure.getMessage());
                failure.printStackTrace();
                processException(failure);
            }
        }
    }

    /**
     * Converts both names to strings, keeping null as null, and has EventDispatcher build the full
     * event name. It then looks up that name as a symbol and returns FALSE when it is unbound.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    @Override
    public void $define() {
        try {
            // Makes Scheme the default language before the body runs, so Kawa calls made during it
            // use Scheme semantics.
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            // Set only now, after the body. The screen symbol is then bound to this form so that
            // descriptors whose container is Screen1 resolve to it.
            Screen1 = this;
            addToFormEnvironment(screen1Name, this);
            Object events = this.eventsToRegister;
            // eventsToRegister is walked without being reversed, so events are registered newest
            // first. Both parts of each pair become strings for EventDispatcher.
            while (events != LList.Empty) {
                Pair eventPair = (Pair) events;
                Object componentEvent = eventPair.getCar();
                Object componentValue = lists.car.apply1(componentEvent);
                String componentId = componentValue == null ? null : componentValue.toString();
                Object eventValue = lists.cdr.apply1(componentEvent);
                String eventName = eventValue == null ? null : eventValue.toString();
                EventDispatcher.registerEventForDelegation(this, componentId, eventName);
                events = eventPair.getCdr();
            }
            try {
                LList componentsInOrder = lists.reverse(this.componentsToCreate);
                // Consed onto globalVarsToCreate, which is reversed further down, so this variable
                // is bound after any globals queued during run.
                addToGlobalVars(nullValueSym, nullValueThunk);
                // Forced in the order they were added. In the queued branch this is where the
                // screen properties are applied, before any component exists.
                Object thunks = lists.reverse(this.formDoAfterCreation);
                while (thunks != LList.Empty) {
                    Pair thunkPair = (Pair) thunks;
                    Object thunk = thunkPair.getCar();
                    misc.force(thunk);
                    thunks = thunkPair.getCdr();
                }
                Object descriptors = componentsInOrder;
                while (descriptors != LList.Empty) {
                    Pair descriptorPair = (Pair) descriptors;
                    Object componentInfo = descriptorPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    // Resolves the container by symbol: Screen1 gives this form, and
                    // HorizontalArrangement1 gives the row created earlier in this same loop.
                    Object container = lookupInFormEnvironment((Symbol) containerName);
                    // Instantiates the class named by the type string, with the container as the
                    // constructor argument; for example, playbutton becomes a Button whose
                    // container is HorizontalArrangement1.
                    Object componentObject = Invoke.make.apply2(componentType, container);
                    // The new object goes into the public field named by the component symbol and
                    // is bound in the form environment under the same symbol. dispatchEvent later
                    // compares each event source against that binding.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    addToFormEnvironment((Symbol) componentName, componentObject);
                    descriptors = descriptorPair.getCdr();
                }
                Object globals = lists.reverse(this.globalVarsToCreate);
                while (globals != LList.Empty) {
                    Pair globalPair = (Pair) globals;
                    Object globalVar = globalPair.getCar();
                    Object var = lists.car.apply1(globalVar);
                    Object valueThunk = lists.cadr.apply1(globalVar);
                    // Each global value is computed here by applying its thunk with no arguments,
                    // after all components exist.
                    addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valueThunk));
                    globals = globalPair.getCdr();
                }
                Object initDescriptors = componentsInOrder;
                while (initDescriptors != LList.Empty) {
                    Pair initPair = (Pair) initDescriptors;
                    Object componentInfo = initPair.getCar();
                    // Takes the fourth descriptor element. The FALSE thunk of ActivityStarter1 is
                    // skipped, and the non-Repl thunks such as image1Thunk run here.
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                    initDescriptors = initPair.getCdr();
                }
                Object initializeDescriptors = componentsInOrder;
                while (initializeDescriptors != LList.Empty) {
                    Pair initializePair = (Pair) initializeDescriptors;
                    Object componentInfo = initializePair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // Reads the instance back from the field set in the creation loop and passes
                    // it to callInitialize, in creation order.
                    Object componentInstance = SlotGet.field.apply2(this, componentName);
                    callInitialize(componentInstance);
                    initializeDescriptors = initializePair.getCdr();
                }
            } catch (YailRuntimeError ex) {
                // A YailRuntimeError from any step in this block is shown, and the remaining steps
                // of the block are skipped. Other throwables go to the outer catch and are
                // rethrown unchecked.
                processException(ex);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Concatenates the names of the given symbols into one symbol; for example, symbols a and b
     * give ab. Each argument must be a Symbol, or the cast fails. Names are consed in reverse and
     * then reversed in place, so the original order is restored before string-append.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList symbols = LList.makeList(argsArray, 0);
        Object names = LList.Empty;
        Object rest = symbols;
        while (rest != LList.Empty) {
            Pair pair = (Pair) rest;
            rest = pair.getCdr();
            names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
        }
        return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
    }

    static Object returnNull() {
        return null;
    }

    /**
     * Registers this module, creates a Screen1$frame whose $main is this object, and builds each
     * ModuleMethod over that frame. This must happen before run, which reads the static handles
     * assigned here.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1$frame frame = new Screen1$frame();
        frame.$main = this;
        // The second argument is the handle's index in the frame, and the last is a Kawa arity
        // code, (max << 12) | min. So 4097 means exactly one argument, 8194 two, 8193 one or two
        // (matching both lookupInFormEnvironment overloads), 16388 four and 0 none.
        this.getSimpleNameMethod = new ModuleMethod(frame, 1, getSimpleNameSym, 4097);
        this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        this.androidLogFormMethod = new ModuleMethod(frame, 3, androidLogFormSym, 4097);
        this.addToFormEnvironmentMethod = new ModuleMethod(frame, 4, addToFormEnvironmentSym, 8194);
        this.lookupInFormEnvironmentMethod = new ModuleMethod(frame, 5, lookupInFormEnvironmentSym, 8193);
        this.isBoundInFormEnvironmentMethod = new ModuleMethod(frame, 7, isBoundInFormEnvironmentSym, 4097);
        this.addToGlobalVarEnvironmentMethod = new ModuleMethod(frame, 8, addToGlobalVarEnvironmentSym, 8194);
        this.addToEventsMethod = new ModuleMethod(frame, 9, addToEventsSym, 8194);
        this.addToComponentsMethod = new ModuleMethod(frame, 10, addToComponentsSym, 16388);
        this.addToGlobalVarsMethod = new ModuleMethod(frame, 11, addToGlobalVarsSym, 8194);
        this.addToFormDoAfterCreationMethod = new ModuleMethod(frame, 12, addToFormDoAfterCreationSym, 4097);
        this.sendErrorMethod = new ModuleMethod(frame, 13, sendErrorSym, 4097);
        this.processExceptionMethod = new ModuleMethod(frame, 14, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 15, dispatchEventSym, 16388);
        this.dispatchGenericEvent = new ModuleMethod(frame, 16, dispatchGenericEventSym, 16388);
        this.lookupHandlerMethod = new ModuleMethod(frame, 17, lookupHandlerSym, 8194);
        // This and the per-component thunks are static fields, so constructing another Screen1
        // replaces the handles that earlier instances queued.
        nullValueThunk = new ModuleMethod(frame, 18, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime13104479677212062512.scm:634");
        this.$define = new ModuleMethod(frame, 19, "$define", 0);
        screenPropertiesThunk = new ModuleMethod(frame, 20, null, 0);
        image1ReplThunk = new ModuleMethod(frame, 21, null, 0);
        image1Thunk = new ModuleMethod(frame, 22, null, 0);
        volumeReplThunk = new ModuleMethod(frame, 23, null, 0);
        volumeThunk = new ModuleMethod(frame, 24, null, 0);
        this.volumePositionChangedMethod = new ModuleMethod(frame, 25, volumePositionChangedSym, 4097);
        label2ReplThunk = new ModuleMethod(frame, 26, null, 0);
        label2Thunk = new ModuleMethod(frame, 27, null, 0);
        horizontalArrangementReplThunk = new ModuleMethod(frame, 28, null, 0);
        horizontalArrangementThunk = new ModuleMethod(frame, 29, null, 0);
        playButtonReplThunk = new ModuleMethod(frame, 30, null, 0);
        playButtonThunk = new ModuleMethod(frame, 31, null, 0);
        // The click handlers have arity 0 and volume$PositionChanged has arity 1, matching their
        // Java parameter lists and the argument lists dispatchEvent builds.
        this.playbuttonClickMethod = new ModuleMethod(frame, 32, playbuttonClickSym, 0);
        stopButtonReplThunk = new ModuleMethod(frame, 33, null, 0);
        stopButtonThunk = new ModuleMethod(frame, 34, null, 0);
        this.stopbuttonClickMethod = new ModuleMethod(frame, 35, stopbuttonClickSym, 0);
        exitButtonReplThunk = new ModuleMethod(frame, 36, null, 0);
        exitButtonThunk = new ModuleMethod(frame, 37, null, 0);
        this.exitbuttonClickMethod = new ModuleMethod(frame, 38, exitbuttonClickSym, 0);
        label1ReplThunk = new ModuleMethod(frame, 39, null, 0);
        label1Thunk = new ModuleMethod(frame, 40, null, 0);
        textBox1ReplThunk = new ModuleMethod(frame, 41, null, 0);
        textBox1Thunk = new ModuleMethod(frame, 42, null, 0);
        textBox2ReplThunk = new ModuleMethod(frame, 43, null, 0);
        textBox2Thunk = new ModuleMethod(frame, 44, null, 0);
        player1ReplThunk = new ModuleMethod(frame, 45, null, 0);
        player1Thunk = new ModuleMethod(frame, 46, null, 0);
    }

    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable error;
        try {
            run(instance);
            error = null;
        } catch (Throwable thrown) {
            error = thrown;
        }
        ModuleBody.runCleanup(instance, error, consumer);
    }

    // throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
