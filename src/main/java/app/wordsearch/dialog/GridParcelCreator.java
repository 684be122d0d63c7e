package app.wordsearch.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.renleren.english.learn.word.search.game.hunt.Relax_game.WordsearchGridView;

/**
 * Creator for the saved state of a WordsearchGridView.
 * Restores WordsearchGridView.SavedState items from a Parcel.
 */
public final class GridParcelCreator implements Parcelable.Creator<WordsearchGridView.SavedState> {

    /**
     * Create a saved state object from a Parcel
     * @param in payload
     * @return WordsearchGridView.SavedState object
     */
    @Override
    public WordsearchGridView.SavedState createFromParcel(Parcel in) {
        // Rebuilds the state through the SavedState constructor that takes a second argument,
        // passing null for it.
        return new WordsearchGridView.SavedState(in, null);
    }

    /**
     * Create a new array
     * @param size Size of array
     * @return empty array of the given size
     */
    @Override
    public WordsearchGridView.SavedState[] newArray(int size) {
        // Every element of the returned array starts as null.
        return new WordsearchGridView.SavedState[size];
    }
}
