/*
 * Builds Screen1 through Robolectric's activity lifecycle and drives it through its views,
 * checking the laid-out screen, playback, volume, exit, and how failures in handlers become
 * alerts. Views are reached by their position in the form's column, so the tests follow the order
 * in which $define adds components. ShadowMediaPlayer decides how a player's data source behaves
 * from what was registered for STREAM, so a test registers media or an exception before it clicks
 * PLAY. player() reads the newest player that the create listener recorded.
 */
package valvadex.ai_atvens.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.mapping.Procedure;
import kawa.lib.misc;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

/** Screen1 as the app starts it, its views clicked and moved; the stream is known to Robolectric's media player. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    /**
     * The address Screen1's player is given as its Source; ShadowMediaPlayer looks up registered
     * media and exceptions by this DataSource.
     */
    private static final DataSource STREAM = DataSource.toDataSource("http://203.0.113.10:8318/");

    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private Screen1 screen;

    @Before
    public void start() {
        // Records every MediaPlayer in creation order, including one for each Player.Source call;
        // the listener is set before the activity is built so that no player is missed.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // setup runs create, start and resume, so Form.onCreate has already run $define and the
        // components exist when each test begins.
        screen = Robolectric.buildActivity(Screen1.class).setup().get();
    }

    private View child(int index) {
        // Goes from the content frame to the Form's vertical LinearLayout and then to its children
        // in the order $define added them: 0 image, 1 volume slider, 2 Label2, 3 button row, 4
        // Label1, 5 and 6 text boxes.
        return ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(index);
    }

    private void click(int button) {
        ((ViewGroup) child(3)).getChildAt(button).performClick();
    }

    private static final int PLAY = 0;
    private static final int STOP = 1;
    private static final int EXIT = 2;

    private ShadowMediaPlayer player() {
        // Returns the newest player, because each Source call makes a new one; if no player has
        // been made yet, this throws IndexOutOfBoundsException.
        return players.get(players.size() - 1);
    }

    private void knowStream() {
        // Registers a duration of 600000 ms and no preparation delay, so prepare completes at once
        // and the player can start.
        ShadowMediaPlayer.addMediaInfo(STREAM, new ShadowMediaPlayer.MediaInfo(600000, 0));
    }

    @Test
    public void startShowsTheScreen() {
        assertEquals("SAMPLE FM", screen.getTitle().toString());
        // Form.horizontalGravity maps AlignHorizontal 3 to CENTER_HORIZONTAL; the mask drops any
        // vertical bits that were set with it.
        assertEquals(Gravity.CENTER_HORIZONTAL, ((LinearLayout) child(0).getParent()).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals(240, ((BitmapDrawable) ((ImageView) child(0)).getDrawable()).getBitmap().getWidth());
        SeekBar volume = (SeekBar) child(1);
        assertEquals(250, volume.getLayoutParams().width);
        TextView label2 = (TextView) child(2);
        assertEquals(View.GONE, label2.getVisibility());
        ViewGroup buttons = (ViewGroup) child(3);
        assertEquals(3, buttons.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(96, ((BitmapDrawable) buttons.getChildAt(i).getBackground()).getBitmap().getWidth());
        }
        TextView label1 = (TextView) child(4);
        assertEquals("SAMPLE FM", label1.getText().toString());
        assertEquals(Typeface.BOLD, label1.getTypeface().getStyle());
        assertEquals(28f, label1.getTextSize(), 0.01f);
        assertEquals(0xFF00CCCC, label1.getCurrentTextColor());
        EditText textBox1 = (EditText) child(5);
        EditText textBox2 = (EditText) child(6);
        assertEquals("http://www.station.example", textBox1.getText().toString());
        assertEquals("PUBLISHER.EXAMPLE", textBox2.getText().toString());
        assertFalse(textBox1.isEnabled() || textBox2.isEnabled());
        assertNotNull(screen.ActivityStarter1);
    }

    @Test
    public void playStartsTheStreamAtTheStartVolume() {
        knowStream();
        click(PLAY);
        assertEquals(State.STARTED, player().getState());
        // Player.Source reapplies the stored volume to each new player and Volume divides by 100,
        // so 0.25 on the left channel means a volume of 25 was set by the time the stream was
        // loaded.
        assertEquals(0.25f, player().getLeftVolume(), 0.001f);
    }

    @Test
    public void stopPausesAndPlayStartsAgain() {
        knowStream();
        click(PLAY);
        click(STOP);
        // Player.Pause acts only while the player is playing, so reaching PAUSED also proves that
        // the first click started playback.
        assertEquals(State.PAUSED, player().getState());
        click(PLAY);
        assertEquals(State.STARTED, player().getState());
    }

    @Test
    public void volumeFollowsTheSlider() {
        knowStream();
        click(PLAY);
        ((SeekBar) child(1)).setProgress(60);
        // With a slider range of 0 to 100, progress 60 out of the SeekBar's default max of 100
        // gives ThumbPosition 60; PositionChanged passes it to Player.Volume, which sets 60 / 100
        // = 0.6.
        assertEquals(0.6f, player().getLeftVolume(), 0.001f);
    }

    @Test
    public void exitFinishesTheScreen() {
        click(EXIT);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFailingHandlerShowsTheRuntimeErrorAlert() {
        ShadowMediaPlayer.addException(STREAM, new IOException("cannot open the stream"));
        click(PLAY);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        assertEquals("cannot open the stream", shadowOf(alert).getMessage().toString());
        alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Work from the neutral button may be queued on the main looper; idling runs it before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    /** A handler that counts its calls. */
    private static class Counter extends Procedure {
        int calls;

        @Override
        public Object applyN(Object[] args) {
            calls++;
            return null;
        }
    }

    @Test
    public void eventsReachOnlyTheComponentBoundUnderTheirName() {
        // a name that is not bound is unregistered at its first event
        Counter ghost = new Counter();
        EventDispatcher.registerEventForDelegation(screen, "ghost", "Click");
        click(STOP);
        // Bound only after that click: ghost is no longer registered, so the second click never
        // looks it up and the handler stays at 0 calls.
        screen.addToFormEnvironment(misc.string$To$Symbol("ghost"), screen.stopbutton);
        screen.addToFormEnvironment(misc.string$To$Symbol("ghost$Click"), ghost);
        click(STOP);
        assertEquals(0, ghost.calls);

        // a name bound to another component is passed over, and reached from its own
        Counter other = new Counter();
        EventDispatcher.registerEventForDelegation(screen, "other", "Click");
        screen.addToFormEnvironment(misc.string$To$Symbol("other"), screen.playbutton);
        screen.addToFormEnvironment(misc.string$To$Symbol("other$Click"), other);
        // The name other is registered and bound, but to the play button, so a click on the stop
        // button passes it over.
        click(STOP);
        assertEquals(0, other.calls);
        // The play button's own handler still sets the Source, so the stream must be known for
        // PLAY to succeed.
        knowStream();
        click(PLAY);
        assertEquals(1, other.calls);
    }

    @Test
    public void permissionFailuresGoToPermissionDeniedUnlessTheScreenNeedsThem() {
        // With no handler registered for PermissionDenied, the exception ends in
        // Form.PermissionDenied, which shows its own alert naming the permission.
        ShadowMediaPlayer.addException(STREAM, new PermissionException("android.permission.INTERNET"));
        click(PLAY);
        AlertDialog denied = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permission Denied", shadowOf(denied).getTitle().toString());
        assertTrue(shadowOf(denied).getMessage().toString().contains("android.permission.INTERNET"));

        // A PermissionNeeded handler on the screen that itself throws; that failure is shown as a
        // Runtime Error, not as a second Permission Denied alert.
        screen.addToFormEnvironment(misc.string$To$Symbol("Screen1$PermissionNeeded"), new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                throw new PermissionException("android.permission.RECORD_AUDIO");
            }
        });
        EventDispatcher.registerEventForDelegation(screen, "Screen1", "PermissionNeeded");
        EventDispatcher.dispatchEvent(screen, "PermissionNeeded");
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        assertTrue(shadowOf(alert).getMessage().toString().contains("android.permission.RECORD_AUDIO"));
    }

    @Test
    public void aYailRuntimeErrorIsTitledByItsType() {
        // The second constructor argument becomes the alert title, and the first becomes its
        // message.
        screen.processException(new YailRuntimeError("Select list item: index 3 is too large", "Bad list index"));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bad list index", shadowOf(alert).getTitle().toString());
        assertEquals("Select list item: index 3 is too large", shadowOf(alert).getMessage().toString());
    }
}
