// Replaces the block-language runtime com.google.youngandroid.runtime: properties, methods and primitives of the running form.
package com.google.youngandroid;

import android.app.Activity;

import com.google.appinventor.components.runtime.Form;

import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;

import java.util.Collection;

public class runtime implements Runnable {
    /** *this-is-the-repl*: false in an installed app. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    /** *this-form*: the running form. */
    public static Object $Stthis$Mnform$St;

    public static final Procedure close$Mnapplication = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            ((Activity) $Stthis$Mnform$St).finish();
            return null;
        }
    };

    /** The module's body: its definitions are made when the class loads. */
    @Override
    public void run() {
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    /** A component named by its symbol in the running form's environment, or the component itself. */
    private static Object lookup(Object component) {
        return component instanceof Symbol ? ((Form) $Stthis$Mnform$St).lookupInFormEnvironment((Symbol) component) : component;
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object propertyName, Object value, Object type) throws Throwable {
        return Invoke.invokeMethod(lookup(component), propertyName.toString(), new Object[] {coerce(value, type)});
    }

    public static Object getProperty$1(Object component, Object propertyName) throws Throwable {
        return Invoke.invokeMethod(lookup(component), propertyName.toString(), new Object[0]);
    }

    public static Object callComponentMethod(Object component, Object methodName, Object args, Object types) throws Throwable {
        return Invoke.invokeMethod(lookup(component), methodName.toString(), coerceAll(args, types));
    }

    public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
        // The name argument is not used here, while the blocks runtime puts the operation's name
        // in the error it signals when an argument cannot be coerced.
        return ((Procedure) procedure).applyN(coerceAll(args, types));
    }

    private static Object[] coerceAll(Object args, Object types) {
        Object[] values = ((LList) args).toArray();
        Object[] typeNames = ((LList) types).toArray();
        for (int i = 0; i < values.length; i++) {
            values[i] = coerce(values[i], typeNames[i]);
        }
        return values;
    }

    /** The value as the named type: number, text or boolean. */
    private static Object coerce(Object value, Object type) {
        // Here a value that does not convert throws NumberFormatException or ClassCastException,
        // and other type names, such as list or component, pass the value through unchanged; the
        // blocks runtime coerces those types too and reports a failed coercion as a runtime error.
        switch (type.toString()) {
            case "number":
                return value instanceof Number ? value : Double.valueOf(value.toString());
            case "text":
                return value.toString();
            case "boolean":
                return (Boolean) value;
            default:
                return value;
        }
    }

    /** Component data as the blocks take it: a Java collection becomes a list. */
    public static Object sanitizeComponentData(Object data) {
        return data instanceof Collection ? LList.makeList(((Collection<?>) data).toArray(), 0) : data;
    }

    /** Makes the component at once in the running form, as $define does for the queued ones. */
    public static Object addComponentWithinRepl(Object containerName, Object className, Object componentName, Object initThunk) throws Throwable {
        Form form = (Form) $Stthis$Mnform$St;
        Object component = Invoke.make.apply2(className, lookup(containerName));
        SlotSet.set$Mnfield$Ex.apply3(form, componentName, component);
        form.addToFormEnvironment((Symbol) componentName, component);
        if (initThunk != Boolean.FALSE) {
            ((Procedure) initThunk).apply0();
        }
        form.callInitialize(component);
        return component;
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) {
        ((Form) $Stthis$Mnform$St).addToFormEnvironment(name, value);
    }
}
