// Stand-in for the component runtime's HorizontalArrangement: a row of components.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public class HorizontalArrangement extends VisibleComponent<LinearLayout> implements ComponentContainer {
  public HorizontalArrangement(ComponentContainer container) {
    super(container, new LinearLayout(container.form()));
  }

  @Override
  public Form form() {
    return form;
  }

  @Override
  public ViewGroup layout() {
    return view;
  }
}
