// Stand-in for the component runtime's Sound: plays one of the app's sounds with Android's media player.
package com.google.appinventor.components.runtime;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import java.io.IOException;

public class Sound implements Component {
  private final Form form;
  private final MediaPlayer player = new MediaPlayer();

  public Sound(ComponentContainer container) {
    form = container.form();
  }

  /** The sound that Play plays from now on. */
  public void Source(String path) throws IOException {
    player.reset();
    try (AssetFileDescriptor sound = form.getAssets().openFd(path)) {
      player.setDataSource(sound);
    }
    player.prepare();
  }

  public void Play() {
    player.start();
  }
}
