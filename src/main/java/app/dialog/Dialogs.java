/*
 * Builds the game's pop-up content views. Each static method inflates a layout, fills some labels
 * from stored values, applies ThemeHelper styling and gives every button its own listener object,
 * then returns the View for the caller to put in a dialog. Values are shared by string keys
 * through the static Preferences instance prefs, which listeners such as SoundToggleListener and
 * TimeShowListener also use as Dialogs.prefs. The lucky wheel takes its nine segment labels from
 * coinValues by index, so that list and the wheel setup must stay in step. Static fields are set
 * up before any static method can run, so prefs being declared last does not matter.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renleren.english.learn.word.search.game.hunt.R;
import com.renleren.english.learn.word.search.game.hunt.luckey_wheel.LuckyWheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import com.example.english.learn.word.search.game.hunt.wheel.model.WheelItem;

/**
 * All members are static, so the class is used without creating instances.
 */
public class Dialogs {


    /**
     * Shared, mutable list of font file names; because it is static, a change made by any caller
     * is seen everywhere afterwards.
     */
    public static ArrayList<String> fontFiles = new ArrayList<>(Arrays.asList("enbold.ttf","coffee.ttf","gelpen.ttf"
            ,"hivn.otf","kaori.ttf","kotta.ttf","modern.ttf","new.ttf","poly.ttf","stamp.ttf","watchword.otf"));

    /**
     * Returns the exit-confirmation view. The coin labels are read once, when the view is built,
     * so they do not follow later changes to win_coin or bonus_coin while the view is shown.
     */
    public static View exitDialog(Context context){
        final TextView title, content,no_txt,yes_txt;
        final View v = View.inflate(context, R.layout.exit_game_dia, null);

        title = (TextView) v.findViewById(R.id.title_exit);
        content = (TextView) v.findViewById(R.id.content_exit);
        no_txt = (TextView) v.findViewById(R.id.no_exit_txt);
        yes_txt = (TextView) v.findViewById(R.id.yes_exit_txt);
        TextView win_score = v.findViewById(R.id.exit_win_score);
        TextView bonus_score = v.findViewById(R.id.exit_bonus_score);
        // Preferences.getString falls back to a non-null default for a missing key, so on a fresh
        // install the label appears with no number after it and nothing throws.
        win_score.setText("Winning coins : "+prefs.getString(context,"win_coin"));
        bonus_score.setText("Bonus coins : "+prefs.getString(context,"bonus_coin"));

        no_txt.setOnClickListener(new ExitNoListener(context));
        yes_txt.setOnClickListener(new ExitYesListener(context));

        return v;
    }
    /**
     * Returns the lucky-wheel view with nine segments built from coinValues indexes 0 to 8. The
     * spin button, the coin area and the wheel's selection callback each get a listener, and each
     * listener is handed the views it needs.
     */
    public static View luckyWheelDialog(Context context){
        final TextView play,coin,reduce_txt;
        final View v = View.inflate(context, R.layout.luckey_wheel_dia, null);
        List<WheelItem> wheelItemList = new ArrayList<>();
        context.openOrCreateDatabase("wordsearch_copy.db", Context.MODE_PRIVATE, null).close();
        final RelativeLayout root_lay = (RelativeLayout) v.findViewById(R.id.root_lay);
        final RelativeLayout luckey_coin_lay = (RelativeLayout) v.findViewById(R.id.luckey_coin_lay);
        final LuckyWheelView luckyWheelView = v.findViewById(R.id.luckyWheel);
        play = (TextView) v.findViewById(R.id.play_luckeywheel);
        coin = (TextView) v.findViewById(R.id.coin_luckeywheel);
        reduce_txt = v.findViewById(R.id.luckey_redu_txt);

        System.out.println("-----=====---dddd  morecoin_wheel : "+prefs.getString(context,"morecoin_wheel"));
        // The flag's stored value is its own key name, and only that exact value makes the reduce
        // text visible. A missing key gives the non-null default, so equals cannot throw.
        if (prefs.getString(context,"morecoin_wheel").equals("morecoin_wheel")){
            reduce_txt.setVisibility(View.VISIBLE);
        }

        // Styling goes to the spin button, the root layout and the coin area before any wheel data
        // is set.
        ThemeHelper.applyTextBoxTheme(context,play);
        ThemeHelper.applyLayoutColors(context,root_lay,null);
        ThemeHelper.applyRoundAccentTheme(context,luckey_coin_lay);

        // Segment i takes its text from coinValues.get(i). If coinValues has fewer than nine
        // entries, the get for a missing index throws IndexOutOfBoundsException. Background
        // colours repeat in a cycle of three across the nine segments: FFF3E0, FFE0B2, FFCC80,
        // then the same again.
        WheelItem wheelItem = new WheelItem();
        wheelItem.text = coinValues.get(0);
        wheelItem.icon = R.drawable.ic_1;
        wheelItem.color = Color.parseColor("#FFF3E0");
        wheelItemList.add(wheelItem);

        WheelItem wheelItem2 = new WheelItem();
        wheelItem2.text = coinValues.get(1);
        wheelItem2.icon = R.drawable.ic_2;
        wheelItem2.color = Color.parseColor("#FFE0B2");
        wheelItemList.add(wheelItem2);

        WheelItem wheelItem3 = new WheelItem();
        wheelItem3.text = coinValues.get(2);
        wheelItem3.icon = R.drawable.ic_13;
        wheelItem3.color = Color.parseColor("#FFCC80");
        wheelItemList.add(wheelItem3);

        WheelItem wheelItem4 = new WheelItem();
        wheelItem4.text = coinValues.get(3);
        wheelItem4.icon = R.drawable.ic_4;
        wheelItem4.color = Color.parseColor("#FFF3E0");
        wheelItemList.add(wheelItem4);

        WheelItem wheelItem5 = new WheelItem();
        wheelItem5.text = coinValues.get(4);
        wheelItem5.icon = R.drawable.ic_5;
        wheelItem5.color = Color.parseColor("#FFE0B2");
        wheelItemList.add(wheelItem5);

        WheelItem wheelItem6 = new WheelItem();
        wheelItem6.text = coinValues.get(5);
        wheelItem6.icon = R.drawable.ic_6;
        wheelItem6.color = Color.parseColor("#FFCC80");
        wheelItemList.add(wheelItem6);

        WheelItem wheelItem7 = new WheelItem();
        wheelItem7.text = coinValues.get(6);
        wheelItem7.icon = R.drawable.ic_8;
        wheelItem7.color = Color.parseColor("#FFF3E0");
        wheelItemList.add(wheelItem7);

        WheelItem wheelItem8 = new WheelItem();
        wheelItem8.text = coinValues.get(7);
        wheelItem8.icon = R.drawable.ic_9;
        wheelItem8.color = Color.parseColor("#FFE0B2");
        wheelItemList.add(wheelItem8);

        WheelItem wheelItem9 = new WheelItem();
        wheelItem9.text = coinValues.get(8);
        wheelItem9.icon = R.drawable.ic_10;
        wheelItem9.color = Color.parseColor("#FFCC80");
        wheelItemList.add(wheelItem9);


        // The wheel receives the complete nine-item list in one call, after every segment has been
        // filled.
        luckyWheelView.setData(wheelItemList);
        luckyWheelView.setRound(10);
        // The spin listener is given the play and reduce text views and the wheel itself. The
        // selection callback below gets the play button, the coin layout and the coin label
        // instead.
        play.setOnClickListener(new SpinWheelListener(play,reduce_txt,context,luckyWheelView));

        luckey_coin_lay.setOnClickListener(new LuckyWheelExitListener(context));

        luckyWheelView.setLuckyRoundItemSelectedListener(new LuckyWheelCallback(play,luckey_coin_lay,coin,context));

        return v;
    }

    /**
     * Wheel segment labels. luckyWheelDialog reads them by index and randomIndex uses their count
     * as its bound. Since the list is static and mutable, a change here affects every wheel built
     * afterwards.
     */
    public static ArrayList<String> coinValues = new ArrayList<>(Arrays.asList("10","20","30","40","50","60","70","80","90"));

    /**
     * nextInt(size) returns 0 to size-1, so with the nine default values the result is 0 to 8. A
     * new Random is made on each call, and an empty coinValues makes nextInt throw
     * IllegalArgumentException.
     */
    public static int randomIndex() {
        return new Random().nextInt(coinValues.size());
    }

    /**
     * Returns the hint prompt. Its body text is whatever was last stored under
     * coin_reduced_content, and HintShowListener or HintNoShowListener handles the answer.
     */
    public static View hintDialog(Context context){
        final TextView title, content,no_txt,yes_txt;
        final View v = View.inflate(context, R.layout.need_hint_dia, null);

        title = (TextView) v.findViewById(R.id.title_hint);
        content = (TextView) v.findViewById(R.id.content_hint);
        no_txt = (TextView) v.findViewById(R.id.no_hint_txt);
        yes_txt = (TextView) v.findViewById(R.id.yes_hint_txt);
        content.setText(prefs.getString(context,"coin_reduced_content"));

        no_txt.setOnClickListener(new HintNoShowListener(context));
        yes_txt.setOnClickListener(new HintShowListener(context));

        return v;
    }
    /**
     * Returns the more-coins menu. The toolbar gets the layout colours, the four option tiles get
     * the square theme, and each tile and the close icon get their own listener. A new option
     * therefore needs a tile, a theme call and a listener.
     */
    public static View moreCoinDialog(Context context){
        TextView title, content;
        final View v = View.inflate(context, R.layout.more_coin, null);

        title = (TextView) v.findViewById(R.id.MC_title);
        content = (TextView) v.findViewById(R.id.content_exit);
        final ImageView exit = v.findViewById(R.id.more_coin_close);
        final RelativeLayout tool_lay = v.findViewById(R.id.tool_more_coin);
        final RelativeLayout wa_lay = v.findViewById(R.id.wa_lay);
        final RelativeLayout g_plus_lay = v.findViewById(R.id.g_plus_lay);
        final RelativeLayout luckey_lay = v.findViewById(R.id.luckey_lay);
        final RelativeLayout reward_lay = v.findViewById(R.id.reward_lay);


        // Here the first layout argument is null and the toolbar goes in the second slot.
        // luckyWheelDialog does the reverse: its root layout goes first and null second.
        ThemeHelper.applyLayoutColors(context,null,tool_lay);
        ThemeHelper.applySquareLayoutTheme(context,wa_lay);
        ThemeHelper.applySquareLayoutTheme(context,g_plus_lay);
        ThemeHelper.applySquareLayoutTheme(context,luckey_lay);
        ThemeHelper.applySquareLayoutTheme(context,reward_lay);

        wa_lay.setOnClickListener(new WaClickListener(context));
        g_plus_lay.setOnClickListener(new GPlusClickListener(context));
        reward_lay.setOnClickListener(new RewardClickListener(context));
        luckey_lay.setOnClickListener(new LuckyWheelClickListener(context));
        exit.setOnClickListener(new MoreCoinCloseListener(context));

        return v;
    }

    /**
     * Returns the time prompt. It reads no stored values; both buttons only record the choice,
     * through TimeShowListener or TimeHideListener.
     */
    public static View timeDialog(Context context){
        final TextView title, content,no_txt,yes_txt;
        final View v = View.inflate(context, R.layout.need_time_dia, null);

        title = (TextView) v.findViewById(R.id.title_time);
        content = (TextView) v.findViewById(R.id.content_time);
        no_txt = (TextView) v.findViewById(R.id.no_time_txt);
        yes_txt = (TextView) v.findViewById(R.id.yes_time_txt);
        no_txt.setOnClickListener(new TimeHideListener(context));
        yes_txt.setOnClickListener(new TimeShowListener(context));

        return v;
    }

    /**
     * Returns the scoreboard view. It fills the same two coin labels as exitDialog from win_coin
     * and bonus_coin, and ScoreExitListener and ScoreContinueListener handle its two buttons.
     */
    public static View scoreboardDialog(Context context){
        final TextView win_score, bonus_score,exit,contine;
        final View v = View.inflate(context, R.layout.scoreboard_dia, null);

        win_score = v.findViewById(R.id.win_score);
        bonus_score = v.findViewById(R.id.bonus_score);
        exit = (TextView) v.findViewById(R.id.exit_score);
        contine = (TextView) v.findViewById(R.id.continue_score);
        win_score.setText("Winning coins : "+prefs.getString(context,"win_coin"));
        bonus_score.setText("Bonus coins : "+prefs.getString(context,"bonus_coin"));

        exit.setOnClickListener(new ScoreExitListener(context));

        contine.setOnClickListener(new ScoreContinueListener(context));

        return v;
    }
    /**
     * Returns the settings view with six option rows. Going from theme to feedback, the rows
     * alternate between the right and left setting themes, and each row has its own listener.
     */
    public static View settingDialog(Context context){
        final ImageView exit;
        final TextView title,theme,font,gride,sound,rateus,feedback;
        final View v = View.inflate(context, R.layout.setting_dia, null);

        exit = v.findViewById(R.id.setting_close);
        final RelativeLayout tool_lay = v.findViewById(R.id.setting_tool_lay);
        final RelativeLayout theme_lay = v.findViewById(R.id.theme_lay);
        final RelativeLayout font_lay = v.findViewById(R.id.font_lay);
        final RelativeLayout gride_lay = v.findViewById(R.id.gride_lay);
        final RelativeLayout sound_lay = v.findViewById(R.id.sound_lay);
        final RelativeLayout rate_lay = v.findViewById(R.id.rateus_lay);
        final RelativeLayout feedback_lay = v.findViewById(R.id.feedback_lay);
        title = v.findViewById(R.id.setting_title_txt);
        theme = v.findViewById(R.id.setting_theme_txt);
        font = v.findViewById(R.id.setting_font_txt);
        gride = v.findViewById(R.id.setting_gride_txt);
        sound = v.findViewById(R.id.setting_sound_txt);
        rateus = v.findViewById(R.id.setting_rateus_txt);
        feedback = v.findViewById(R.id.setting_feedback_txt);

        ThemeHelper.applyLayoutColors(context,null,tool_lay);
        ThemeHelper.applySettingRightTheme(context,theme_lay);
        ThemeHelper.applySettingLeftTheme(context,font_lay);
        ThemeHelper.applySettingRightTheme(context,gride_lay);
        ThemeHelper.applySettingLeftTheme(context,sound_lay);
        ThemeHelper.applySettingRightTheme(context,rate_lay);
        ThemeHelper.applySettingLeftTheme(context,feedback_lay);

        exit.setOnClickListener(new SettingCloseListener(context));

        // The theme listener gets the toolbar and all six row layouts, and the font listener gets
        // the title and all six row labels, so each can reach those views directly when clicked.
        theme_lay.setOnClickListener(new ThemeCycleListener(context,tool_lay,theme_lay,font_lay,gride_lay,sound_lay,rate_lay,feedback_lay));

        font_lay.setOnClickListener(new FontCycleListener(context,title,theme,font,gride,sound,rateus,feedback));

        gride_lay.setOnClickListener(new GridToggleListener(context));

        sound_lay.setOnClickListener(new SoundToggleListener(context));

        rate_lay.setOnClickListener(new SettingRateListener(context));

        feedback_lay.setOnClickListener(new FeedbackClickListener(context));

        return v;
    }

    /**
     * Holds only the SharedPreferences handles from its most recent call. The values themselves
     * live in the preferences file, so every user of Dialogs.prefs reads the same data.
     */
    public static Preferences prefs = new Preferences();
}
