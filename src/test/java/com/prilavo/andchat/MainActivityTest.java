/*
 * Robolectric tests of MainActivity: its full-screen window, the terms dialog, the two buttons
 * that open other screens, and the confirmation asked on back. Accepting the terms stores false
 * under "mycustomdialog" in the "PREFERENCE" preferences, which is why a second launch shows no
 * dialog. Declining calls System.exit, so that test installs a SecurityManager to turn the exit
 * into an exception it can catch.
 */
package com.prilavo.andchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void termsDialogShowsUntilAgreed() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // FLAG_FULLSCREEN is a single bit among the window flags, so it is tested with a mask.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());

        terms.findViewById(R.id.accept).performClick();

        assertFalse(terms.isShowing());
        // The default true makes the check fail if the key was never written; accepting must store
        // false.
        assertFalse(activity.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).getBoolean("mycustomdialog", true));
        // If the count of shown dialogs is unchanged after a second launch, the accepted terms
        // were not shown again.
        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.setupActivity(MainActivity.class);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    /** Decline ends the process with System.exit, which a security manager turns into an exception here. */
    @Test
    @SuppressWarnings("removal")
    public void declineEndsTheApp() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Dialog terms = ShadowDialog.getLatestDialog();
        // The previous manager is restored in the finally block so that later code does not run
        // under the manager that blocks exit.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                // Putting the status into the message lets the test assert that the exit code is
                // 0.
                throw new SecurityException("exit " + status);
            }
        });
        String exit = null;
        try {
            terms.findViewById(R.id.Decline).performClick();
        } catch (SecurityException e) {
            exit = e.getMessage();
        } finally {
            System.setSecurityManager(previous);
        }
        assertEquals("exit 0", exit);
        // These can only hold if dismissing and finishing happen before System.exit, since the
        // exception cuts off anything after it.
        assertFalse(terms.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void buttonsOpenSelectionpageAndMessages() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        activity.findViewById(R.id.fakecall).performClick();
        assertEquals(Selectionpage.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The first intent was already taken off the queue, so this check sees only the intent
        // from the chat click.
        activity.findViewById(R.id.chat).performClick();
        assertEquals(Messages.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        // Back opens a confirmation dialog instead of finishing: "no" dismisses it and the
        // activity stays, while "yes" finishes it.
        activity.onBackPressed();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.no).performClick();
        assertFalse(confirm.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(activity.isFinishing());
    }
}
