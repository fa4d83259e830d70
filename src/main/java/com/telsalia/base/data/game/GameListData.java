/*
 * Holds a game list reply as a status, a msg and a list of GameListBean items, storing references
 * only.
 */
package com.telsalia.base.data.game;

import java.util.List;

/** Game-wall list reply; status 0 is success. */
public class GameListData {

    /**
     * A primitive, so a reply with no status reads 0 and looks the same as success.
     */
    private int status;
    private String msg;
    private List<GameListBean> list;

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

    public List<GameListBean> getList() {
        return list;
    }

    public void setList(List<GameListBean> list) {
        this.list = list;
    }
}
