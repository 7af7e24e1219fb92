/*
 * Robolectric tests of Screen1, a screen with bird buttons, a bird-name label, a sound button,
 * speech and a sound player; each test builds a fresh activity through open(). The helpers find
 * views by child index under the scrolling layout, tell pictures apart by bitmap width, read the
 * last text-to-speech instance and check the newest shadow media player, which the @Before hook
 * collects as players are made. Other tests call the form's environment procedures and event
 * dispatch directly, and one sets the static REPL flag and must restore it.
 */
package valvadex.ai_nansan.animalsnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Looper;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.youngandroid.runtime;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import java.util.List;
import kawa.lib.misc;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  /**
   * Filled in creation order by the create listener set in soundsAreThere; playing() looks only at
   * the last entry.
   */
  private final List<ShadowMediaPlayer> players = new ArrayList<>();

  /** As a device would, the media player finds a sound in each of the app's sounds. */
  @Before
  public void soundsAreThere() {
    // Gives every data source a 1000 ms sound with no preparation delay, so the prepare() that
    // follows setDataSource in the Sound component succeeds.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
  }

  private static Screen1 open() {
    // setup() runs the activity through create, start and resume, so $define and the Initialize
    // event have already run when the screen is returned.
    return Robolectric.buildActivity(Screen1.class).setup().get();
  }

  /** The screen's own vertical layout, inside the scroll view that Scrollable put it in. */
  private static ViewGroup layout(Screen1 screen) {
    ViewGroup content = screen.findViewById(android.R.id.content);
    // The casts hold only while Scrollable(true) has wrapped the layout; a screen that is not
    // scrollable gives a ClassCastException here.
    return (ViewGroup) ((ScrollView) content.getChildAt(0)).getChildAt(0);
  }

  /**
   * Each index picks a child of the view reached so far, starting at the layout; view(screen, 1,
   * 0) is the first child of the layout's second child, and an empty path gives the layout itself.
   */
  private static View view(Screen1 screen, int... path) {
    View view = layout(screen);
    for (int index : path) view = ((ViewGroup) view).getChildAt(index);
    return view;
  }

  /** The pictures differ in width: bluejay 40, crow 41, falcon 42, owl 43 pixels. */
  private static int pictureWidth(View button) {
    return ((BitmapDrawable) button.getBackground()).getBitmap().getWidth();
  }

  private static String birdName(Screen1 screen) {
    return ((TextView) view(screen, 3)).getText().toString();
  }

  private static String spoken() {
    return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
  }

  private boolean playing(Screen1 screen, String sound) throws Exception {
    // Needs at least one player to have been made, or get(-1) throws; a match needs both the
    // STARTED state and a data source equal to the one built from the named asset.
    ShadowMediaPlayer player = players.get(players.size() - 1);
    return player.getState() == ShadowMediaPlayer.State.STARTED
        && player.getDataSource().equals(DataSource.toDataSource(screen.getAssets().openFd(sound)));
  }

  private static Symbol symbol(String name) {
    // Symbols are interned, so two calls with the same name give the same object, which the
    // assertSame in symbolsAreJoined relies on.
    return misc.string$To$Symbol(name);
  }

  @Test
  public void opensWithTheBirdButtonsAndTheBluejayShown() {
    Screen1 screen = open();
    // Row 0 holds bluejay, crow and falcon, row 1 the owl, and child 2 is the sound button, which
    // starts with the bluejay picture.
    assertEquals(3, ((ViewGroup) view(screen, 0)).getChildCount());
    assertEquals(40, pictureWidth(view(screen, 0, 0)));
    assertEquals(41, pictureWidth(view(screen, 0, 1)));
    assertEquals(42, pictureWidth(view(screen, 0, 2)));
    assertEquals(43, pictureWidth(view(screen, 1, 0)));
    assertEquals(40, pictureWidth(view(screen, 2)));
    TextView label = (TextView) view(screen, 3);
    assertEquals("BLUEJAY", birdName(screen));
    assertEquals(Typeface.BOLD, label.getTypeface().getStyle());
    // getTextSize is in pixels, so it equals the 18 given only at a display scale of 1, as on
    // Robolectric's default display.
    assertEquals(18f, label.getTextSize(), 0.01f);
    // TextView.setGravity adds a vertical gravity when none is given, so only the horizontal bits
    // are compared.
    assertEquals(Gravity.CENTER_HORIZONTAL, label.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    assertFalse(screen.getActionBar().isShowing());
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
  }

  @Test
  public void aBirdButtonShowsNamesAndSpeaksTheBird() {
    Screen1 screen = open();
    view(screen, 0, 1).performClick();
    assertEquals("CROW", birdName(screen));
    // Picking a bird also puts its picture (crow, width 41) on the sound button.
    assertEquals(41, pictureWidth(view(screen, 2)));
    assertEquals("CROW", spoken());
  }

  @Test
  public void theSoundButtonPlaysTheLastBirdPicked() throws Exception {
    Screen1 screen = open();
    // With no bird picked yet, the sound button plays the bluejay sound; picking the owl then
    // switches it.
    view(screen, 2).performClick();
    assertTrue(playing(screen, "bluejay.mp3"));
    view(screen, 1, 0).performClick();
    view(screen, 2).performClick();
    assertTrue(playing(screen, "owl.mp3"));
  }

  @Test
  public void failuresAreShownInAnAlertThatEndsTheScreen() {
    Screen1 screen = open();
    // The Click handler gets one argument more than it takes; the failure is shown in an alert
    // instead of thrown, and dispatchEvent answers false.
    assertFalse(screen.dispatchEvent(screen.crowButton, "crowButton", "Click", new Object[] { "one too many" }));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle());
    assertTrue(shadowOf(alert).getMessage().toString().contains("wrong number of arguments"));
    // With Sound1 bound to a string, the sound button's call on it finds no member of that name
    // and arity, which gives the "Member not found" alert.
    screen.addToFormEnvironment(symbol("Sound1"), "no sound");
    view(screen, 2).performClick();
    assertEquals("Member not found", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    // Clicking the first alert's button ends the screen; the click's handling runs from the main
    // looper, so it must be idled before isFinishing is checked.
    alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void sendErrorReachesTheCompanionsChannel() throws Throwable {
    Screen1 screen = open();
    // The stub RetValManager writes the error to the Android log under its own tag, so the first
    // entry there is the sent text.
    screen.send$Mnerror.apply1("lost");
    assertEquals("lost", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
  }

  @Test
  public void anEventForANameNoLongerBoundIsUnregistered() {
    Screen1 screen = open();
    screen.addToFormEnvironment(symbol("gone$Click"), screen.crowButton$Click);
    screen.addToFormEnvironment(symbol("kept$Click"), screen.owlButton$Click);
    screen.addToFormEnvironment(symbol("kept"), screen.birdLabel);
    // Each dispatch offers Click to every registration; a registration only handles it when its
    // name is bound to the very component that raised it.
    EventDispatcher.registerEventForDelegation(screen, "gone", "Click");
    EventDispatcher.registerEventForDelegation(screen, "kept", "Click");
    // "gone" is unbound and "kept" is bound to the label, so neither takes the event, and the
    // unbound registration is dropped.
    assertFalse(EventDispatcher.dispatchEvent(screen.Sound1, "Click"));
    screen.addToFormEnvironment(symbol("gone"), screen.Sound1);
    // Binding "gone" now is too late: it is no longer registered, so the crow handler does not run
    // and the label keeps BLUEJAY.
    assertFalse(EventDispatcher.dispatchEvent(screen.Sound1, "Click"));
    assertEquals("BLUEJAY", birdName(screen));
    screen.addToFormEnvironment(symbol("kept"), screen.Sound1);
    // "kept" now names Sound1, so its Click binding, the owl handler, runs and sets the label.
    assertTrue(EventDispatcher.dispatchEvent(screen.Sound1, "Click"));
    assertEquals("HORNED OWL", birdName(screen));
  }

  @Test
  public void theFormEnvironmentAnswersThroughItsProcedures() throws Throwable {
    Screen1 screen = open();
    screen.add$Mnto$Mnform$Mnenvironment.apply2(symbol("song"), "tweet");
    assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(symbol("song")));
    assertEquals("tweet", screen.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("song")));
    // An unbound name gives FALSE with no default, or the default when one is passed.
    assertEquals(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("silence")));
    assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("silence"), "none"));
    assertSame(screen.bluejayButton$Click, screen.lookup$Mnhandler.apply2("bluejayButton", "Click"));
  }

  @Test
  public void theFormProceduresRefuseWrongArguments() {
    Screen1 screen = open();
    WrongType wrong = assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("song"));
    assertTrue(wrong.getMessage().contains("lookup-in-form-environment"));
    // The procedure takes one or two arguments, so three fail the count check before reaching the
    // module.
    assertThrows(IllegalArgumentException.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply3(symbol("song"), 1, 2));
  }

  /** A caller that matches before it applies finds each procedure taking what its apply casts to. */
  @Test
  public void theFormProceduresMatchTheArgumentsTheyTake() {
    Screen1 screen = open();
    CallContext ctx = CallContext.getInstance();
    // Any result but 0 means the arguments do not fit, so a fourth argument that is not a list is
    // refused.
    assertEquals(0, screen.dispatchEvent.module.match4(screen.dispatchEvent, screen.crowButton, "crowButton", "Click", new Object[0], ctx));
    assertEquals(-786428, screen.dispatchEvent.module.match4(screen.dispatchEvent, screen.crowButton, "crowButton", "Click", "no list", ctx));
    assertEquals(0, screen.process$Mnexception.module.match1(screen.process$Mnexception, new RuntimeException("lost"), ctx));
  }

  @Test
  public void symbolsAreJoined() throws Throwable {
    // The joined name is interned like any other symbol, so the same object comes back; any
    // argument that is not a symbol gives WrongType.
    assertSame(symbol("ab"), Screen1.symbolAppend$V(new Object[] { symbol("a"), symbol("b") }));
    assertThrows(WrongType.class, () -> Screen1.symbolAppend$V(new Object[] { symbol("a"), "b" }));
  }

  @Test
  public void aLiveCompanionHasTheScreenBuiltAtOnce() {
    // The flag is static and outlives the test, so the finally block must reset it or later tests
    // would also build their screens as the REPL does.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      Screen1 screen = open();
      // In REPL mode each component is made at once as it is declared, so nothing is left queued
      // for creation.
      assertSame(LList.Empty, screen.components$Mnto$Mncreate);
      assertEquals(43, pictureWidth(view(screen, 1, 0)));
      assertEquals("BLUEJAY", birdName(screen));
      view(screen, 0, 1).performClick();
      assertEquals("CROW", birdName(screen));
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }
}
