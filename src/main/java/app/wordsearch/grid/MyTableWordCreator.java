/*
 * Parcelable creator that rebuilds MyTableView.SavedState through its Parcel constructor and
 * allocates typed arrays when the framework restores state.
 */
package app.wordsearch.grid;

import android.os.Parcel;
import android.os.Parcelable;

import com.renleren.english.learn.word.search.game.hunt.Models.MyTableView;

public final class MyTableWordCreator implements Parcelable.Creator<MyTableView.SavedState> {

	@Override
	public MyTableView.SavedState createFromParcel(Parcel source) {
		return new MyTableView.SavedState(source);
	}

	@Override
	public MyTableView.SavedState[] newArray(int size) {
		return new MyTableView.SavedState[size];
	}
}
