/*
 * Robolectric tests that drive the fake-call flow through its screens. Selectionpage opens
 * Request_call, which stores the caller and picture theme in the "PREFERENCE" shared preferences
 * and schedules an RTC_WAKEUP alarm whose PendingIntent starts Incomingcall; Incomingcall and
 * Yescall then read those preferences back. saveCall is the shared setup, so most tests run it
 * first to give the later screens a saved caller and an alarm to inspect. setUpMedia runs before
 * every test because each ringtone assertion needs playback to be able to start.
 */
package com.prilavo.andchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.Ringtone;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FakeCallTest {

    /**
     * The application context shares its SharedPreferences and system services with the activities
     * under test, so the tests can read what those screens wrote.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUpMedia() {
        // ShadowMediaPlayer can only play a source it has media info for, so every source is given
        // a 60 000 ms length and no preparation delay; the ring stream is also set to a nonzero
        // volume before any screen rings.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
    }

    private SharedPreferences prefs() {
        // The same file name and mode that PrefManager opens, so values saved through the UI show
        // up here.
        return context.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE);
    }

    private ShadowAlarmManager.ScheduledAlarm nextAlarm() {
        // Answers null when nothing is scheduled, which the rejected-save checks rely on.
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
    }

    /** Fills in the caller on Request_call, picks picture three and saves, as a person would. */
    private Request_call saveCall(String name, String number, int scheduleIndex) {
        Request_call activity = Robolectric.setupActivity(Request_call.class);
        // Clicking the picture opens the picker dialog, so the latest dialog is that picker;
        // clicking three stores theme "three", and the call screens later show R.drawable.three.
        activity.pic.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.three).performClick();
        activity.name.setText(name);
        activity.number.setText(number);
        // The index selects an entry of R.array.schedule, which decides the alarm delay; for
        // example, index 0 gives a delay of 0 seconds and index 3 gives 60.
        activity.sp.setSelection(scheduleIndex);
        // Save checks both fields, writes the preferences and schedules the alarm; the activity is
        // returned so callers can read spinner and delay_sec.
        activity.findViewById(R.id.save).performClick();
        return activity;
    }

    @Test
    public void selectionpageButtonsOpenRequestCall() {
        Selectionpage activity = Robolectric.setupActivity(Selectionpage.class);

        for (int id : new int[] {R.id.neww, R.id.old}) {
            // getNextStartedActivity removes the intent it returns, so each pass of the loop
            // checks only the intent from its own click.
            activity.findViewById(id).performClick();
            assertEquals(Request_call.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void pictureChoiceIsStoredAndShown() {
        Request_call activity = Robolectric.setupActivity(Request_call.class);
        int[] ids = {R.id.one, R.id.two, R.id.three, R.id.four};
        int[] drawables = {R.drawable.one, R.drawable.two, R.drawable.three, R.drawable.four};
        String[] themes = {"one", "two", "three", "four"};

        // The picker is reopened on each pass because choosing closes it; the three arrays line up
        // by index, so pass 1 clicks two, expects theme "two" and a background loaded from
        // R.drawable.two.
        for (int i = 0; i < ids.length; i++) {
            activity.pic.performClick();
            Dialog picker = ShadowDialog.getLatestDialog();
            picker.findViewById(ids[i]).performClick();

            assertFalse(picker.isShowing());
            assertEquals(themes[i], prefs().getString("theme", ""));
            // getCreatedFromResId reports which resource the drawable was loaded from.
            assertEquals(drawables[i], shadowOf(activity.pic.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void saveStoresCallerAndSetsAlarm() {
        // With schedule index 3 the delay is 60 seconds, so the trigger must fall between before +
        // 60 000 and the time after saving + 60 000.
        long before = System.currentTimeMillis();
        saveCall("Alice", "555 0100", 3);

        assertEquals("Alice", prefs().getString("name", ""));
        assertEquals("555 0100", prefs().getString("number", ""));
        ShadowAlarmManager.ScheduledAlarm alarm = nextAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertTrue(alarm.getTriggerAtMs() >= before + 60_000 && alarm.getTriggerAtMs() <= System.currentTimeMillis() + 60_000);
        // The alarm's operation is a PendingIntent; its saved intent shows that the alarm will
        // start Incomingcall.
        assertEquals(Incomingcall.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveChecksFieldsAndTakesDelayFromSchedule() {
        // Each saveCall builds a new Request_call, so the empty-name and empty-number cases are
        // checked separately; neither may store a name or schedule an alarm.
        saveCall("", "555 0100", 0);
        assertEquals("Please Enter name", ShadowToast.getTextOfLatestToast());
        saveCall("Alice", "", 0);
        assertEquals("Please Enter number", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().contains("name"));
        assertNull(nextAlarm());

        String[] schedule = context.getResources().getStringArray(R.array.schedule);
        // Expected delay in seconds for each schedule entry, by index; the loop reads delays[i]
        // for every entry, so the array resource can have at most six entries.
        int[] delays = {0, 5, 20, 60, 300, 600};
        for (int i = 0; i < schedule.length; i++) {
            Request_call activity = saveCall("Alice", "555 0100", i);
            // spinner holds the text of the selected entry, and delay_sec holds the delay taken
            // from it.
            assertEquals(schedule[i], activity.spinner);
            assertEquals(delays[i], activity.delay_sec);
        }
    }

    @Test
    public void incomingcallRingsAndShowsTheSavedCaller() {
        saveCall("Alice", "555 0100", 0);
        // Starting Incomingcall with the alarm's own intent reproduces what the alarm would
        // launch.
        Intent alarmIntent = shadowOf(nextAlarm().operation).getSavedIntent();

        Incomingcall call = Robolectric.buildActivity(Incomingcall.class, alarmIntent).setup().get();

        assertTrue(call.ringtone.isPlaying());
        assertEquals("Alice", call.nameText.getText().toString());
        assertEquals("555 0100", ((TextView) call.findViewById(R.id.numbr)).getText().toString());
        assertEquals(R.drawable.three, shadowOf(call.headImage.getDrawable()).getCreatedFromResId());

        // Answering must stop the ringtone before Yescall is opened.
        call.yesButton.performClick();
        assertFalse(call.ringtone.isPlaying());
        assertEquals(Yescall.class.getName(), shadowOf(call).getNextStartedActivity().getComponent().getClassName());

        // A fresh Incomingcall is built for the reject path, because the first one has already
        // moved on to Yescall.
        Incomingcall rejected = Robolectric.buildActivity(Incomingcall.class, alarmIntent).setup().get();
        rejected.rejectButton.performClick();
        assertFalse(rejected.ringtone.isPlaying());
        assertTrue(rejected.isFinishing());

        // recreate is a configuration change: the old instance's ringtone must stop and the new
        // one must ring, so a rotation neither leaves two ringtones playing nor silences the call.
        ActivityController<Incomingcall> rotated = Robolectric.buildActivity(Incomingcall.class, alarmIntent).setup();
        Ringtone first = rotated.get().ringtone;
        rotated.recreate();
        assertFalse(first.isPlaying());
        assertTrue(rotated.get().ringtone.isPlaying());
    }

    @Test
    public void yescallPlaysShowsAndCountsUntilEnded() {
        saveCall("Alice", "555 0100", 0);
        // Yescall reads the caller from the preferences, so saveCall has to run before it starts.
        Yescall call = Robolectric.setupActivity(Yescall.class);

        assertTrue(call.ringtone.isPlaying());
        assertTrue(call.ringtone.isLooping());
        assertEquals("Alice", call.name.getText().toString());
        assertEquals("555 0100", call.num.getText().toString());
        assertEquals(R.drawable.three, shadowOf(((ImageView) call.findViewById(R.id.headerr)).getDrawable()).getCreatedFromResId());
        // Running the pending main-looper tasks shows the first tick as 00:01 without moving the
        // clock; each further second of looper time adds one.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:01", call.timer.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:02", call.timer.getText().toString());

        // Ending the call stops playback and finishes the screen.
        call.endcall.performClick();
        assertFalse(call.ringtone.isPlaying());
        assertTrue(call.isFinishing());
    }

    @Test
    public void yescallStopsAfterEightMinutesAndWhenLeft() {
        // No caller is saved here, because only the timer and playback are checked.
        Yescall call = Robolectric.setupActivity(Yescall.class);
        // Nine minutes of looper time carries the call past its time limit, so five more seconds
        // must leave the shown time unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9));
        String shown = call.timer.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(shown, call.timer.getText().toString());
        assertFalse(call.ringtone.isPlaying());
        assertTrue(call.isFinishing());

        ActivityController<Yescall> left = Robolectric.buildActivity(Yescall.class).setup();
        shown = left.get().timer.getText().toString();
        // Leaving through pause, stop and destroy must cancel the timer and release the player;
        // END is the state a MediaPlayer reaches once it has been released.
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(shown, left.get().timer.getText().toString());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(left.get().ringtone).getState());
    }
}
