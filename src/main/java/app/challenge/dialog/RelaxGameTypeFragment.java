/*
 * Shows four difficulty cards. When one is tapped, it records that card's grid size and game type
 * in Preferences, then counts relax_table rows still unfinished in the card's word-size range. If
 * any remain, it starts relax_game_Activity; if none do, it sets retStrFormat and opens the retry
 * dialog through resetLevel. That dialog's retry listener reads game_type back, so onClick must
 * save the preferences before resetLevel runs. onCreateView must also run before any click,
 * because it opens the database that onClick and the reset listener both use.
 */
package app.challenge.dialog;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dialog.Preferences;
import app.dialog.ThemeHelper;

import com.renleren.english.learn.word.search.game.hunt.R;
import com.renleren.english.learn.word.search.game.hunt.Relax_game.relax_game_Activity;

public class RelaxGameTypeFragment extends Fragment implements View.OnClickListener {
   public View rootView;

   public RelativeLayout beginnerCard, easyCard, mediumCard, hardCard;
   public SQLiteDatabase database;
   /**
    * Holds the most recent query result; each onClick branch closes it in its finally block, so it
    * is never left open after a click.
    */
   public Cursor cursor=null;
   /**
    * Title text for the retry dialog, set by each branch just before resetLevel reads it.
    */
   public String retStrFormat = "";
   public Preferences prefs = new Preferences();

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      rootView = inflater.inflate(R.layout.fragment_game_type_relax, container, false);

      RelativeLayout rootLay=(RelativeLayout)rootView.findViewById(R.id.root_lay);

      beginnerCard = (RelativeLayout) rootView.findViewById(R.id.geginer_card_lay);
      easyCard = (RelativeLayout) rootView.findViewById(R.id.easy_card_lay);
      mediumCard = (RelativeLayout) rootView.findViewById(R.id.medium_card_lay);
      hardCard = (RelativeLayout) rootView.findViewById(R.id.hard_card_lay);

      ThemeHelper.applySquareLayoutTheme(getActivity(), beginnerCard);
      ThemeHelper.applySquareLayoutTheme(getActivity(), easyCard);
      ThemeHelper.applySquareLayoutTheme(getActivity(), mediumCard);
      ThemeHelper.applySquareLayoutTheme(getActivity(), hardCard);

      // One listener, this fragment, serves all four cards; onClick tells them apart by view id.
      beginnerCard.setOnClickListener(this);
      easyCard.setOnClickListener(this);
      mediumCard.setOnClickListener(this);
      hardCard.setOnClickListener(this);

      // Same database file the reset listeners write to, through this handle.
      // A view made again closes the handle of the one before.
      if (database != null) database.close();
      database = getActivity().openOrCreateDatabase("wordsearch_copy.db", android.content.Context.MODE_PRIVATE, null);

      return rootView;
   }
   public void resetLevel(){
      // Builds a full-screen translucent dialog; setCancelable(false) means back and outside taps
      // do nothing, so only its three controls close it.
      Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
      dialog.setContentView(R.layout.retry_game_dia);
      dialog.show();
      dialog.setCancelable(false);
      RelativeLayout conLay = (RelativeLayout) dialog.findViewById(R.id.continue_lay);
      RelativeLayout retryLay = (RelativeLayout) dialog.findViewById(R.id.retry_lay);
      TextView retryTitle = (TextView) dialog.findViewById(R.id.retry_content);
      ImageView cancel = (ImageView) dialog.findViewById(R.id.retry_cancel);
      TextView conText=(TextView) dialog.findViewById(R.id.continue_txt);
      // The title comes from retStrFormat, so a caller must set that field first.
      retryTitle.setText(retStrFormat);
      // The continue area is relabeled Cancel; like the close icon, it only dismisses the dialog.
      conText.setText("Cancel");

      // Only the retry area changes data: it resets rows for the game_type that onClick saved.
      retryLay.setOnClickListener(new RetryResetClickListener(this, dialog));

      conLay.setOnClickListener(new ContinueClickListener(this, dialog));

      cancel.setOnClickListener(new CancelClickListener(this, dialog));
   }
   @Override
   public void onClick(View v) {
      // Each card maps to a grid and a word-size range: beginner 5 with sizes 3 and 4, easy 7 with
      // 5 and 6, medium 9 with 7 and 8, hard 12 with 9 to 12.
      switch (v.getId()) {
         case R.id.easy_card_lay:
            prefs.putInt(getActivity(),"GRID",7);
            prefs.putString(getActivity(),"game_type", "Easy Word Search");

            try {
               // Counts words of length 5 or 6 not yet finished; is_finish is compared against the
               // text '0'.
               cursor = database.rawQuery("SELECT * FROM relax_table where word_size IN (5,6) and is_finish='0'", null);
               // A count above zero means words are left to play. A count of zero treats the 7 X 7
               // grid as done and offers a reset instead of starting the game.
               if (cursor.getCount() > 0) {
                  startActivity(new Intent(getActivity(), relax_game_Activity.class));
               } else {
                  retStrFormat="You successfully completed 7 X 7 ," +
                      "Do you want Retry ...";
                  resetLevel();
               }
            } finally {
               // Closed even when the activity starts, since only the row count was needed.
               if (cursor != null) {
                  cursor.close();
               }
            }
            break;

         case R.id.geginer_card_lay:
            prefs.putInt(getActivity(),"GRID",5);
            prefs.putString(getActivity(),"game_type", "Beginner Word Search");
            try {
               cursor = database.rawQuery("SELECT * FROM relax_table where word_size IN (3,4) and is_finish='0'", null);
               if (cursor.getCount() > 0) {
                  startActivity(new Intent(getActivity(), relax_game_Activity.class));
               } else {
                  retStrFormat="You successfully completed 5 X 5 ," +
                      "Do you want Retry ...";
                  resetLevel();
               }
            } finally {
               if (cursor != null) {
                  cursor.close();
               }
            }
            break;

         case R.id.medium_card_lay:
            prefs.putInt(getActivity(),"GRID",9);
            prefs.putString(getActivity(),"game_type", "Medium Word Search");
            try {
               cursor = database.rawQuery("SELECT * FROM relax_table where word_size IN (7,8) and is_finish='0'", null);
               if (cursor.getCount() > 0) {
                  startActivity(new Intent(getActivity(), relax_game_Activity.class));
               } else {
                  retStrFormat="You successfully completed 9 X 9 ," +
                      "Do you want Retry ...";
                  resetLevel();
               }
            } finally {
               if (cursor != null) {
                  cursor.close();
               }
            }
            break;

         case R.id.hard_card_lay:
            prefs.putInt(getActivity(),"GRID",12);
            prefs.putString(getActivity(),"game_type", "Hard Word Search");
            try {
               cursor = database.rawQuery("SELECT * FROM relax_table where word_size IN (9,10,11,12) and is_finish='0'", null);
               if (cursor.getCount() > 0) {
                  startActivity(new Intent(getActivity(), relax_game_Activity.class));
               } else {
                  retStrFormat="You successfully completed 12 X 12 ," +
                      "Do you want Retry ...";
                  resetLevel();
               }
            } finally {
               if (cursor != null) {
                  cursor.close();
               }
            }
            break;
   }
   }
}
