/*
 * Robolectric tests that send a broadcast with "text" and "consume" extras to bmw_notification and
 * check the notification it posts. The send helper delivers the broadcast and returns the posted
 * notification, so each test inspects its small icon, title and text.
 */
package ccc71.bmw.icons.fma;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class bmw_notificationTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    private Notification send(int consume) {
        ctx.sendBroadcast(new Intent(ctx, bmw_notification.class).putExtra("text", "80%").putExtra("consume", consume));
        // sendBroadcast only queues delivery on the main looper; idling it runs the receiver so a
        // notification exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
    }

    @Test
    public void broadcastShowsReading() {
        // Expected title is the consume value with "mA" appended, and the "text" extra passes
        // through unchanged.
        Notification n = send(-12345);
        assertEquals(R.drawable.rlevel12000, n.getSmallIcon().getResId());
        assertEquals("-12345mA", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("80%", n.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void iconRoundsClampsAndFallsBack() {
        // Each pair is a consume value and its expected icon: 1234 and 2345 map to the 1230 and
        // 2300 drawables, positives use g and negatives r, ±25000 cap at 19000, and ±777 both give
        // glevel0.
        int[][] cases = {{1234, R.drawable.glevel1230}, {2345, R.drawable.glevel2300}, {12345, R.drawable.glevel12000},
                {-1234, R.drawable.rlevel1230}, {-2345, R.drawable.rlevel2300}, {25000, R.drawable.glevel19000},
                {-25000, R.drawable.rlevel19000}, {777, R.drawable.glevel0}, {-777, R.drawable.glevel0}};
        // The message carries the consume value so a failure names the case that broke.
        for (int[] c : cases)
            assertEquals("consume " + c[0], c[1], send(c[0]).getSmallIcon().getResId());
    }

}
