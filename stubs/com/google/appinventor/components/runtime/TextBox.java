// Replaces the component runtime's TextBox: a text field.
package com.google.appinventor.components.runtime;

import android.widget.EditText;

public class TextBox extends TextComponent<EditText> {
    public TextBox(ComponentContainer container) {
        super(container, new EditText(container.getForm()));
    }

    public void Enabled(boolean enabled) {
        view.setEnabled(enabled);
    }

    public void Hint(String hint) {
        view.setHint(hint);
    }
}
