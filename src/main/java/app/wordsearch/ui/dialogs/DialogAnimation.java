/*
 * Maps each constant to a fresh DialogAnimator: getAnimator builds a new instance on every call,
 * so two dialogs never get the same animator object.
 */
package app.wordsearch.ui.dialogs;

import app.wordsearch.ui.dialogs.popup.DialogAnimator;
import app.wordsearch.ui.dialogs.popup.ShakeAnimator;
import app.wordsearch.ui.dialogs.popup.SlideRightAnimator;
import app.wordsearch.ui.dialogs.popup.SlideTopAnimator;
import app.wordsearch.ui.dialogs.popup.SlideUpAnimator;
import app.wordsearch.ui.dialogs.popup.ZoomInAnimator;

/**
 * The entrance of an AnimatedDialog. Each value gives a new animator of the motion it names.
 */
public enum DialogAnimation {
    Slidetop, Shake, Fall, SlideBottom, Slideright;

    public DialogAnimator getAnimator() {
        switch (this) {
            case Shake:
                return new ShakeAnimator();
            case Fall:
                // Fall is served by ZoomInAnimator and SlideBottom by SlideUpAnimator, so constant
                // names and animator class names differ.
                return new ZoomInAnimator();
            case SlideBottom:
                return new SlideUpAnimator();
            case Slideright:
                return new SlideRightAnimator();
            // Slidetop falls through to the default branch, which returns SlideTopAnimator.
            default:
                return new SlideTopAnimator();
        }
    }
}
