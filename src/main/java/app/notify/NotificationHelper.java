/*
 * Builds and posts the app's notifications. On Android O and later the constructor registers a
 * "default" channel, and every show method passes that id to its builder on those versions. The
 * helper must therefore be constructed before any show method runs. Four show methods open the
 * challenge activity with GAME_PLAY_MODE "Dailytest_ok" and set Dailytest.lastState to the same
 * value, and two of them also pass today's date. showMainNotification opens MainActivity instead.
 * All post under id 4, so each new notification replaces whichever one is showing.
 */
package app.notify;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import com.renleren.english.learn.word.search.game.hunt.Challenge_game.challenge_game_Activity;
import com.renleren.english.learn.word.search.game.hunt.Daily_Game.Dailytest;
import com.renleren.english.learn.word.search.game.hunt.MainActivity;
import com.renleren.english.learn.word.search.game.hunt.R;

import java.util.Calendar;

/**
 * Extends ContextWrapper so the constructor can call getSystemService on the wrapped context. The
 * show methods use the context passed to them instead.
 */
public class NotificationHelper extends ContextWrapper {

	/**
	 * Assigned only in the constructor and only on O and later; on older versions it stays null.
	 */
	public NotificationManager manager;

	/**
	 * The registered channel on O and later, null otherwise.
	 */
	public NotificationChannel channel = null;

	public NotificationHelper(Context pContext) {
		super(pContext);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// The id "default" must match the id the show methods give Notification.Builder. On O
			// and later, a notification posted to a channel that does not exist is not shown.
			channel = new NotificationChannel("default", "Primary Channel", NotificationManager.IMPORTANCE_DEFAULT);
			channel.setLightColor(Color.GREEN);
			channel.setShowBadge(true);
			// VISIBILITY_PRIVATE shows only a redacted form of the notification on a secure lock
			// screen.
			channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
			if (manager == null) {
				manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			}

			// Creating a channel whose id already exists updates it rather than adding a second
			// one, so each construction can repeat this.
			manager.createNotificationChannel(channel);
		}
	}

	@SuppressLint("NewApi")
	public void showWordSearchNotification(Context pContext) {
		// Static state on Dailytest, updated when the notification is posted, not when it is
		// tapped.
		Dailytest.lastState = "Dailytest_ok";
		Notification.Builder notiBuilder;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// On O and later the builder needs the channel id registered in the constructor.
			notiBuilder = new Notification.Builder(pContext, "default");
		} else {
			notiBuilder = new Notification.Builder(pContext);
		}
		notiBuilder.setSmallIcon(R.drawable.small_icon);
		notiBuilder.setAutoCancel(true);
		// Priority only matters before O; from O onward the channel's IMPORTANCE_DEFAULT governs.
		notiBuilder.setPriority(Notification.PRIORITY_HIGH);
		notiBuilder.setContentTitle("Word Search !!");
		notiBuilder.setContentText("Learn english with fun as brighten your knowledge by though word search");
		Intent dailyNotifyActivity1 = new Intent(pContext, challenge_game_Activity.class);
		dailyNotifyActivity1.putExtra("GAME_PLAY_MODE", "Dailytest_ok");
		// NEW_TASK with CLEAR_TASK discards the activity's existing task before launching it.
		// CLEAR_TOP is added on top of these.
		dailyNotifyActivity1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		dailyNotifyActivity1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Calendar c = Calendar.getInstance(); 
		int year = c.get(Calendar.YEAR); 
		// Calendar.MONTH is zero-based, hence the +1 below; for example, a MONTH value of 2
		// becomes "03" after padding.
		int month = c.get(Calendar.MONTH); 
		int day = c.get(Calendar.DAY_OF_MONTH); 

		String monthText = (month + 1) + "";
		if (monthText.length() == 1) {
			monthText = "0" + monthText;
		}

		// Single-digit days are zero-padded, so day 7 becomes "07", giving a yyyy-MM-dd string in
		// the "datee" extra.
		String dayText = (day) + "";
		if (dayText.length() == 1) {
			dayText = "0" + dayText;
		}
		dailyNotifyActivity1.putExtra("datee", year + "-" + monthText + "-" + dayText);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses any matching PendingIntent and replaces
		// its extras, so the stored date is refreshed to today's.
		PendingIntent pendingNotificationIntent1 = PendingIntent.getActivity(pContext, 0, dailyNotifyActivity1,
				PendingIntent.FLAG_UPDATE_CURRENT);

		notiBuilder.setContentIntent(pendingNotificationIntent1);

		NotificationManager mNotificationManager1 = (NotificationManager) pContext
				.getSystemService(Context.NOTIFICATION_SERVICE);

		// Id 4 is shared by every method here, so this replaces any notification the helper
		// already posted.
		mNotificationManager1.notify(4, notiBuilder.build());
	}

	@SuppressLint("NewApi")
	public void showDailyRemoteNotification(Context pContext) {
		// Both version branches are identical except for the channel id given to the builder.
		Dailytest.lastState = "Dailytest_ok";

		Notification.Builder notiBuilder;
		Notification notification;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			notiBuilder = new Notification.Builder(pContext, "default");
			Intent dailyNotifyActivity1 = new Intent(pContext, challenge_game_Activity.class);
			dailyNotifyActivity1.putExtra("GAME_PLAY_MODE", "Dailytest_ok");
			dailyNotifyActivity1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			dailyNotifyActivity1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			Calendar c = Calendar.getInstance(); 
			int year = c.get(Calendar.YEAR); 
			int month = c.get(Calendar.MONTH); 
			int day = c.get(Calendar.DAY_OF_MONTH); 
			String monthText = (month + 1) + "";
			if (monthText.length() == 1) {
				monthText = "0" + monthText;
			}

			String dayText = (day) + "";
			if (dayText.length() == 1) {
				dayText = "0" + dayText;
			}
			dailyNotifyActivity1.putExtra("datee", year + "-" + monthText + "-" + dayText);

			// Request code 4 here, unlike the 0 in showWordSearchNotification, so the two keep
			// separate PendingIntents and extras.
			PendingIntent pendingNotificationIntent1 = PendingIntent.getActivity(pContext, 4, dailyNotifyActivity1, PendingIntent.FLAG_UPDATE_CURRENT);
			notiBuilder.setContentIntent(pendingNotificationIntent1);

			// Shows the app name from resources as the sub text.
			notiBuilder.setSubText(pContext.getResources().getString(R.string.app_name));
			notiBuilder.setSmallIcon(R.drawable.small_icon);
			notiBuilder.setPriority(Notification.PRIORITY_HIGH);
			notiBuilder.setAutoCancel(true);
			// The custom views are assigned after build(), replacing the views the builder made:
			// daily_normal for the collapsed view and daily_normal_expand for the expanded one.
			notification = notiBuilder.build();
			notification.contentView = new RemoteViews(pContext.getPackageName(), R.layout.daily_normal);


			RemoteViews bigContentView;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				bigContentView = new RemoteViews(pContext.getPackageName(), R.layout.daily_normal_expand);
			} else {
				bigContentView = new RemoteViews(pContext.getPackageName(), R.layout.daily_normal_expand);
			}
			// Only the expanded view gets an image set here; the collapsed layout is used as
			// inflated.
			bigContentView.setImageViewResource(R.id.noti_img, R.drawable.exp2);
			notification.bigContentView = bigContentView;
		} else {

			notiBuilder = new Notification.Builder(pContext);

			Intent dailyNotifyActivity1 = new Intent(pContext, challenge_game_Activity.class);
			dailyNotifyActivity1.putExtra("GAME_PLAY_MODE", "Dailytest_ok");
			dailyNotifyActivity1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			dailyNotifyActivity1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			Calendar c = Calendar.getInstance(); 
			int year = c.get(Calendar.YEAR); 
			int month = c.get(Calendar.MONTH); 
			int day = c.get(Calendar.DAY_OF_MONTH); 

			String monthText = (month + 1) + "";
			if (monthText.length() == 1) {
				monthText = "0" + monthText;
			}

			String dayText = (day) + "";
			if (dayText.length() == 1) {
				dayText = "0" + dayText;
			}
			dailyNotifyActivity1.putExtra("datee", year + "-" + monthText + "-" + dayText);

			PendingIntent pendingNotificationIntent1 = PendingIntent.getActivity(pContext, 4, dailyNotifyActivity1, PendingIntent.FLAG_UPDATE_CURRENT);
			notiBuilder.setContentIntent(pendingNotificationIntent1);
			notiBuilder.setSubText(pContext.getResources().getString(R.string.app_name));
			notiBuilder.setSmallIcon(R.drawable.small_icon);
			notiBuilder.setPriority(Notification.PRIORITY_HIGH);
			notiBuilder.setAutoCancel(true);
			notification = notiBuilder.build();
			notification.contentView = new RemoteViews(pContext.getPackageName(), R.layout.daily_normal);
			RemoteViews bigContentView;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				bigContentView = new RemoteViews(pContext.getPackageName(), R.layout.daily_normal_expand);
			} else {
				bigContentView = new RemoteViews(pContext.getPackageName(), R.layout.daily_normal_expand);
			}
			bigContentView.setImageViewResource(R.id.noti_img, R.drawable.exp2);
			notification.bigContentView = bigContentView;

		}

		NotificationManager mNotificationManager1 = (NotificationManager) pContext.getSystemService(Context.NOTIFICATION_SERVICE);
		mNotificationManager1.notify(4, notification);

	}

	@TargetApi(Build.VERSION_CODES.O)
	public void showBigPictureNotification(Context pContext) {
		// The two branches differ only in the channel id passed to the builder. The picture, intent and
		// large icon are the same.
		Dailytest.lastState = "Dailytest_ok";
		Notification.Builder builder;
		Notification.BigPictureStyle pictureStyle;
		PendingIntent contentIntent;
		Bitmap bitmap;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			pictureStyle = new Notification.BigPictureStyle();
			// Title, summary and large image shown when the notification is expanded.
			pictureStyle.setBigContentTitle("Let's see the uninterrupted sentimental words in Word Search");
			pictureStyle.setSummaryText("");
			pictureStyle.bigPicture(BitmapFactory.decodeResource(pContext.getResources(), R.drawable.bigpic));

			Intent fullView = new Intent(pContext, challenge_game_Activity.class);
			fullView.putExtra("GAME_PLAY_MODE", "Dailytest_ok");
			// Unlike the daily methods, no CLEAR_TASK flag and no date extra are set, so the
			// activity receives only GAME_PLAY_MODE.
			fullView.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// Request code 0, the same as showWordSearchNotification. Both target the same
			// activity, so with FLAG_UPDATE_CURRENT they share one PendingIntent whose extras the
			// latest caller replaces.
			contentIntent = PendingIntent.getActivity(pContext, 0, fullView, PendingIntent.FLAG_UPDATE_CURRENT);
			// The app logo decoded here becomes the large icon.
			bitmap = BitmapFactory.decodeResource(pContext.getResources(), R.drawable.app_logo);
			builder = new Notification.Builder(pContext, "default");
		} else {
			pictureStyle = new Notification.BigPictureStyle();
			pictureStyle.setBigContentTitle("Let's see the uninterrupted sentimental words in Word Search");
			pictureStyle.setSummaryText("");
			pictureStyle.bigPicture(BitmapFactory.decodeResource(pContext.getResources(), R.drawable.bigpic));

			Intent fullView = new Intent(pContext, challenge_game_Activity.class);
			fullView.putExtra("GAME_PLAY_MODE", "Dailytest_ok");
			fullView.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			contentIntent = PendingIntent.getActivity(pContext, 0, fullView, PendingIntent.FLAG_UPDATE_CURRENT);
			bitmap = BitmapFactory.decodeResource(pContext.getResources(), R.drawable.app_logo);
			builder = new Notification.Builder(pContext);
		}
		builder.setSmallIcon(R.drawable.small_icon);
		builder.setAutoCancel(true);
		builder.setLargeIcon(bitmap);

		builder.setPriority(Notification.PRIORITY_MAX);

		builder.setContentIntent(contentIntent);
		// This second call overrides the PRIORITY_MAX set above, so the notification is built with
		// PRIORITY_HIGH.
		builder.setPriority(Notification.PRIORITY_HIGH);
		builder.setContentTitle("Let's see the uninterrupted sentimental words in Word Search");
		// Empty content text, so the collapsed view carries only the title.
		builder.setContentText("");

		builder.setStyle(pictureStyle);

		Notification notification = builder.build();
		NotificationManager notificationManager = (NotificationManager) pContext.getSystemService(Context.NOTIFICATION_SERVICE);

		notificationManager.notify(4, notification);

	}

	@SuppressWarnings("deprecation")
	public void showHaveFunNotification(Context pContext) {
		Dailytest.lastState = "Dailytest_ok";
		Notification notification;
		NotificationManager mNotificationManager;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Posting time shown by the notification.
			long when = System.currentTimeMillis(); 
			// Built with the same icon, ticker and time as below, plus the "default" channel, without
			// which O and later drop it.
			notification = new Notification.Builder(pContext, "default").setSmallIcon(R.drawable.app_logo).setTicker("Have Fun ! Click Here").setWhen(when).build();
			mNotificationManager = (NotificationManager) pContext.getSystemService(Context.NOTIFICATION_SERVICE); 
			// The collapsed layout shows the unexp image in its noti view, while the expanded
			// layout below shows exp2.
			notification.contentView = new RemoteViews(pContext.getPackageName(), R.layout.daily_normal);
			notification.contentView.setImageViewResource(R.id.noti, R.drawable.unexp);

			RemoteViews bigContentView;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				bigContentView = new RemoteViews(pContext.getPackageName(), R.layout.daily_normal_expand);
			} else {
				bigContentView = new RemoteViews(pContext.getPackageName(), R.layout.daily_normal_expand);
			}
			bigContentView.setImageViewResource(R.id.noti_img, R.drawable.exp2);
			notification.bigContentView = bigContentView;

			Intent mainIntent = new Intent(pContext, challenge_game_Activity.class); 
			mainIntent.putExtra("GAME_PLAY_MODE", "Dailytest_ok");
			mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// Flags are 0 rather than FLAG_UPDATE_CURRENT. If a PendingIntent with request code 4
			// for this activity already exists, such as the one from showDailyRemoteNotification,
			// it is returned unchanged with its old extras.
			notification.contentIntent = PendingIntent.getActivity(pContext, 4, mainIntent, 0);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				// No priority was set, so it starts at PRIORITY_DEFAULT (0), and OR-ing with
				// PRIORITY_MAX (2) leaves 2.
				notification.priority |= Notification.PRIORITY_MAX;
			}
		} else {
			long when = System.currentTimeMillis(); 
			// The pre-O path uses the deprecated constructor taking icon, ticker text and time; no
			// builder or channel is involved.
			notification = new Notification(R.drawable.app_logo, "Have Fun ! Click Here", when); 
			mNotificationManager = (NotificationManager) pContext.getSystemService(Context.NOTIFICATION_SERVICE); 
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				notification.contentView = new RemoteViews(pContext.getPackageName(), R.layout.daily_normal);
				notification.contentView.setImageViewResource(R.id.noti, R.drawable.unexp);

			} else {
				notification.contentView = new RemoteViews(pContext.getPackageName(), R.layout.daily_normal);
				notification.contentView.setImageViewResource(R.id.noti, R.drawable.unexp);
			}

			RemoteViews bigContentView;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				bigContentView = new RemoteViews(pContext.getPackageName(), R.layout.daily_normal_expand);
			} else {
				bigContentView = new RemoteViews(pContext.getPackageName(), R.layout.daily_normal_expand);
			}
			bigContentView.setImageViewResource(R.id.noti_img, R.drawable.exp2);
			notification.bigContentView = bigContentView;

			Intent mainIntent = new Intent(pContext, challenge_game_Activity.class);
			mainIntent.putExtra("GAME_PLAY_MODE", "Dailytest_ok");
			mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			notification.contentIntent = PendingIntent.getActivity(pContext, 4, mainIntent, 0);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				notification.priority |= Notification.PRIORITY_MAX;
			}
		}
		// AUTO_CANCEL removes the notification when tapped, and SHOW_LIGHTS requests the
		// notification light.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notification.flags |= Notification.FLAG_SHOW_LIGHTS;

		mNotificationManager.notify(4, notification); 
	}

	public void showMainNotification(Context pContext) {
		Notification.Builder notiBuilder;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			notiBuilder = new Notification.Builder(pContext, "default");
		} else {
			notiBuilder = new Notification.Builder(pContext);
		}

		NotificationManager mNotificationManager = (NotificationManager) pContext.getSystemService(Context.NOTIFICATION_SERVICE);

		// Unlike the other methods, this opens MainActivity with no extras and leaves
		// Dailytest.lastState untouched.
		Intent dailyNotifyActivity = new Intent(pContext, MainActivity.class);
		dailyNotifyActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		PendingIntent pendingNotificationIntent =
				PendingIntent.getActivity(pContext, 4, dailyNotifyActivity, PendingIntent.FLAG_UPDATE_CURRENT);
		notiBuilder.setContentIntent(pendingNotificationIntent);

		notiBuilder.setTicker("\u0b89\u0bb2\u0b95\u0bbf\u0ba9\u0bcd \u0bae\u0bc2\u0ba4\u0bcd\u0ba4 \u0bae\u0bca\u0bb4\u0bbf \u0b95\u0bb3\u0b9e\u0bcd\u0b9a\u0bbf\u0baf\u0bae\u0bcd \u0ba8\u0bae\u0bcd \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0b95\u0bb3\u0b9e\u0bcd\u0b9a\u0bbf\u0baf\u0bae\u0bcd");
		notiBuilder.setSmallIcon(R.drawable.small_icon);
		notiBuilder.setAutoCancel(true);
		// Built once the setters above have run, so it carries the small icon that posting needs.
		Notification notification = notiBuilder.build();
		// Replacing contentView after build() drops the builder's standard layout. Nothing here
		// sets a title or text, so the collapsed view is daily_normal as inflated.
		notification.contentView = new RemoteViews(pContext.getPackageName(), R.layout.daily_normal);
		// Reassigns the same PendingIntent, with request code 4, that the builder already set.
		notification.contentIntent = pendingNotificationIntent;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// No setPriority call was made, so priority is 0 and becomes PRIORITY_MAX (2).
			notification.priority |= Notification.PRIORITY_MAX;
		}
		// The flags are OR-ed, so bits the builder already set, such as auto-cancel, stay set.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notification.flags |= Notification.FLAG_SHOW_LIGHTS;
		mNotificationManager.notify(4, notification); 
	}
}
