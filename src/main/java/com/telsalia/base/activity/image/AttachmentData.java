/*
 * Holds a code plus a list of DataBean items. Each item may describe a server-side attachment
 * through id, href and path, or a device picture through imageUri. Unlike the sibling response
 * classes, it has no msg field.
 */
package com.telsalia.base.activity.image;

import java.util.List;

/** imageUri is set on the device (local picture not yet uploaded); the other keys come from the server. */
public class AttachmentData {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String attachment_id;
        private String href;
        private String path;
        /**
         * Nothing here clears this once the server keys are set, so one item can hold both
         * imageUri and server values; callers decide which one to use.
         */
        private String imageUri;

        public String getAttachment_id() {
            return attachment_id;
        }

        public void setAttachment_id(String attachment_id) {
            this.attachment_id = attachment_id;
        }

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getImageUri() {
            return imageUri;
        }

        public void setImageUri(String imageUri) {
            this.imageUri = imageUri;
        }
    }
}
