/*
 * An abstract Runnable with no members; subclasses supply run().
 */
package app.wordsearch.grid;

public abstract class PlaceholderTask implements java.lang.Runnable {
}
