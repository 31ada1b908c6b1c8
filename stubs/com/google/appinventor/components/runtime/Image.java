// Replaces the component runtime's Image: shows a picture.
package com.google.appinventor.components.runtime;

import android.widget.ImageView;

import java.io.IOException;

public class Image extends AndroidViewComponent<ImageView> {
    public Image(ComponentContainer container) {
        super(container, new ImageView(container.getForm()));
    }

    public void Picture(String asset) throws IOException {
        view.setImageBitmap(form.assetBitmap(asset));
    }
}
