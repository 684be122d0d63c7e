/*
 * Robolectric tests for the coin dialogs opened from the main menu. They cover the earn-coins
 * panel's grow and shrink animation and its share reward, the once-a-day free wheel, and the wheel
 * in the earn-coins dialog that charges 30 per spin. spin taps the spin button, runs the clock
 * past the spin and checks that the wheel's rotation puts the paid slice under the pointer.
 * collect taps the coin row and checks the payment dialog. Animations advance only as idle moves
 * the emulated clock.
 */
package com.renleren.english.learn.word.search.game.hunt;

import static com.renleren.english.learn.word.search.game.hunt.MainMenuTest.idle;
import static com.renleren.english.learn.word.search.game.hunt.MainMenuTest.prefs;
import static com.renleren.english.learn.word.search.game.hunt.MainMenuTest.startMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.renleren.english.learn.word.search.game.hunt.luckey_wheel.LuckyWheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.Dialogs;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class LuckyWheelTest {

    /** Frames run as the clock moves, so the wheel turns for its whole time. */
    @Before
    public void realFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /** Spins the open wheel until it stops; returns the coins it shows, checking the slice is under the pointer. */
    static int spin(Dialog wheel) {
        LuckyWheelView view = wheel.findViewById(R.id.luckyWheel);
        wheel.findViewById(R.id.play_luckeywheel).performClick();
        idle(1000);
        // One second in, the spin has not ended, so today's prize has not been recorded.
        assertEquals(0, prefs.getInt(wheel.getContext(), "today_luckey"));
        idle(5000);
        int won = Integer.parseInt(((TextView) wheel.findViewById(R.id.coin_luckeywheel)).getText().toString());
        assertEquals(View.VISIBLE, wheel.findViewById(R.id.luckey_coin_lay).getVisibility());
        float sweep = 360f / Dialogs.coinValues.size();
        // The rotation modulo 360 must be 360 minus the centre angle of the winning slice. For
        // example, with 8 values the sweep is 45, and a prize at index 2 gives 360 - 2.5 × 45 =
        // 247.5. The tolerance is 0.01.
        assertEquals(360 - (Dialogs.coinValues.indexOf("" + won) + 0.5f) * sweep, view.getRotation() % 360, 0.01);
        return won;
    }

    /** Taps the coin row: the wheel closes and the coins won are paid through the counting coin dialog. */
    static void collect(MainActivity main, Dialog wheel, int won, int total) {
        wheel.findViewById(R.id.luckey_coin_lay).performClick();
        idle(1000);
        assertFalse(wheel.isShowing());
        // The prize is added as soon as the wheel closes, before the counting dialog finishes.
        assertEquals(total + won, prefs.getInt(main, "Total_coins"));
        Dialog paid = ShadowDialog.getLatestDialog();
        idle(600);
        // After 600 ms the counter shows the full prize.
        assertEquals("" + won, ((TextView) paid.findViewById(R.id.b_scores)).getText().toString());
        paid.findViewById(R.id.ok_y).performClick();
        assertFalse(paid.isShowing());
    }

    @Test
    public void earnCoinsGrowsOutOfItsButtonPaysAWhatsAppShareAndShrinksBack() {
        MainActivity main = startMenu();
        main.findViewById(R.id.earn_coin_lay).performClick();
        Dialog coins = ShadowDialog.getLatestDialog();
        View panel = coins.findViewById(R.id.dia_container);
        // The panel starts scaled below full size, grows to 1 in 500 ms, and clears
        // currentAnimator when done.
        assertTrue(panel.getScaleX() < 1f);
        idle(500);
        assertEquals(1f, panel.getScaleX(), 0.001);
        assertNull(main.currentAnimator);

        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // WhatsApp is installed on the emulated device so the share button can start its share.
        shadowOf(main.getPackageManager()).installPackage(whatsApp);
        coins.findViewById(R.id.wa_lay).performClick();
        ShadowActivity.IntentForResult share = shadowOf(main).getNextStartedActivityForResult();
        // A share result with request code 12 and RESULT_OK pays 20 coins, so 250 becomes 270. The
        // counter starts at "0" and shows "20" after 600 ms.
        assertEquals(12, share.requestCode);
        shadowOf(main).receiveResult(share.intent, Activity.RESULT_OK, null);
        Dialog paid = ShadowDialog.getLatestDialog();
        assertEquals(270, prefs.getInt(main, "Total_coins"));
        assertEquals("0", ((TextView) paid.findViewById(R.id.b_scores)).getText().toString());
        idle(600);
        assertEquals("20", ((TextView) paid.findViewById(R.id.b_scores)).getText().toString());
        paid.findViewById(R.id.ok_y).performClick();
        assertFalse(paid.isShowing());

        coins.findViewById(R.id.more_coin_close).performClick();
        // The dialog stays open while the panel shrinks, and closes 500 ms later.
        assertTrue(coins.isShowing());
        idle(500);
        assertFalse(coins.isShowing());
        assertNotEquals(1f, panel.getScaleX(), 0.001);
        assertNull(main.currentAnimator);
    }

    @Test
    public void dailyWheelPaysTheSliceItStopsOnOncePerDay() {
        MainActivity main = startMenu();
        main.findViewById(R.id.luckey_main_lay).performClick();
        Dialog wheel = ShadowDialog.getLatestDialog();
        int won = spin(wheel);
        // The free wheel records the prize in today_luckey but does not charge, so coins stay at
        // 250 until collected.
        assertEquals(won, prefs.getInt(main, "today_luckey"));
        assertEquals(250, prefs.getInt(main, "Total_coins"));
        collect(main, wheel, won, 250);

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A new menu hides the daily wheel button once today's prize is recorded.
        assertEquals(View.GONE, main.findViewById(R.id.luckey_main_lay).getVisibility());
        // Every slice can come up.
        Set<Integer> slices = new HashSet<>();
        // 500 draws are enough to show that every slice can come up.
        for (int i = 0; i < 500; i++) slices.add(Dialogs.randomIndex());
        assertEquals(Dialogs.coinValues.size(), slices.size());
    }

    @Test
    public void moreCoinsWheelCostsThirtyASpinAndRefusesBelowThirty() {
        MainActivity main = startMenu();
        prefs.putInt(main, "Total_coins", 45);
        main.findViewById(R.id.earn_coin_lay).performClick();
        Dialog coins = ShadowDialog.getLatestDialog();
        coins.findViewById(R.id.luckey_lay).performClick();
        Dialog wheel = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, wheel.findViewById(R.id.luckey_redu_txt).getVisibility());
        int won = spin(wheel);
        // The spin is paid up front, so 45 becomes 15 before the prize is added.
        assertEquals(15, prefs.getInt(main, "Total_coins"));
        collect(main, wheel, won, 15);

        prefs.putInt(main, "Total_coins", 20);
        coins.findViewById(R.id.luckey_lay).performClick();
        wheel = ShadowDialog.getLatestDialog();
        // With 20 coins, below the price of 30, a toast refuses the spin. The wheel closes 6
        // seconds later without a charge.
        wheel.findViewById(R.id.play_luckeywheel).performClick();
        assertEquals("Insufficient  coin", ShadowToast.getTextOfLatestToast());
        idle(6000);
        assertFalse(wheel.isShowing());
        assertEquals(20, prefs.getInt(main, "Total_coins"));
        // Neither spin from the coins dialog recorded today_luckey.
        assertEquals(0, prefs.getInt(main, "today_luckey"));
    }
}
