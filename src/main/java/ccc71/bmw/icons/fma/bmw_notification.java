/*
 * Reads text and a current reading from a broadcast intent into the inherited notification fields.
 * It shows the reading in milliamps and picks a drawable named by the reading's sign and rounded
 * size. If no such drawable exists, it falls back to glevel0.
 */
package ccc71.bmw.icons.fma;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import ccc71.at.icons.notification;

public class bmw_notification extends notification {

    @Override
    protected void prepareData(Context ctx, Intent intent, boolean _robin) {
        text = intent.getStringExtra("text");
        // A missing "consume" extra gives 0, which maps to glevel0.
        level = intent.getIntExtra("consume", 0);
        icon = getIcon(ctx, level);
    }

    @Override
    protected String formatData(Context ctx, int level) {
        return level+"mA";
    }

    private int getIcon(Context ctx, int level) {
        if(level < 0) {
            if (level < -19000) {
                level = -19000;
            }

            //round off to the nearest level that has an icon
            if(level <= -10000) {
                // Integer division truncates toward zero, so -12345 becomes -12000 and resolves to
                // rlevel12000.
                level = (level / 1000) * 1000;
            } else if(level < -2000) {
                // For example, -2567 becomes -2500.
                level = (level / 100) * 100;
            } else if(level < -1000) {
                level = (level / 10) * 10;
            }
            level = -level;
            Log.w("at_icons", "at_notification - Get icon for rlevel"+level);
            // getIdentifier returns 0 when no drawable has that name, which leads to the default
            // below.
            int icon = ctx.getResources().getIdentifier("rlevel"+level, "drawable", ctx.getPackageName());
            if (icon != 0)
                return icon;
        }
        else {
            if (level > 19000) {
                level = 19000;
            }

            //round off to the nearest level that has an icon
            if(level >= 10000) {
                level = (level / 1000) * 1000;
            } else if(level > 2000) {
                level = (level / 100) * 100;
            } else if(level > 1000) {
                // For example, 1234 becomes 1230, while readings up to 1000 keep single-unit
                // steps.
                level = (level / 10) * 10;
            }
            Log.w("at_icons", "at_notification - Get icon for glevel"+level);
            int icon = ctx.getResources().getIdentifier("glevel"+level, "drawable", ctx.getPackageName());
            if (icon != 0)
                return icon;
        }

        Log.w("at_icons", "at_notification - Returning default icon");
        return R.drawable.glevel0;
    }

}
