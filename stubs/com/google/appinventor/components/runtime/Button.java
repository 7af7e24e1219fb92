// Stand-in for the component runtime's Button: an Android button that raises Click.
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import java.io.IOException;
import java.io.InputStream;

public class Button extends VisibleComponent<android.widget.Button> {
  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.form()));
    view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  /** Shows the app's picture of that name. */
  public void Image(String path) throws IOException {
    try (InputStream picture = form.getAssets().open(path)) {
      view.setBackground(new BitmapDrawable(form.getResources(), BitmapFactory.decodeStream(picture)));
    }
  }
}
