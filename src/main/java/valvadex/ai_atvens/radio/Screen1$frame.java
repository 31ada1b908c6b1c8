/*
 * Routes each ModuleMethod call to a member of Screen1 by the method's integer selector, with one
 * switch for each argument count: apply0 for none, and apply1, apply2 and apply4 for one, two and
 * four. Instance members run on $main, so it must point at the screen before any of those
 * selectors is applied; the static init members need no screen. A selector that is not handled at
 * the called arity goes to ModuleBody's own method of that arity. A boolean result comes back as
 * the shared Boolean.TRUE or Boolean.FALSE, not as a newly boxed value.
 */
package valvadex.ai_atvens.radio;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The module frame Screen1's constructor builds its ModuleMethods on: each call of a method
 * reaches the member of Screen1 that its selector names. A void member answers with no value.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * Receives every instance call below; it stays null until assigned, and a selector that calls
     * through it before then throws NullPointerException.
     */
    public Screen1 $main;

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        // Each component has a pair of selectors, a Repl member and a plain one, and both are
        // static; only $define (19) and the three click handlers (32, 35, 38) use $main.
        switch (method.selector) {
            case 18:
                return Screen1.returnNull();
            case 19:
                $main.$define();
                return Values.empty;
            case 20:
                return Screen1.screenProperties();
            case 21:
                return Screen1.initImage1Repl();
            case 22:
                return Screen1.initImage1();
            case 23:
                return Screen1.initVolumeRepl();
            case 24:
                return Screen1.initVolume();
            // Selector 25 is skipped in this switch because volumePositionChanged takes the
            // slider's position, so apply1 serves it.
            case 26:
                return Screen1.initLabel2Repl();
            case 27:
                return Screen1.initLabel2();
            case 28:
                return Screen1.initHorizontalArrangementRepl();
            case 29:
                return Screen1.initHorizontalArrangement();
            case 30:
                return Screen1.initPlayButtonRepl();
            case 31:
                return Screen1.initPlayButton();
            case 32:
                return $main.playbuttonClick();
            case 33:
                return Screen1.initStopButtonRepl();
            case 34:
                return Screen1.initStopButton();
            case 35:
                return $main.stopbuttonClick();
            case 36:
                return Screen1.initExitButtonRepl();
            case 37:
                return Screen1.initExitButton();
            case 38:
                return $main.exitbuttonClick();
            case 39:
                return Screen1.initLabel1Repl();
            case 40:
                return Screen1.initLabel1();
            case 41:
                return Screen1.initTextBox1Repl();
            case 42:
                return Screen1.initTextBox1();
            case 43:
                return Screen1.initTextBox2Repl();
            case 44:
                return Screen1.initTextBox2();
            case 45:
                return Screen1.initPlayer1Repl();
            case 46:
                return Screen1.initPlayer1();
            default:
                // Reached by a selector that has no member taking zero arguments, for example 1 or
                // 25, which both need one argument.
                return super.apply0(method);
        }
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        switch (method.selector) {
            case 1:
                return $main.getSimpleName(arg1);
            case 2:
                // The cast requires the argument to be a Bundle or null; any other type throws
                // ClassCastException before onCreate runs.
                $main.onCreate((Bundle) arg1);
                return Values.empty;
            case 3:
                $main.androidLogForm(arg1);
                return Values.empty;
            case 5:
                // Selector 5 also appears in apply2, so the same ModuleMethod serves
                // lookupInFormEnvironment with one argument here and with two there.
                return $main.lookupInFormEnvironment((Symbol) arg1);
            case 7:
                return $main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
            case 12:
                $main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 13:
                $main.sendError(arg1);
                return Values.empty;
            case 14:
                $main.processException(arg1);
                return Values.empty;
            case 25:
                return $main.volumePositionChanged(arg1);
            default:
                return super.apply1(method, arg1);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            case 4:
                $main.addToFormEnvironment((Symbol) arg1, arg2);
                return Values.empty;
            case 5:
                return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
            case 8:
                $main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
                return Values.empty;
            case 9:
                $main.addToEvents(arg1, arg2);
                return Values.empty;
            case 11:
                $main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 17:
                return $main.lookupHandler(arg1, arg2);
            default:
                return super.apply2(method, arg1, arg2);
        }
    }

    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (method.selector) {
            case 10:
                $main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 15:
                // arg2 and arg3 must be Strings and arg4 an Object[] (or null), otherwise the
                // casts throw ClassCastException; the boolean result is boxed as in apply1.
                return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
            case 16:
                $main.dispatchGenericEvent((Component) arg1, (String) arg2, (Boolean) arg3, (Object[]) arg4);
                return Values.empty;
            default:
                return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }
}
