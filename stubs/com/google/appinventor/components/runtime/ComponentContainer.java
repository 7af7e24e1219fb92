// Stand-in for the component runtime's containers: the screen or an arrangement that a new
// component is created in.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;

public interface ComponentContainer {
  Form form();

  ViewGroup layout();
}
