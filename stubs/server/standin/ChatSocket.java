package standin;

import com.alibaba.fastjson2.JSON;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import static standin.Call.obj;

/**
 * The chat WebSocket (Config.HOST_WS): each connection gets a client id in a "bind" frame; once the
 * chat domain binds that id to a user, frames pushed to the user reach every one of their sockets.
 */
public final class ChatSocket {
    private final Map<String, WebSocket> sockets = new ConcurrentHashMap<>();
    private final Map<String, String> owners = new ConcurrentHashMap<>();

    WebSocketListener listener() {
        String clientId = Store.random(10);
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                sockets.put(clientId, socket);
                socket.send(JSON.toJSONString(obj("type", "bind", "data", obj("client_id", clientId))));
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(1000, null);
                forget();
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                forget();
            }

            private void forget() {
                sockets.remove(clientId);
                owners.remove(clientId);
            }
        };
    }

    /** Ties an open connection to a user; false when no such connection is open. */
    public boolean bind(String clientId, String uid) {
        if (!sockets.containsKey(clientId)) return false;
        owners.put(clientId, uid);
        return true;
    }

    /** Sends {type, data} to every socket bound to the user; returns how many got it. */
    public int push(String uid, String type, Object data) {
        String frame = JSON.toJSONString(obj("type", type, "data", data));
        int sent = 0;
        for (Map.Entry<String, String> e : owners.entrySet()) {
            WebSocket socket = sockets.get(e.getKey());
            if (e.getValue().equals(uid) && socket != null && socket.send(frame)) sent++;
        }
        return sent;
    }

    /** How many open sockets are bound to the user. */
    public int bound(String uid) {
        return (int) owners.entrySet().stream().filter(e -> e.getValue().equals(uid) && sockets.containsKey(e.getKey())).count();
    }

    public void closeAll() {
        for (WebSocket socket : sockets.values()) socket.close(1001, "server stopping");
        sockets.clear();
        owners.clear();
    }
}
