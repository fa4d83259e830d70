/*
 * Opens ChatWindowActivity from any Context, adding the uid and nickname extras only when each is
 * non-null, so a null argument leaves that extra absent.
 */
package com.telsalia.chat;

import android.content.Context;
import android.content.Intent;

import com.telsalia.chat.chat.ChatWindowActivity;

public class ChatRoute {
    public static void chat(Context context, String uid, String nickname) {
        Intent intent = new Intent(context, ChatWindowActivity.class);
        if (uid != null) intent.putExtra("uid", uid);
        if (nickname != null) intent.putExtra("nickname", nickname);
        context.startActivity(intent);
    }
}
