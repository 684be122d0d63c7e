/*
 * Moves the chosen font to the next entry of Dialogs.fontFiles on each click, wraps to the first
 * after the last, and applies it at once. The index is kept under Fonts_position and the file name
 * under Fonts. The typeface is then built from that asset and set on all seven text views held
 * from construction.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

public final class FontCycleListener implements View.OnClickListener {
    public final Context context;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;


    public FontCycleListener(Context context,
    TextView firstText,
    TextView secondText,
    TextView thirdText,
    TextView fourthText,
    TextView fifthText,
    TextView sixthText,
    TextView seventhText){
        this.context = context;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
    }

        @Override
        public void onClick(View v) {

            int font_position = Dialogs.prefs.getInt(context, "Fonts_position");
            // Only an index equal to the last one wraps: with three font files, 2 becomes 0 and 0
            // becomes 1. The stored index must already lie inside the list.
            if (font_position == Dialogs.fontFiles.size() - 1) {
                font_position = 0;
            } else {
                font_position = font_position + 1;
            }
            System.out.println("===---gjgjg font_position " + font_position);

            Dialogs.prefs.putInt(context, "Fonts_position", font_position);

            Dialogs.prefs.putString(context, "Fonts", Dialogs.fontFiles.get(font_position));

            System.out.println("--------------Fonts : " + Dialogs.prefs.getString(context, "Fonts"));

            // The name is read back from Fonts just after it was written and is loaded from the
            // app assets; a name with no matching asset makes createFromAsset throw.
            Typeface face = Typeface.createFromAsset(context.getAssets(), Dialogs.prefs.getString(context, "Fonts"));

            firstText.setTypeface(face);
            secondText.setTypeface(face);
            thirdText.setTypeface(face);
            fourthText.setTypeface(face);
            fifthText.setTypeface(face);
            sixthText.setTypeface(face);
            seventhText.setTypeface(face);
        }
    }
