/*
 * Keeps one process-wide chat connection: a WebSocket to Config.HOST_WS whose text frames are
 * parsed as ChatData and routed by their type. A "bind" frame leads to an HTTP call that registers
 * the server's client_id. A "send_user" frame goes either to the registered listeners, when it
 * belongs to the conversation set by setChatAccount, or to a system notification. A "send_unread"
 * frame refreshes the static counters. Once a socket opens, a main-thread heartbeat pings every 30
 * seconds and, if the ping cannot be sent, drops the socket and retries a limited number of times.
 */
package com.telsalia.base.network;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONException;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.data.chat.ChatData;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.PermissionTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class ChatUtils {
    /**
     * Callbacks are always posted to the main looper; onUnread receives only the chat message
     * count, and the friend and group counts are left in the static fields.
     */
    public interface OnMessageListener {
        void onMessage(List<ChatData.MessageBean> listMessage);
        void onUnread(int msg_count);
    }

    /**
     * Holds the application context rather than the caller's, so no Activity is retained; it stays
     * null if the instance was created by getInstance before init, and in that case no
     * notifications are shown.
     */
    private Context mContext;
    private volatile static ChatUtils instance;
    /**
     * Listeners are iterated on the main thread, and a listener added twice is called twice per
     * event.
     */
    private final List<OnMessageListener> listeners = new ArrayList<>();
    /**
     * The peer of the conversation currently on screen; while it is null, every incoming message
     * becomes a notification.
     */
    private String chatAccount;
    /**
     * Non-null only between a completed handshake (onOpen) and closeConnect; connect uses it to
     * refuse a second socket.
     */
    private volatile WebSocket mWebSocket;
    /**
     * Retry budget shared across reconnects, counted down once per failed heartbeat while a chat
     * token exists.
     */
    private static int connect = 10;
    private final OkHttpClient mClient;
    /**
     * Every delayed task and every dispatch goes through this main-looper handler, so the
     * listeners and Picasso run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /** Strong references to avatar targets until Picasso finishes loading them (main thread). */
    private final List<Target> notifyTargets = new ArrayList<>();
    private static final int HEART_TIME = 30 * 1000;
    public static int applyFriendCount = 0; //待添加好友请求数量
    public static int applyGroupCount = 0; //待添加群聊请求数量
    public static int msgCount = 0; //未读聊天消息条数

    private ChatUtils(Context context) {
        if (context != null) {
            mContext = context.getApplicationContext();
        }
        mClient = new OkHttpClient.Builder()
                .pingInterval(30, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Call this with a Context before the first getInstance, or the singleton has no context for
     * notifications.
     */
    public static void init(Context context) {
        if (instance == null) {
            synchronized (ChatUtils.class) {
                instance = new ChatUtils(context);
            }
        }
    }

    public static ChatUtils getInstance() {
        if (instance == null) {
            synchronized (ChatUtils.class) {
                instance = new ChatUtils(null);
            }
        }
        return instance;
    }

    /**
     * Only starts the handshake; the socket becomes usable, and the heartbeat starts, when onOpen
     * fires on OkHttp's thread.
     */
    public void connect() {
        if (mWebSocket != null) {
            Log.d("chat", "WebSocket已经连接！");
            return;
        }

        Request request = new Request.Builder().url(Config.HOST_WS).build();
        mClient.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
                super.onOpen(webSocket, response);
                Log.d("chat", "WebSocket连接成功！onOpen:" + response);
                mWebSocket = webSocket;
                // Clears every pending callback on this handler, including a heartbeat left from
                // an earlier socket, so a reconnect does not run two heartbeat chains.
                mHandler.removeCallbacksAndMessages(null);
                mHandler.postDelayed(heartRunnable, HEART_TIME);
            }

            @Override
            public void onMessage(@NonNull WebSocket webSocket, @NonNull String text) {
                super.onMessage(webSocket, text);
                Log.d("chat", "onMessage: txt=" + text);
                ChatData chat;
                // Malformed frames and frames without a data object are dropped silently.
                try {
                    chat = JSON.parseObject(text, ChatData.class);
                } catch (JSONException e) {
                    return;
                }
                if (chat == null || chat.getData() == null) return;
                handleMessage(chat.getType(), chat.getData());
            }

            @Override
            public void onClosing(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
                super.onClosing(webSocket, code, reason);
                Log.d("chat", "onClosing: ");
                // Both closing and failure go through closeConnect so that mWebSocket is cleared
                // and a later connect can open a fresh socket.
                closeConnect();
            }

            @Override
            public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, @Nullable Response response) {
                super.onFailure(webSocket, t, response);
                if (response != null) {
                    Log.d("chat", "连接丢失: " + response.message());
                } else {
                    Log.d("chat", "连接丢失: " + t);
                }
                closeConnect();
            }
        });
    }

    /**
     * Synchronized because it is reached from OkHttp callback threads and from the main-thread
     * heartbeat.
     */
    public synchronized void closeConnect() {
        if (mWebSocket != null) {
            mWebSocket.cancel();
            if (mWebSocket != null) {
                // 1001 is the standard WebSocket "going away" close code.
                mWebSocket.close(1001, "客户端主动关闭连接");
            }
            mWebSocket = null;
        }
    }

    /**
     * The client_id comes from the server's "bind" frame; posting it signed with
     * ApiSign.setChatSign ties this socket to the logged-in chat user, and the outcome is only
     * logged.
     */
    private void bindClient(String clientId) {
        Log.d("chat", "bindClient:token= " + NetUtils.getInstance().getChatToken());
        Map<String, String> map = new HashMap<>();
        map.put("client_id", clientId);
        NetUtils.newRequest().url(ChatApi.CLIENT_BIND)
                .params(ApiSign.setChatSign(map))
                .chat(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        Log.d("chat", "客户端绑定失败！");
                    }

                    @Override
                    public void onSuccess(String result) {
                        ChatData chat = JSON.parseObject(result, ChatData.class);
                        if (chat.getCode() == 200) {
                            Log.d("chat", "客户端绑定成功！");
                        } else {
                            Log.d("chat", "客户端绑定失败: " + chat.getMsg());
                        }
                    }
                });
    }

    private void handleMessage(String type, ChatData.DataBean data) {
        switch (type) {
            case "bind":
                bindClient(data.getClient_id());
                break;
            // Messages are kept when either their account or their uid equals chatAccount; for
            // example, with chatAccount "A", a batch from "B" yields an empty list and shows a
            // notification for its first message instead.
            case "send_user":
                //收到新消息
                if (data == null || data.getMsg_list() == null) return;
                final List<ChatData.MessageBean> listMessage = new ArrayList<>();
                if (chatAccount != null) {
                    for (ChatData.MessageBean message : data.getMsg_list()) {
                        if (message.getAccount().equals(chatAccount) || message.getUid().equals(chatAccount)) {
                            listMessage.add(message);
                        }
                    }
                }
                // Posted to the main thread because the listeners and the Picasso target load are
                // handled there.
                mHandler.post(() -> {
                    if (!listMessage.isEmpty()) {
                        for (OnMessageListener listener : listeners) {
                            listener.onMessage(listMessage);
                        }
                    } else {
                        //没收到原频道消息为其他频道消息，需要弹出通知
                        getBitmapForNotify(data.getMsg_list().get(0));
                    }
                });
                break;
            // A negative count keeps the previous value; for example, msg_count -1 with msgCount 5
            // leaves 5, and listeners are then told 5.
            case "send_unread":
                //收到未读消息提醒
                if (data.getMsg_count() >= 0) msgCount = data.getMsg_count();
                if (data.getApply_friend_count() >= 0) applyFriendCount = data.getApply_friend_count();
                if (data.getApply_group_count() >= 0) applyGroupCount = data.getApply_group_count();
                mHandler.post(() -> {
                    for (OnMessageListener listener : listeners) {
                        listener.onUnread(msgCount);
                    }
                });
                break;
            default:
                Log.d("chat", "handleMessage: type=" + type);
                break;
        }
    }

    private void getBitmapForNotify(ChatData.MessageBean message) {
        if (mContext == null) return;
        // Nothing is shown unless the notification permission is granted.
        if (!PermissionTool.checkNotification(mContext) || message == null || mContext == null) return;
        // Without an avatar URL the app logo is decoded and the notification is shown at once;
        // otherwise it is shown only after the avatar loads, and a failed load shows nothing.
        if (message.getUid_face() == null || message.getUid_face().isEmpty()) {
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.app_logo);
            notification(mContext, message, bitmap);
        } else {
            Target target = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    // Both outcomes drop the target from notifyTargets so that the list does not
                    // grow with finished loads.
                    notifyTargets.remove(this);
                    notification(mContext, message, bitmap);
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    notifyTargets.remove(this);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }
            };
            notifyTargets.add(target);
            Picasso.get().load(message.getUid_face()).into(target);
        }
    }

    /**
     * The notification id is fixed per channel (0 for chat, 1 for task), so a new message replaces
     * the previous notification on that channel instead of stacking.
     */
    public void notification(@NonNull Context context, ChatData.MessageBean message, Bitmap bitmap) {
        if (message == null) return;
        String text = message.getContent();

        String channelId = "chat", channelMsg = "聊天消息";
        int notifyId = 0;
        if (message.getMsg_type() != null) {
            String msgType = message.getMsg_type();
            // Only the "task" message type moves to its own channel; every other type, including
            // null, uses "chat".
            if (msgType.equals(MsgType.task.getValue())) {
                channelId = "task";
                channelMsg = "任务消息";
                notifyId = 1;
            }
        }
        if (message.getMsg_type() != null) {
            // Image messages show a fixed label instead of their content.
            if (message.getMsg_type().equals(MsgType.image.getValue())) {
                text = "图片资源";
            }
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setContentTitle(message.getUid_nickname());
        builder.setContentText(text);
        builder.setWhen(System.currentTimeMillis());
        builder.setAutoCancel(true);
        builder.setSmallIcon(R.drawable.app_logo);
        builder.setLargeIcon(bitmap);
        PendingIntent pendingIntent = ModuleMediator.getPendingIntent(context);
        // When the mediator supplies no intent, the notification has no tap action and only
        // auto-cancel applies.
        if (pendingIntent != null) builder.setContentIntent(pendingIntent);

        // The channel is registered on every call, so it exists before notify on a fresh install.
        NotificationChannel channel = createNotificationChannel(channelId, channelMsg);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(channel);

        manager.notify(notifyId, builder.build());
    }

    private NotificationChannel createNotificationChannel(String channelId, String channelMsg) {
        NotificationChannel channel = new NotificationChannel(channelId, channelMsg, NotificationManager.IMPORTANCE_HIGH);
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
        channel.enableVibration(true);
        // The pattern alternates off and on durations in milliseconds: wait 100, vibrate 100, wait
        // 100.
        channel.setVibrationPattern(new long[]{100, 100, 100});
        return channel;
    }

    /**
     * Reschedules itself every 30 seconds whatever the result. With connect at 10, failures 1 to 9
     * call connect() directly, the tenth calls openService, which reconnects only if the server
     * accepts "open", and after that no further retries happen.
     */
    private final Runnable heartRunnable = new Runnable() {
        @Override
        public void run() {
            if (mWebSocket != null && mWebSocket.send("ping")) {
                Log.d("chat", "心跳发送成功！");
            } else {
                Log.d("chat", "心跳发送失败！" + connect);
                closeConnect();
                // Retries happen only while a chat token exists, so a logged-out session does not
                // reconnect.
                if (NetUtils.getInstance().getChatToken() != null) {
                    if (0 < connect) {
                        if (connect == 1) {
                            openService();
                        } else {
                            connect();
                        }
                        // Decremented after the attempt starts, so the value 1 selects openService
                        // exactly once.
                        connect--;
                    }
                }
            }
            mHandler.postDelayed(this, HEART_TIME);
        }
    };

    /**
     * Set this when a conversation opens; the matching is against both the message's account and
     * its uid.
     */
    public void setChatAccount(String chatAccount) {
        this.chatAccount = chatAccount;
    }

    /**
     * Sends over HTTP to TaskApi.TASK_CHAT, signed with ApiSign.setTaskSign, not over the socket,
     * and does nothing unless a user is logged in.
     */
    public static void sendWebMessage(String uid, String toAppCode, String toUid, String msg_type, String content, String msg_extend) {
        if (MyApp.getInstance().login()) {
            Map<String, String> map = new HashMap<>();
            map.put("uid", uid);
            map.put("to_app_code", toAppCode);
            map.put("to_uid", toUid);
            map.put("content", content);
            map.put("msg_type", msg_type);
            // msg_extend is optional; when it is null the key is left out of the signed map rather
            // than sent empty.
            if (msg_extend != null) {
                map.put("msg_extend", msg_extend);
            }

            NetUtils.newRequest().url(TaskApi.TASK_CHAT)
                    .params(ApiSign.setTaskSign(map))
                    .execute(new NetUtils.onDisposeListener() {
                        @Override
                        public void onFailure(int code) {
                            Log.d("chat", "http消息发送失败！");
                        }

                        @Override
                        public void onSuccess(String result) {
                            Log.d("chat", "http消息发送成功！");
                        }
                    });
        }
    }

    /**
     * 提交open参数开启聊天服务，成功后重新连接WS
     */
    private void openService() {
        NetUtils.newRequest().url(ChatApi.CHAT_SERVICE)
                .put("status", "open")
                .chat(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        Log.d("chat", "startService: failure");
                    }

                    @Override
                    public void onSuccess(String result) {
                        Log.d("chat", "startService: success " + result);
                        connect();
                    }
                });
    }

    /**
     * Listeners are not removed automatically; each caller must pair this with removeListener.
     */
    public void addListener(OnMessageListener listener) {
        listeners.add(listener);
    }

    public void removeListener(OnMessageListener listener) {
        listeners.remove(listener);
    }
}
