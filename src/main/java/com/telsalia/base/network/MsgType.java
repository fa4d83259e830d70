/*
 * Maps each message kind to its wire string; getValue returns the string that is compared against
 * a message's msg_type, as ChatUtils.notification does for "task" and "image".
 */
package com.telsalia.base.network;

public enum MsgType {
    undef("undefined"),
    bind("bind"),
    p2p("p2p"),
    team("team"),

    text("text"),           //文本
    image("image"),         //图片
    file("file"),           //文件
    audio("audio"),         //音频
    video("video"),         //视频
    packet("packet"),       //红包

    task("task"),           //任务
    notification("notification"),  //通知消息
    tip("tip");  //通知类消息

    private final String value;
    MsgType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
