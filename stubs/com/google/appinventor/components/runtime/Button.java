// Replaces the component runtime's Button: raises Click when clicked.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public class Button extends TextComponent<android.widget.Button> {
    public Button(ComponentContainer container) {
        super(container, new android.widget.Button(container.getForm()));
        view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
    }

    public void BackgroundColor(int color) {
        view.setBackgroundColor(color);
    }

    /** The asset shown as the button. */
    public void Image(String asset) throws IOException {
        view.setBackground(new BitmapDrawable(form.getResources(), form.assetBitmap(asset)));
    }
}
