// Stands in for the support library's notification builder; builds through android.app.Notification.Builder.
package b.i.a;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class k {

    public final Context context;
    public final String channelId;
    /** The notification's fixed parts; callers set N.icon, the small icon. */
    public Notification N = new Notification();
    public PendingIntent f;
    /** Priority. */
    public int l;
    public boolean autoCancel;
    public Bitmap largeIcon;
    public CharSequence title, text, subText;
    public i_2 style;

    public k(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Keeps a notification text within the platform's length limit. */
    public static CharSequence a(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public k a(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public k a(int priority) {
        this.l = priority;
        return this;
    }

    public k a(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
        return this;
    }

    public k b(CharSequence text) {
        this.text = a(text);
        return this;
    }

    public k c(CharSequence title) {
        this.title = a(title);
        return this;
    }

    public k d(CharSequence subText) {
        this.subText = a(subText);
        return this;
    }

    public k a(i_2 style) {
        this.style = style;
        return this;
    }

    @SuppressWarnings("deprecation")
    public Notification a() {
        Notification.Builder builder = channelId != null
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        builder.setSmallIcon(N.icon)
                .setWhen(N.when)
                .setContentTitle(title)
                .setContentText(text)
                .setSubText(subText)
                .setContentIntent(f)
                .setAutoCancel(autoCancel)
                .setPriority(l)
                .setLargeIcon(largeIcon);
        if (style != null) {
            Notification.BigPictureStyle bigPicture = new Notification.BigPictureStyle()
                    .setBigContentTitle(style.b).bigPicture(style.e);
            if (style.d) {
                bigPicture.setSummaryText(style.c);
            }
            builder.setStyle(bigPicture);
        }
        return builder.build();
    }
}
