// Replaces Kawa's gnu.kawa.reflect.Invoke: constructing objects and calling methods by name.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Invoke {
    /** (make class-name args...): a new instance from the public constructor that takes the arguments. */
    public static final Procedure make = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Object[] constructorArgs = new Object[args.length - 1];
            System.arraycopy(args, 1, constructorArgs, 0, constructorArgs.length);
            for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
                if (accepts(constructor.getParameterTypes(), constructorArgs)) {
                    try {
                        return constructor.newInstance(constructorArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
            throw new NoSuchMethodException("no constructor of " + args[0] + " for these arguments");
        }
    };

    /**
     * Calls the public method of that name that takes the arguments: numbers reach primitive
     * parameters by their value of that type, and strings reach String ones by their text.
     */
    public static Object invokeMethod(Object target, String name, Object[] args) throws Throwable {
        // The first accepting method in getMethods order is called, and Java leaves that order
        // unspecified, while Kawa chooses the most specific overload.
        for (Method method : target.getClass().getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (method.getName().equals(name) && accepts(types, args)) {
                Object[] converted = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    converted[i] = convert(types[i], args[i]);
                }
                try {
                    return method.invoke(target, converted);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodException(target.getClass().getName() + "." + name);
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Class<?> type = types[i];
            Object arg = args[i];
            boolean number = type.isPrimitive() && type != boolean.class;
            if (number ? !(arg instanceof Number)
                    : type == boolean.class ? !(arg instanceof Boolean)
                    : type == String.class ? arg != null && !(arg instanceof CharSequence)
                    : arg != null && !type.isInstance(arg)) {
                return false;
            }
        }
        return true;
    }

    private static Object convert(Class<?> type, Object arg) {
        Number number = arg instanceof Number ? (Number) arg : null;
        if (type == int.class) {
            return number.intValue();
        } else if (type == long.class) {
            return number.longValue();
        } else if (type == float.class) {
            return number.floatValue();
        } else if (type == double.class) {
            return number.doubleValue();
        } else if (type == String.class && arg != null) {
            return arg.toString();
        }
        return arg;
    }
}
