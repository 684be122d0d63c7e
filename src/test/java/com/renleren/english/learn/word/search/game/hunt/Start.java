/*
 * Runs the real activities under Robolectric: setup() takes each to resumed, idleFor runs what the
 * main looper had scheduled within that time, and since Robolectric only records a started
 * activity, the recorded intent is built into the next one by hand. print walks the view tree
 * depth first, so texts print in layout order.
 */
package com.renleren.english.learn.word.search.game.hunt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Starts the app as a user does here: the splash screen, its 2-second hand-over, then the screen it
 * opens, printing that screen's texts. Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(Loading_page.class).setup().get();
        // Without this wait the splash has started nothing yet, and the next line gets a null
        // intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity shown = Robolectric.buildActivity(type, next).setup().get();
        System.out.println("Showing " + type.getSimpleName() + ":");
        print(shown.getWindow().getDecorView());
        // The latest dialog may come from any activity built in this test, or be null; isShowing
        // skips one already dismissed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("With a dialog over it:");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        // A hidden or gone view is skipped with its whole subtree, even children that are
        // themselves visible.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
