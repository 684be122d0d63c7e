package com.renleren.english.learn.word.search.game.hunt.feedback;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import android.app.Activity;

import c.c.e.e.d.p;
import c.c.e.e.f_2;
import c.c.e.e.i_2;

import com.renleren.english.learn.word.search.game.hunt.R;
import com.wordgame.english.learn.word.search.game.hunt.feedback.UsersListener;

import java.util.ArrayList;

public class List_Activity extends Activity  {
    public ListView listView;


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
        // values is not bound to the adapter; only items is displayed.
        items = new ArrayList<>();
        values = new ArrayList<>();
        // The adapter wraps items itself, so entries added to items appear after
        // notifyDataSetChanged().
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items);
        listView.setAdapter(adapter);



        i_2 firebaseDb = i_2.b();
        firebaseDb.a();
        // reference to "users" under the database root
        f_2 usersRef = new f_2(firebaseDb.c_4, p.a).a("users");
        // The listener gets this activity and is attached only after listView and its adapter
        // exist.
        UsersListener userListener = new UsersListener(this);
        usersRef.a(userListener);

}



}
