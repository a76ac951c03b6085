/*
 * Posts a status-bar notification each time a broadcast arrives, filled from whatever the subclass
 * prepares. On receipt, prepareData sets the shared text, level and icon fields, then onReceive
 * builds and posts a notification from them.
 */
package ccc71.at.icons;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class notification extends BroadcastReceiver {

    protected String text;
    protected int level;
    protected int icon;

    protected abstract void prepareData(Context ctx, Intent intent, boolean _robin);

    protected abstract String formatData(Context ctx, int level);

    @Override
    public void onReceive(Context ctx, Intent intent) {
        // Must run before the builder below, which reads icon, level and text from the fields this
        // call sets.
        prepareData(ctx, intent, false);
        NotificationManager manager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 1 makes each new broadcast replace the previously posted notification
        // rather than add another.
        manager.notify(1, new Notification.Builder(ctx)
                .setSmallIcon(icon)
                .setContentTitle(formatData(ctx, level))
                .setContentText(text)
                .build());
    }

}
