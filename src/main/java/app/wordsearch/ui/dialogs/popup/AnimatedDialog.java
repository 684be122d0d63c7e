package app.wordsearch.ui.dialogs.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import app.dialog.Dialogs;
import app.dialog.Preferences;
import app.wordsearch.ui.dialogs.DialogAnimation;

import com.renleren.english.learn.word.search.game.hunt.R;

/**
 * A full-screen dialog. The static dialogType picks its content at construction, it animates in on
 * show, and it closes once the "dismiss_me" preference becomes 1 and the close is meant for it
 * (closing).
 */
public class AnimatedDialog extends Dialog implements DialogInterface {
    /**
     * Shared by all instances and listeners. Set it before constructing a dialog, because the
     * constructor reads it.
     */
    public static String dialogType = "";
    /** The dialogs still waiting for "dismiss_me", oldest first. */
    public static List<AnimatedDialog> waiting = new ArrayList<>();
    public String type;
    public boolean shown;
    public View contentView;
    public int duration;
    public RelativeLayout container;
    public DialogAnimation animator;
    public Preferences prefs;

    /**
     * The type is set first because the constructor reads it to choose the content view.
     */
    public static AnimatedDialog setCustomDialogType(Context ctx, String type) {
        dialogType = type;
        return new AnimatedDialog(ctx, R.style.dialog_untran);
    }

    public AnimatedDialog(Context context, int theme) {
        super(context, theme);
        this.animator = null;
        // A value of -1 leaves each animator's own duration, 700 ms, in place.
        this.duration = -1;
        this.prefs = new Preferences();
        this.type = dialogType;
        if (dialogType.equals("setting")) {
            this.contentView = Dialogs.settingDialog(context);
        } else if (dialogType.equals("need_hint")) {
            this.contentView = Dialogs.hintDialog(context);
        } else if (dialogType.equals("Game_Exit")) {
            this.contentView = Dialogs.exitDialog(context);
        } else if (dialogType.equals("More_Coins")) {
            this.contentView = Dialogs.moreCoinDialog(context);
        } else if (dialogType.equals("ScoreBoard")) {
            this.contentView = Dialogs.scoreboardDialog(context);
        } else if (dialogType.equals("LuckeyWheel")) {
            this.contentView = Dialogs.luckyWheelDialog(context);
        } else if (dialogType.equals("More_Time")) {
            this.contentView = Dialogs.timeDialog(context);
        }
        // dialogType must be one of the seven names above. Otherwise contentView stays null and
        // this line throws a NullPointerException.
        this.container = this.contentView.findViewById(R.id.dia_container);
        // Tapping the container does not close the scoreboard, lucky wheel or hint dialogs.
        if (!dialogType.equals("ScoreBoard") && !dialogType.equals("LuckeyWheel") && !dialogType.equals("need_hint")) {
            this.container.setOnClickListener(new DialogClickListener(this, context));
        }
        // The flag is reset before polling starts, so a 1 left by an earlier dialog does not close
        // this one at once.
        this.prefs.putInt(context, "dismiss_me", 0);
        waiting.add(this);
        checkDismissOrDelay(context);
        setContentView(this.contentView);
        setOnShowListener(new DialogShowListener(this));
        setOnCancelListener(new DialogCancelListener(this, context));
    }

    public final void animateContent(DialogAnimation _animator) {
        DialogAnimator animator = _animator.getAnimator();
        if (this.duration != -1) {
            // Math.abs turns a negative value such as -300 into 300 ms.
            animator.duration = (long) Math.abs(this.duration);
        }
        animator.play(this.container);
    }

    /**
     * Checks every 500 ms whether the dialog was asked to close and dismisses it then.
     */
    public void checkDismissOrDelay(Context context) {
        System.out.println("------ sss : " + this.prefs.getInt(context, "dismiss_me"));
        if (this.prefs.getInt(context, "dismiss_me") == 0 || closing(context) != this) {
            // A dialog shown and already closed by its own listener stops here, even when a newer
            // dialog put the flag back to 0 before this check saw it.
            if (shown && !isShowing()) {
                waiting.remove(this);
                return;
            }
            // Checks again after 500 ms. new Handler() binds to the calling thread's Looper, so
            // this must run on a thread that has one.
            new Handler().postDelayed(new DismissCheckRunnable(this, context), 500);
            return;
        }
        waiting.remove(this);
        dismiss();
        // Puts the flag back to 0 so the next dialog starts with it cleared.
        this.prefs.putInt(context, "dismiss_me", 0);
    }

    /**
     * The dialog that a "dismiss_me" of 1 is meant for: the newest waiting one whose answer is
     * stored, that is the one answered; with none stored, the newest, which is on top.
     */
    public AnimatedDialog closing(Context context) {
        for (int i = waiting.size() - 1; i >= 0; i--) {
            if (!prefs.getString(context, answerKey(waiting.get(i).type)).equals("")) return waiting.get(i);
        }
        return waiting.get(waiting.size() - 1);
    }

    /** The preference under which a dialog of the type stores its answer. */
    public static String answerKey(String type) {
        return type.equals("need_hint") ? "hint_show" : type.equals("More_Time") ? "time_show" : type.equals("ScoreBoard") ? "scoreboard"
                : type.equals("LuckeyWheel") ? "luckeywheel_show" : type.equals("setting") ? "setting_show"
                : type.equals("Game_Exit") ? "exit_show" : "more_coin";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The window stretches across the screen in both directions.
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void show() {
        super.show();
        shown = true;
    }

    public static DialogAnimation getAnimator(AnimatedDialog dialog) {
        return dialog.animator;
    }

    public static DialogAnimation setAnimator(AnimatedDialog dialog, DialogAnimation DialogAnimation) {
        dialog.animator = DialogAnimation;
        return DialogAnimation;
    }

    public static void animateWith(AnimatedDialog dialog, DialogAnimation animation) {
        dialog.animateContent(animation);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
