/*
 * Full-screen activity that shows the letters a to z as a grid of cells, and a list of listItems
 * rows, switching between them through viewMode. One inner adapter, WordAdapter, draws both views.
 * Its row listeners get the adapter and the row position, and reach this activity through the
 * adapter's activity field. wordsearch_copy.db is held open from onCreate until onDestroy. Back
 * first returns from the list to the grid, then leaves the screen, showing a loaded interstitial
 * ad first when there is one.
 */
package com.renleren.english.learn.word.search.game.hunt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.wordsearch.english.learn.word.search.game.core.AppShareListener;
import app.wordsearch.ui.listeners.FavoriteToggleListener;
import app.wordsearch.ui.listeners.FinishActivityCallback;
import app.wordsearch.english.learn.word.search.game.core.GridItemListener;
import app.wordsearch.ui.listeners.ShowFavoritesListener;
import app.dialog.PolicyDialogs;
import app.dialog.ThemeHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public class Proverb_Activity extends Activity{

    public GridView logoGridView;
    /**
     * Data for the grid adapter; position 0 draws as letter A with number 1, and position 25 as Z
     * with number 26.
     */
    public ArrayList<String> alphabet = new ArrayList<String>(Arrays.asList("a", "b", "c", "d", "e",
            "f", "g", "h","i", "j",
            "k", "l", "m", "n","o",
            "p", "q", "r", "s","t",
            "u", "v", "w", "x","y",
            "z"));

    public ImageView favoriteIcon;
    public Cursor cursor = null;
    public ArrayList<String> proverbs = new ArrayList<>();
    public ArrayList<String> listItems = new ArrayList<>();
    /**
     * Read at the same position as the list row, so it must hold at least as many entries as
     * listItems while the list is shown; a value of "1" draws the favorite icon, any other value
     * the unfavorite icon.
     */
    public ArrayList<String> favoriteFlags = new ArrayList<>();
    public ArrayList<String> ids = new ArrayList<>();
    public SQLiteDatabase database;
    public RelativeLayout toolLayout, contentLayout, listLayout, gridLayout;

    /**
     * onBackPressed checks for List_view_show, while getView treats any non-empty value as list
     * mode and an empty one as grid mode.
     */
    public String viewMode = "";

    @Override
    public void onBackPressed()
    {
        if (viewMode.equals("List_view_show"))
        {
            viewMode = "";
            // Only visibility changes here; the grid keeps its adapter, so going back to it needs
            // no reload.
            gridLayout.setVisibility(View.VISIBLE);
            listLayout.setVisibility(View.GONE);
        }
        else
        {
           // When interstitialAd is non-null and has loaded, FinishActivityCallback is
           // registered instead of finishing here. Otherwise the activity finishes at once.
           if (PolicyDialogs.interstitialAd != null && PolicyDialogs.interstitialAd.isLoaded())
           {
               PolicyDialogs.interstitialAd.show();

               FinishActivityCallback callback = new FinishActivityCallback(this);
               PolicyDialogs.interstitialAd.setAdListener(callback);
           }
           else
                this.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proverb_);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Kept open for the activity's whole lifetime and closed only in onDestroy.
        database = this.openOrCreateDatabase("wordsearch_copy.db", MODE_PRIVATE, null);

        toolLayout = (RelativeLayout) this.findViewById(R.id.tool_proverb_lay);
        contentLayout = (RelativeLayout) this.findViewById(R.id.content_lay);
        listLayout = (RelativeLayout) this.findViewById(R.id.proverb_list_lay);
        gridLayout = (RelativeLayout) this.findViewById(R.id.proverb_gride_lay);
        ThemeHelper.applyLayoutColors(this, contentLayout, toolLayout);

        // The adapter keeps a reference to the alphabet list itself, so later changes to alphabet
        // show up after the grid is redrawn.
        WordAdapter adapter = new WordAdapter(alphabet);

        logoGridView = (GridView) Proverb_Activity.this.findViewById(R.id.logo_gridview);
        logoGridView.setAdapter(adapter);

        favoriteIcon = (ImageView) this.findViewById(R.id.favorite_icon);
        favoriteIcon.setOnClickListener(new ShowFavoritesListener(this));
    }

    @Override
    public void onResume()
    {
        super.onResume();
        LinearLayout adContainer = (LinearLayout) this.findViewById(R.id.Baner_ad_lay);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        database.close();
    }

    /**
     * Sends the given proverb followed by a fixed promotional paragraph as plain text through the
     * system chooser, with WORD SEARCH as the subject.
     */
    public void shareProverb(String proverb)
    {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/*");

        String shareSubject = "WORD SEARCH";
        String shareBody = proverb + "\n\nThe simplest way to learn English with fun as well as brighten your knowledge by though Word search. Think differently & click here to have fun with word search.\n " + "https://apps.example/wordsearch";

        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSubject);
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    /**
     * A new adapter over listItems is built on each call. listItems and favoriteFlags must already
     * be filled, and viewMode must be non-empty for the rows to draw in list form.
     */
    public void showListView()
    {
        gridLayout.setVisibility(View.GONE);
        listLayout.setVisibility(View.VISIBLE);

        final WordAdapter adapter = new WordAdapter(listItems);
        ListView listview = (ListView) Proverb_Activity.this.findViewById(R.id.proverb_list);
        listview.setAdapter(adapter);
    }

    /**
     * Every row comes from design_grid_view, which holds both a grid cell and a list row; viewMode
     * at draw time decides which part is visible.
     */
    public class WordAdapter extends BaseAdapter
    {
        // the owning activity, used by the row listeners
        public final Proverb_Activity activity = Proverb_Activity.this;
        public ArrayList<String> items = new ArrayList<>();

        public WordAdapter(ArrayList<String> items)
        {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position rather than the string, so code that needs the text indexes
            // items directly.
            return position;
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(final int position, View v, ViewGroup parent)
        {
            LayoutInflater inflater = (LayoutInflater) Proverb_Activity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A fresh row is inflated on every call and the recycled view v is not reused, so no
            // state carries over from another position.
            View rowView = inflater.inflate(R.layout.design_grid_view, null);

            RelativeLayout toolLay = (RelativeLayout) rowView.findViewById(R.id.tool_proverb_lay);
            RelativeLayout listLay = (RelativeLayout) rowView.findViewById(R.id.list_design_lay);
            RelativeLayout gridLay = (RelativeLayout) rowView.findViewById(R.id.grid_design_lay);
            LinearLayout playLay = (LinearLayout) rowView.findViewById(R.id.play_concept_lay);
            TextView proverbTitleTxt = (TextView) rowView.findViewById(R.id.proverb_title_txt);
            ThemeHelper.applyTextAccent(Proverb_Activity.this, playLay);
            ThemeHelper.applySquareLayoutTheme(Proverb_Activity.this, gridLay);
            ThemeHelper.applyTextAccent(Proverb_Activity.this, proverbTitleTxt);
            ImageView favoriteAddImg = (ImageView) rowView.findViewById(R.id.favorite_add_img);
            RelativeLayout appShareLay = (RelativeLayout) rowView.findViewById(R.id.appshare_lay);
            ThemeHelper.applyTextAccent(Proverb_Activity.this, appShareLay);

            // In grid mode only gridLay is made visible and favoriteFlags is never read, so it may
            // stay empty while the grid is shown.
            if (viewMode.equals(""))
                gridLay.setVisibility(View.VISIBLE);
            else
            {
                gridLay.setVisibility(View.GONE);
                listLay.setVisibility(View.VISIBLE);

                if (favoriteFlags.get(position).equals("1"))
                    favoriteAddImg.setBackgroundResource(R.drawable.favorite_add_icon);
                else
                    favoriteAddImg.setBackgroundResource(R.drawable.unfavorite_icon);
            }

            // All three listeners are attached in both modes, each holding this adapter and the
            // row position.
            FavoriteToggleListener favoriteListener = new FavoriteToggleListener(this, position, favoriteAddImg);
            favoriteAddImg.setOnClickListener(favoriteListener);

            AppShareListener shareListener = new AppShareListener(this, position);
            appShareLay.setOnClickListener(shareListener);

            GridItemListener itemListener = new GridItemListener(this, position);
            gridLay.setOnClickListener(itemListener);

            TextView proverbCountText = (TextView) rowView.findViewById(R.id.proverb_count_txt);
            TextView alphabetText = (TextView) rowView.findViewById(R.id.alphapet_letter_txt);
            TextView proverbText = (TextView) rowView.findViewById(R.id.proverb_content_txt);

            Random rnd = new Random();

            // A new opaque random color is picked on every draw, so a badge's color changes
            // whenever its row is redrawn.
            proverbCountText.setBackgroundColor(Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256)));
            // The badge shows a 1-based number: position 4 shows 5.
            proverbCountText.setText("" + (position + 1));
            // The letter field and the content field both show the same upper-cased item; for
            // example, "b" shows as B in each.
            alphabetText.setText(items.get(position).toUpperCase());
            proverbText.setText(items.get(position).toUpperCase());

            return rowView;
        }
    }
}
