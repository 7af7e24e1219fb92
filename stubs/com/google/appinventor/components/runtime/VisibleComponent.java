// Stand-in for the component runtime's visible components: an Android view, added to its
// container when it is made, with a Width and a Height.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

public abstract class VisibleComponent<V extends View> implements Component {
  protected final Form form;
  protected final V view;

  protected VisibleComponent(ComponentContainer container, V view) {
    this.form = container.form();
    this.view = view;
    container.layout().addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  }

  public void Width(int width) {
    view.getLayoutParams().width = size(width, form.getResources().getDisplayMetrics().widthPixels);
    view.requestLayout();
  }

  public void Height(int height) {
    view.getLayoutParams().height = size(height, form.getResources().getDisplayMetrics().heightPixels);
    view.requestLayout();
  }

  /** -1 automatic, -2 fill the parent, -1000 and below a percentage of the screen, else pixels. */
  private static int size(int value, int screen) {
    return value == -1 ? LayoutParams.WRAP_CONTENT : value == -2 ? LayoutParams.MATCH_PARENT
        : value <= -1000 ? screen * (-1000 - value) / 100 : value;
  }
}
