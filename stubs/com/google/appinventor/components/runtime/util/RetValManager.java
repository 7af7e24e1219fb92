// Stand-in for the component runtime's RetValManager, the channel back to a live-development
// companion, which is not here: an error sent to it goes to the Android log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", error);
  }
}
