package app.wordsearch.dialog;

import com.google.android.gms.ads.AdListener;

public class ExitAdCallback extends AdListener {
        public final ExitClickListener owner;

        public ExitAdCallback(ExitClickListener owner) {
            this.owner = owner;
        }

        @Override
        public void onAdClosed() {


            // Closes the host activity when onAdClosed() is called on this callback.
            owner.activity.getHostActivity().finish();

        }
    }
