/*
 * Lists entries from the Realtime Database "users" node, the same node Send_message writes
 * feedback to. The adapter shows the items list, and a UsersListener given this activity is
 * attached to "users"; the public items, values and adapter fields are what that listener can
 * reach.
 */
package com.renleren.english.learn.word.search.game.hunt.feedback;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import com.renleren.english.learn.word.search.game.hunt.R;
import com.wordgame.english.learn.word.search.game.hunt.feedback.UsersListener;

import java.util.ArrayList;

public class List_Activity extends Activity  {
    public ListView listView;


    /**
     * Backing list of the adapter; ArrayAdapter shows changes to it once notifyDataSetChanged is
     * called.
     */
    public ArrayList<String> items;
    public ArrayList<String> values;
    public ArrayAdapter<String> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_list_act);
    TextView list=(TextView)findViewById(R.id.list);

    // ListView

        listView = (ListView) findViewById(R.id.lls);
        items = new ArrayList<>();
        values = new ArrayList<>();
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items);
        listView.setAdapter(adapter);



        FirebaseDatabase firebaseDb = FirebaseDatabase.getInstance();
        // reference to "users" under the database root
        DatabaseReference usersRef = firebaseDb.getReference().child("users");
        UsersListener userListener = new UsersListener(this);
        // The listener fires once with the current data and again on each later change under
        // "users".
        usersRef.addValueEventListener(userListener);

}



}
