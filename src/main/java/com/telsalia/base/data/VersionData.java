/*
 * Holds the version reply: a code, a msg, and a DataBean whose single android entry is a
 * DeviceBean with version, download, is_force and remark.
 */
package com.telsalia.base.data;

/** App version reply; DeviceBean.version is the version code compared with Utils.getAppVersion. */
public class VersionData {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null when the reply set no android entry, in which case
         * getData().getAndroid().getVersion() throws NullPointerException.
         */
        private DeviceBean android;

        public DeviceBean getAndroid() {
            return android;
        }

        public void setAndroid(DeviceBean android) {
            this.android = android;
        }
    }

    /**
     * Declared beside DataBean rather than inside it, so outside code names it
     * VersionData.DeviceBean.
     */
    public static class DeviceBean {

        /**
         * A primitive, so a missing version reads 0 instead of null and cannot be told apart from
         * an explicit 0.
         */
        private int version;
        private String download;
        /**
         * Kept as a string, so it is never parsed or checked here.
         */
        private String is_force;
        private String remark;

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public String getDownload() {
            return download;
        }

        public void setDownload(String download) {
            this.download = download;
        }

        public String getIs_force() {
            return is_force;
        }

        public void setIs_force(String is_force) {
            this.is_force = is_force;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
