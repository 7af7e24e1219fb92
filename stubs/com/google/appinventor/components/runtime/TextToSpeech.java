// Stand-in for the component runtime's TextToSpeech: speaks through Android's text-to-speech engine.
package com.google.appinventor.components.runtime;

public class TextToSpeech implements Component {
  private final android.speech.tts.TextToSpeech speech;

  public TextToSpeech(ComponentContainer container) {
    speech = new android.speech.tts.TextToSpeech(container.form(), status -> {});
  }

  public void Speak(String message) {
    speech.speak(message, android.speech.tts.TextToSpeech.QUEUE_FLUSH, null, message);
  }
}
