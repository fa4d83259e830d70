// Stand-in for the QQ open SDK, which no registry serves: the Bundle keys of a share to QZone.
package com.tencent.connect.share;

public class QzoneShare {
    public static final String SHARE_TO_QZONE_KEY_TYPE = "qzone_share_type";
    public static final int SHARE_TO_QZONE_TYPE_NO_TYPE = 0;
    public static final String SHARE_TO_QQ_TITLE = "qzone_share_title";
    public static final String SHARE_TO_QQ_SUMMARY = "qzone_share_summary";
    public static final String SHARE_TO_QQ_TARGET_URL = "qzone_share_target_url";
    public static final String SHARE_TO_QQ_IMAGE_URL = "qzone_share_image_urls";
}
