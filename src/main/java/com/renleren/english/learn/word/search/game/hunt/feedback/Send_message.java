/*
 * Feedback form that writes a user's name and message to the Realtime Database "users" node and
 * then returns to MainActivity. onCreate binds the views, points database at "users", writes and
 * listens to "app_title", and hands the activity to listener classes for the buttons. Sending goes
 * through sendFeedback, which gives the activity one push key in userKey and stores a FeedbackData
 * under it; saveUserInfo writes single fields under that same key.
 */
package com.renleren.english.learn.word.search.game.hunt.feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.wordgame.english.learn.word.search.game.hunt.feedback.AppTitleListener;
import com.wordgame.english.learn.word.search.game.hunt.feedback.CloseListener;
import com.wordgame.english.learn.word.search.game.hunt.feedback.FeedbackData;
import com.wordgame.english.learn.word.search.game.hunt.feedback.NextListener;
import com.wordgame.english.learn.word.search.game.hunt.feedback.SaveListener;
import com.wordgame.english.learn.word.search.game.hunt.feedback.SendClickListener;
import com.wordgame.english.learn.word.search.game.hunt.feedback.SendListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import com.renleren.english.learn.word.search.game.hunt.MainActivity;
import com.renleren.english.learn.word.search.game.hunt.R;

public class Send_message extends Activity  {

    public FirebaseDatabase firebaseDb;
    public static final String TAG = Send_message.class.getSimpleName();

    public EditText nameInput, messageInput;
    public TextView saveButton, nextButton;
    public ImageView closeButton;

    public DatabaseReference database;
    /**
     * Null until sendFeedback first runs; after that each send and save from this activity targets
     * the same child.
     */
    public String userKey;

    public static void sendFeedback(Send_message activity, String name, String message) {
        if (TextUtils.isEmpty(activity.userKey)) {
            // push().getKey() makes a new unique child key on the client without writing anything;
            // it is made only once, so a second send overwrites the first.
            activity.userKey = activity.database.push().getKey();
        }
        FeedbackData data = new FeedbackData(name, message);
        activity.database.child(activity.userKey).setValue(data);
        // SendListener is attached to that child and gets its value now and on every later change.
        activity.database.child(activity.userKey).addValueEventListener(new SendListener(activity));
        Toast.makeText(activity, "Feedback send. Thank you.", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(activity, MainActivity.class);
        // The activity is finished and MainActivity started fresh, the same exit the back button
        // uses.
        activity.finish();
        activity.startActivity(intent);
    }

    public static String getUserKey(Send_message activity) {
        return activity.userKey;
    }

    public static void updateUserInfo(Send_message activity, String name, String message) {
        activity.saveUserInfo(name, message);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        finish();
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_3);

        nameInput =  findViewById(R.id.name);
        messageInput = findViewById(R.id.message);
        saveButton =  findViewById(R.id.save);
        nextButton =  findViewById(R.id.next);
        closeButton =  findViewById(R.id.close_dia);
        closeButton.setOnClickListener(new CloseListener(this));
        saveButton.setOnClickListener(new SaveListener(this));
        nextButton.setOnClickListener(new NextListener(this));

        firebaseDb = FirebaseDatabase.getInstance();
        database = firebaseDb.getReference("users");

        // The fixed title is written on every create, so AppTitleListener, attached next, receives
        // this value.
        firebaseDb.getReference("app_title").setValue("Realtime Database");

        AppTitleListener titleListener = new AppTitleListener(this);
        firebaseDb.getReference("app_title").addValueEventListener(titleListener);




        // A view keeps a single click listener, so this replaces the SaveListener set above and
        // save clicks reach SendClickListener.
        saveButton.setOnClickListener(new SendClickListener(this));
    }


    /**
     * Needs userKey already set by sendFeedback, as it never makes one; empty arguments are
     * skipped so stored fields keep their values, and the message is stored under "email".
     */
    public final void saveUserInfo(String name, String message) {

        if (!TextUtils.isEmpty(name)) database.child(userKey).child("name").setValue(name);
        if (!TextUtils.isEmpty(message)) database.child(userKey).child("email").setValue(message);
    }

}
