// Replaces Kawa's gnu.mapping.Values: multiple values, and writing a result to a consumer.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
    public static final Values empty = new Values();

    private final Object[] values;

    public Values(Object... values) {
        this.values = values;
    }

    public static void writeValues(Object value, Consumer out) {
        if (value instanceof Values) {
            for (Object item : ((Values) value).values) {
                out.writeObject(item);
            }
        } else {
            out.writeObject(value);
        }
    }
}
