/*
 * A word placed in the grid, given by its text, start row, start column and direction. It is
 * written to and read from a Parcel in the field order word, row, col and direction name. It sorts
 * by text alone but counts as equal only when all four fields match.
 */
package app.wordsearch.grid;

import android.os.Parcel;
import android.os.Parcelable;

public class Word implements Parcelable, Comparable {
	
	public String word;
	public int row;
	public int col;
	public Direction direction;

	public static final Parcelable.Creator<Word> CREATOR = new WordCreator();

	@Override
	public int compareTo(Object aThat) {
		Word that = (Word)aThat;
		// Ordering uses only the text, so two placements of the same word compare as 0 even though
		// equals() treats them as different; a null word throws.
		return this.word.compareTo(that.word);
	}


	public Word(Parcel in) {
		word = in.readString();
		row =in.readInt();
		col =in.readInt();
		// Direction is read back by enum name, and valueOf throws if the string is not a Direction
		// constant.
		direction=Direction.valueOf(in.readString());
	}

	public Word(String word, int row, int col, Direction direction) {
		super();
		this.word = word;
		this.row = row;
		this.col = col;
		this.direction = direction;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (Word.class != obj.getClass())
			return false;
		Word other = (Word) obj;
		if (col != other.col)
			return false;
		if (direction != other.direction)
			return false;
		if (row != other.row)
			return false;
		if (word == null) {
			if (other.word != null)
				return false;
		} else if (!word.equals(other.word))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// hashCode combines the same four fields as equals, so equal Words always produce the same
		// hash.
		final int prime = 31;
		int result = 1;
		result = prime * result + col;
		result = prime * result
				+ ((direction == null) ? 0 : direction.hashCode());
		result = prime * result + row;
		result = prime * result + ((word == null) ? 0 : word.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "Word [mWord=" + word + ", mRow=" + row
				+ ", mCol=" + col + ", mDirection=" + direction
				+ "]";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order must match the Parcel constructor's read order; direction must not be
		// null, or name() throws.
		dest.writeString(word);
		dest.writeInt(row);
		dest.writeInt(col);
		dest.writeString(direction.name());
	}
}
