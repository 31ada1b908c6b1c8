// Replaces the component runtime's ComponentContainer: what a component is placed in.
package com.google.appinventor.components.runtime;

import android.view.View;

public interface ComponentContainer {
    Form getForm();

    void addView(View view);
}
