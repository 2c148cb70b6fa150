// Stand-in for the JPush push service SDK (not served by any registry): a plain stand-in with no
// network. It records the alias in memory and answers the callback with code 0 on the main thread.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JPushInterface {

    private static volatile String sAlias;

    /** Sets the alias (an empty alias clears it); sequence numbers the request and is not used here. */
    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
    }

    public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
        sAlias = alias;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(0, alias, null);
                }
            });
        }
    }
}
