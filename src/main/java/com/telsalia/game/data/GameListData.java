/*
 * Holds a game-wall list reply: an int status, a message text and a list of GameListBean items
 * from the base data package.
 */
package com.telsalia.game.data;

import com.telsalia.base.data.game.GameListBean;

import java.util.List;

/** Game-wall list reply; status 0 is success. */
public class GameListData {

    private int status;
    private String msg;
    /**
     * Not initialised here, so it stays null unless set.
     */
    private List<GameListBean> items;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<GameListBean> getItems() {
        return items;
    }

    public void setItems(List<GameListBean> items) {
        this.items = items;
    }
}
