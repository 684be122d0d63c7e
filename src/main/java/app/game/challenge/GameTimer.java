/*
 * Countdown that drives the challenge timer text. Each tick stores the remaining time and prints
 * it as mm:ss. Below the screen's blink threshold it also switches to the blink style, clicks the
 * time button while the shared autoTimeState is empty, and toggles a blink flag. Finishing shows
 * "Time up" and calls onTimeUp.
 */
package app.game.challenge;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.renleren.english.learn.word.search.game.hunt.R;

public class GameTimer extends CountDownTimer {
	public final ChallengeScreen game;

	public GameTimer(ChallengeScreen game, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.game = game;
	}

	@Override
	public void onFinish() {
		game.timerText.setText("Time up");
		game.timerText.setTextSize(16.0f);
		game.timerText.setVisibility(View.VISIBLE);
		game.timerView.setVisibility(View.GONE);
		game.onTimeUp();
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Whole seconds left; for example 125000 ms gives 125, printed below as "02:05".
		long seconds = millisUntilFinished / 1000;
		ChallengeScreen.setRemainingMillis(game, millisUntilFinished);
		if (millisUntilFinished < ChallengeScreen.getBlinkThreshold(game)) {
			TextView textView = game.timerText;
			if (textView != null) {
				textView.setTextAppearance(game.getActivity(), R.style.blinkText);
			}
			// Reassigning the static state before the click stops later ticks from clicking again,
			// unless other code empties it.
			if (ChallengeScreen.autoTimeState.equals("")) {
				ChallengeScreen.autoTimeState = "auto_time_need";
				game.timeButton.performClick();
			}
			if (ChallengeScreen.isBlinkOn(game)) {
				game.timerText.setVisibility(View.VISIBLE);
			}
			ChallengeScreen.setBlinkOn(game, !ChallengeScreen.isBlinkOn(game));
		}
		game.timerText.setText(String.format("%02d", seconds / 60) + ":" + String.format("%02d", seconds % 60));
	}
}
