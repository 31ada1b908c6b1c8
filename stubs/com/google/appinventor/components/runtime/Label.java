// Replaces the component runtime's Label: text on the screen.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

public class Label extends TextComponent<TextView> {
    private static final Typeface[] typefaces = {Typeface.DEFAULT, Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE};

    public Label(ComponentContainer container) {
        super(container, new TextView(container.getForm()));
    }

    /** "0" default, "1" sans serif, "2" serif, "3" monospace. */
    public void FontTypeface(String typeface) {
        // A font asset name, which the component runtime's Label loads as a typeface, throws
        // NumberFormatException here.
        view.setTypeface(Typeface.create(typefaces[Integer.parseInt(typeface)], view.getTypefaceStyle()));
    }

    public void HasMargins(boolean hasMargins) {
        int margin = hasMargins ? 4 : 0;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(margin, margin, margin, margin);
        view.setLayoutParams(params);
    }

    public void TextColor(int color) {
        view.setTextColor(color);
    }
}
