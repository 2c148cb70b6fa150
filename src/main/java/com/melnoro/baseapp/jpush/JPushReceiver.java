/*
 * Handles JPush broadcasts by their action. It logs the registration id, custom messages,
 * rich-push callbacks and connection changes. For a notification that arrives while the app is in
 * the foreground, it reads goodsId, goodsName and goodsImg from the extra JSON and posts them as
 * an EventCode.Push EventBean on the default EventBus. For a notification the user opens, it
 * starts the commodity detail screen for goodsId. Any exception, such as missing extras, bad JSON
 * or a missing key, is caught and printed, so a bad push is dropped.
 */
package com.melnoro.baseapp.jpush;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.melnoro.baseapp.api.EventCode;
import com.melnoro.baseapp.App;
import com.melnoro.baseapp.bean.EventBean;
import com.melnoro.baseapp.helper.IntentHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.List;

public class JPushReceiver extends BroadcastReceiver {
    private String TAG = "JPush";
    /**
     * Set only by the registration broadcast, and only logged from this instance.
     */
    private String regId;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // A null bundle makes the getString calls below throw; the outer catch handles it.
            Bundle bundle = intent.getExtras();
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                //注册
                regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息(内容为): " + bundle.getString("cn.jpush.android.MESSAGE"));
                //自定义消息不会展示在通知栏，完全要开发者写代码去处理

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                //通知消息
                String extra_json = bundle.getString("cn.jpush.android.EXTRA");
                if (!TextUtils.isEmpty(extra_json)) {
                                        Log.d(TAG, "[MyReceiver] 接收到推送下来的通知附加字段" + extra_json);
                }


                // Checks the foreground state through App.getContext rather than the context
                // passed to onReceive.
                if (isForeground(App.getContext())) {
                                        Log.d(TAG, "在前台");

                                        // An empty or null extra makes this constructor throw and
                                        // skips the event. If goodsId, goodsName or goodsImg is
                                        // missing, the get calls throw too.
                                        JSONObject object = new JSONObject(extra_json);
                    EventBus.getDefault().post(new EventBean<>(EventCode.Push, object.getInt("goodsId"), object.getString("goodsName"), object.getString("goodsImg")));
                } else {
                                        Log.d(TAG, "在后台");

                }


            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
                //用户点击系统通知栏通知图标
                String extra_json = bundle.getString("cn.jpush.android.EXTRA");
                JSONObject object = new JSONObject(extra_json);
                // The int goodsId is turned into a string with + "", because the detail screen
                // takes its id as a String.
                IntentHelper.OpenCommodityDetailActivity(App.getContext(), object.getInt("goodsId") + "");
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the broadcast carries no connection flag.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks whether this app's process is running with foreground importance. A null context
     * gives false.
     */
    private boolean isForeground(Context context) {
        if (context != null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    // A process counts only if its name equals the package name, so a foreground
                    // process with another name gives false.
                    if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                            && context.getPackageName().equals(process.processName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
