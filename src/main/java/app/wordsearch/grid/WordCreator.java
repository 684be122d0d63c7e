/*
 * Rebuilds a Word from a Parcel through its Parcel constructor and creates Word arrays for the
 * Parcelable machinery.
 */
package app.wordsearch.grid;

import android.os.Parcel;
import android.os.Parcelable;

public final class WordCreator implements Parcelable.Creator<Word> {

	@Override
	public Word createFromParcel(Parcel source) {
		return new Word(source);
	}

	@Override
	public Word[] newArray(int size) {
		return new Word[size];
	}
}
