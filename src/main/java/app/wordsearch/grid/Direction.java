/*
 * Each constant's steps are added to a row and column once per letter, so DOWN_LEFT from (2, 5)
 * reaches (3, 4), then (4, 3).
 */
package app.wordsearch.grid;

/**
 * The eight straight lines a word can run along, each as the row and column step from one letter
 * to the next. Word parcels it by name().
 */
public enum Direction {
	RIGHT(0, 1), LEFT(0, -1), DOWN(1, 0), UP(-1, 0),
	DOWN_RIGHT(1, 1), UP_LEFT(-1, -1), DOWN_LEFT(1, -1), UP_RIGHT(-1, 1);

	public final int rowStep;
	public final int colStep;

	Direction(int rowStep, int colStep) {
		this.rowStep = rowStep;
		this.colStep = colStep;
	}
}
