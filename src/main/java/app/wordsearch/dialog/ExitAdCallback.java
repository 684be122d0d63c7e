package app.wordsearch.dialog;

public class ExitAdCallback extends c.c.b.b.a.b_2 {
        public final ExitClickListener owner;

        public ExitAdCallback(ExitClickListener owner) {
            this.owner = owner;
        }

        @Override
        public void a() {


            // Closes the host activity when a() is called on this callback.
            owner.activity.getHostActivity().finish();

        }
    }
