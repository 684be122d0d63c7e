/*
 * Rebuilds ChallengeGridView.GridState objects from a Parcel by delegating to GridState's Parcel
 * constructor; newArray returns an array of the requested size with every slot null.
 */
package app.game.challenge;

import android.os.Parcel;
import android.os.Parcelable;

import com.renleren.english.learn.word.search.game.hunt.Challenge_game.ChallengeGridView;

public final class GridStateCreator implements Parcelable.Creator<ChallengeGridView.GridState> {

    @Override
    public ChallengeGridView.GridState createFromParcel(Parcel in) {
        return new ChallengeGridView.GridState(in);
    }

    @Override
    public ChallengeGridView.GridState[] newArray(int size) {
        return new ChallengeGridView.GridState[size];
    }
}
