/*
 * Lets the user pick an image from the album, take one with the camera, or reuse one already on
 * the server, then uploads it and returns its server path to the caller. onCreate restores pending
 * URIs, and setCommonLogic registers both result launchers, reads the required "mode" extra, loads
 * the attachment list and may jump straight to the album or camera through the "fast" extra.
 * Camera shots and avatar picks are cropped by UCrop, whose result arrives in onActivityResult and
 * is then compressed by Luban; other album picks are decoded and saved on Q and above, or
 * compressed directly below it. imageUri holds the local file to upload and imageOss the server
 * path; the positive button uploads when imageUri is set, and otherwise returns imageOss
 * unchanged.
 */
package com.telsalia.base.activity.image;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.yalantis.ucrop.UCrop;
import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.PermissionTool;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 选择图片页面
 * 包括相册和拍照，以及裁剪和上传
 */

public class ImageSelectActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Required launch extra; "avatar" forces cropping to 1:1, and the value is also sent as the
     * "dir" form field and used in local and server file names.
     */
    private String mode;
    /**
     * Server path handed back to the caller; choosePicType fills in a predicted path, upload
     * success replaces it with the returned src, and selectAttach sets it to an existing
     * attachment's path.
     */
    private String imageOss;
    /**
     * imageUri is both the UCrop output target and the file that gets uploaded; cameraUri is the
     * FileProvider URI the camera app writes into. Both are saved in onSaveInstanceState so a
     * result that arrives after the activity is recreated still finds them.
     */
    private Uri imageUri, cameraUri;
    private ImageView showPicture;
    private TextView uploadTips;
    private View positive;

    /**
     * Same list object the adapter holds, so a delete in the adapter also shrinks it here, keeping
     * selectAttach positions in step with the adapter's.
     */
    private List<AttachmentData.DataBean> attachData;
    private RecyclerView attachRecycler;
    private ImageSelectAdapter imageSelectAdapter;

    /**
     * Registered inside onCreate, which registerForActivityResult requires because it must happen
     * before the activity is started.
     */
    private ActivityResultLauncher<Intent> albumLauncher;
    private ActivityResultLauncher<Intent> cameraLauncher;

    /**
     * Layout inflated by onCreate; it must contain every id looked up in initCommonViews and
     * setCommonLogic.
     */
    protected int getLayoutId() {
        return R.layout.activity_image_select;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(getLayoutId());
        // With edge-to-edge enabled, the root is padded by the system bar insets so content is not
        // drawn under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Restored before setCommonLogic registers the camera callback, which reads cameraUri.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
            cameraUri = savedInstanceState.getParcelable("cameraUri");
        }

        initCommonViews();
        setCommonLogic();
    }

    protected void initCommonViews() {
        attachRecycler = findViewById(R.id.attachRecycler);
        showPicture = findViewById(R.id.showPicture);
        uploadTips = findViewById(R.id.uploadTips);
        positive = findViewById(R.id.positive);
    }

    /**
     * Launchers are registered first, then mode is checked; a null mode shows a toast and finishes
     * without attaching any click listeners or fetching attachments.
     */
    private void setCommonLogic() {
        //调相册接口
        albumLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                Intent intent = result.getData();
                // Cancelled or failed picks are ignored here, leaving any earlier selection in
                // place.
                if (resultCode == RESULT_OK) {
                    if (intent == null) {
                        DialogUtils.toast(ImageSelectActivity.this, "图片选择失败，请重试！");
                        return;
                    }
                    // Avatar picks always go to cropping, whatever the Android version.
                    if (mode.equals("avatar")) {
                        cropPicture(intent.getData());
                    } else {
                        //选择图片后获取图片的uri
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // 从uri读取图片并显示
                            Bitmap bitmap = ImageTool.getBitmapFromUri(ImageSelectActivity.this, intent.getData());
                            // On Q and above the picked image is decoded, previewed and written by
                            // ImageTool to a file whose file URI becomes imageUri, with no crop or
                            // compression step.
                            showPicture.setVisibility(View.VISIBLE);
                            showPicture.setImageBitmap(bitmap);

                            // 存储Bitmap到文件以供后续使用
                            File imageFile = ImageTool.getImageGalleryFile(ImageSelectActivity.this, bitmap);

                            // 转换文件路径为URI
                            imageUri = Uri.fromFile(imageFile);
                        } else {
                            // Below Q the picker URI is resolved to a file path; a usable path is
                            // compressed directly, and anything else is cropped from the content
                            // URI instead.
                            String realPicturePath = ImageTool.getRealPathFromURI(ImageSelectActivity.this, intent.getData());
                            if (realPicturePath != null && !realPicturePath.isEmpty()) {//压缩图片
                                compressImage(new File(realPicturePath));
                            } else {
                                cropPicture(intent.getData());
                            }
                        }
                    }
                }
            }
        });

        //调拍照接口
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                if (resultCode == RESULT_OK) {
                    // The camera wrote into cameraUri's file; cropping reads it and writes to the
                    // imageUri that choosePicType prepared.
                    cropPicture(cameraUri);
                }
            }
        });

        mode = getIntent().getStringExtra("mode");
        if (mode != null) {
            TextView title = findViewById(R.id.title);
            if (mode.equals("avatar")) {
                title.setText("上传头像");
                // Both modes use the same horizontal list; only the title differs.
                attachRecycler.setLayoutManager(new LinearLayoutManager(ImageSelectActivity.this, RecyclerView.HORIZONTAL, false));
            } else {
                title.setText("选择图片");
                attachRecycler.setLayoutManager(new LinearLayoutManager(ImageSelectActivity.this, RecyclerView.HORIZONTAL, false));
            }

            findViewById(R.id.camera).setOnClickListener(this);
            findViewById(R.id.album).setOnClickListener(this);
            findViewById(R.id.back).setOnClickListener(this);
            positive.setOnClickListener(this);

            // The "fast" extra uses the same permission chain as the buttons; when a check does
            // not pass at once, onRequestPermissionsResult resumes on the matching request code.
            String operate = getIntent().getStringExtra("fast");
            if (operate != null) {
                if (operate.equals("album")) { //快速调用相册
                    if (PermissionTool.requestStoragePermission(ImageSelectActivity.this, 101)) {
                        choosePicType("album");
                    }
                } else if (operate.equals("camera")) { //快速调用相机
                    // Camera needs storage first and then camera permission; choosePicType runs
                    // only if both checks pass here.
                    if (PermissionTool.requestStoragePermission(ImageSelectActivity.this, 102)) {
                        if (PermissionTool.requestPermission(ImageSelectActivity.this, Manifest.permission.CAMERA, 103)) {
                            choosePicType("camera");
                        }
                    }
                }
            }

            getAttachData();
        } else {
            DialogUtils.toast(ImageSelectActivity.this, "模式错误！");
            finish();
        }
    }

    /**
     * Loads earlier uploads; only a code of 200 fills attachData and the adapter, and any other
     * code is ignored without a message.
     */
    private void getAttachData() {
        NetUtils.newRequest().url(NetApi.ATTACH_ADDRESS).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int errorCode) {
                NetError.showError(ImageSelectActivity.this, errorCode);
            }

            @Override
            public void onSuccess(String json) {
                AttachmentData attachmentData = JSON.parseObject(json, AttachmentData.class);
                if (attachmentData.getCode() == 200) {
                    attachData = attachmentData.getData();
                    setAttachAdapter();
                }
            }
        });
    }

    /**
     * The first call creates the adapter around attachData, and later calls hand it the new list.
     */
    private void setAttachAdapter() {
        if (imageSelectAdapter == null) {
            imageSelectAdapter = new ImageSelectAdapter(ImageSelectActivity.this, attachData, mode);
            attachRecycler.setAdapter(imageSelectAdapter);
        } else {
            imageSelectAdapter.updateRecycler(attachData);
        }
    }

    //上传图片到服务器
    private void uploadToEcs() {
        // Without a login the login screen opens and nothing is sent.
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(ImageSelectActivity.this);
            return;
        }

        // Multipart form with "dir" set to mode and a "file" part; imageUri must be a file URI
        // because its path is opened as a local file.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("dir", mode);

        File file = new File(imageUri.getPath());
        // A missing file aborts with a toast and leaves the button state unchanged.
        if (!file.exists()) {
            DialogUtils.toast(ImageSelectActivity.this, "图片资源丢失，请重新选择！");
            return;
        }
        builder.addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse("image/*")));

        // The before hook disables the button and shows progress text, and every failure branch
        // re-enables it so the user can retry.
        NetUtils.newRequest().url(NetApi.ATTACH_UPLOAD).before(new NetUtils.onBeforeListener() {
            @Override
            public void onBefore() {
                positive.setEnabled(false);
                uploadTips.setText("图片上传中...");
            }
        }).form(builder.build(), new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int errorCode) {
                positive.setEnabled(true);
                NetError.showError(ImageSelectActivity.this, errorCode);
            }

            @Override
            public void onSuccess(String json) {
                // Only code 200 with non-null data counts as success; the local URI string and the
                // server src are returned to the caller, and the activity finishes.
                MsgResult msgResult = JSON.parseObject(json, MsgResult.class);
                if (msgResult.getCode() == 200) {
                    if (msgResult.getData() != null) {
                        imageOss = msgResult.getData().getSrc();
                        DialogUtils.toast(ImageSelectActivity.this, "上传成功");
                        // The intent only carries the result extras; its target class is never
                        // started.
                        Intent intent = new Intent(ImageSelectActivity.this, ImageSelectActivity.class);
                        intent.putExtra("imageUrl", imageUri.toString());
                        intent.putExtra("imageOss", imageOss);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        positive.setEnabled(true);
                        uploadTips.setText("图片上传失败");
                    }
                } else {
                    positive.setEnabled(true);
                    uploadTips.setText("图片上传失败: " + msgResult.getMsg());
                    NetError.showError(ImageSelectActivity.this, msgResult.getCode(), msgResult.getMsg());
                }
            }
        });
        // Disables the button as soon as the request is queued, whenever the before hook runs.
        positive.setEnabled(false);
    }

    //获取图片
    private void choosePicType(String type) {
        // Requires login, then fixes the names before any chooser opens: the local file is uid
        // followed by a yyyyMMddHHmmss stamp plus ".jpg", and imageOss becomes mode/yyyyMMdd/that
        // name.
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(ImageSelectActivity.this);
            return;
        }

        String savePath = ImageTool.getSavePath(ImageSelectActivity.this);
        if (savePath == null) {
            DialogUtils.toast(ImageSelectActivity.this, "获取储存路径失败！");
            return;
        }

        //对照片进行命名
        String day = DateFormat.format("yyyyMMdd", Calendar.getInstance(Locale.CHINA)).toString();
        String photoName = MyApp.getInstance().getUid() + DateFormat.format("yyyyMMddHHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
        imageOss = mode + "/" + day + "/" + photoName;

        // imageUri is set here so that UCrop and the later upload share one target file.
        imageUri = Uri.fromFile(new File(savePath, photoName));
        if (type.equals("camera")) {
            // Every camera shot in a mode reuses the same file, and getUriForFile needs a
            // FileProvider declared under the package name plus ".fileprovider".
            File file = new File(savePath, mode + "_camera_photo.jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            // The grant flags let the camera app write into cameraUri; "return-data" false asks
            // for the file rather than a thumbnail in the result.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra("return-data", false);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            cameraLauncher.launch(intent);
        } else {
            // Album picks use ACTION_PICK over external images, and albumLauncher handles the
            // result.
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            albumLauncher.launch(photoPickerIntent);
        }
    }

    //裁剪图片
    private void cropPicture(Uri sourceUri) {
        // Crops sourceUri into imageUri as JPEG at quality 80 with a fixed ratio and a circular
        // dimmed overlay; start(this) delivers the result to onActivityResult under
        // UCrop.REQUEST_CROP.
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(ContextCompat.getColor(this, R.color.white));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.textColorDark));
        options.setHideBottomControls(true);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(80);
        options.setFreeStyleCropEnabled(false);
        options.setCircleDimmedLayer(true);
        options.setShowCropGrid(false);

        // Avatar crops are square; every other mode uses a 9 by 16 frame, and the result is
        // limited to 500 by 500 pixels.
        float ratioX, ratioY;
        if (mode != null && mode.equals("avatar")) {
            ratioX = 1;
            ratioY = 1;
        } else {
            ratioX = 9;
            ratioY = 16;
        }

        UCrop.of(sourceUri, imageUri)
                .withAspectRatio(ratioX, ratioY)
                .withMaxResultSize(500, 500)
                .withOptions(options)
                .start(this);
    }

    //本地压缩图片
    private void compressImage(File sourceFile) {
        // Luban leaves files of 100 KB or less uncompressed, writes others into the save
        // directory, and reports on the main callback.
        Luban.with(ImageSelectActivity.this)
                .load(sourceFile)
                .ignoreBy(100)
                .setTargetDir(ImageTool.getSavePath(ImageSelectActivity.this))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        //压缩完成，读取图片并显示
                        imageUri = Uri.fromFile(file);

                        showPicture.setVisibility(View.VISIBLE);
                        showPicture.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error imageUri keeps its earlier value, so the uncompressed file can
                        // still be uploaded.
                        DialogUtils.toast(ImageSelectActivity.this, "压缩图片出错:" + e.toString());
                    }
                }).launch();
    }

    // 选择已经上传的图片
    public void selectAttach(int position) {
        // Called by the adapter on a thumbnail tap; clearing imageUri makes the positive button
        // return this attachment's path without uploading.
        imageUri = null;
        imageOss = attachData.get(position).getPath();
        showPicture.setVisibility(View.VISIBLE);
        ImageTool.setPicasso(attachData.get(position).getHref(), showPicture);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.camera) {
            if (PermissionTool.requestStoragePermission(ImageSelectActivity.this, 102)) {
                if (PermissionTool.requestPermission(ImageSelectActivity.this, Manifest.permission.CAMERA, 103)) {
                    choosePicType("camera");
                }
            }
        } else if (id == R.id.album) {
            if (PermissionTool.requestStoragePermission(ImageSelectActivity.this, 101)) {
                choosePicType("album");
            }
        } else if (id == R.id.positive) {
            // A local file takes priority over a server path; with neither set, only a toast
            // appears.
            if (imageUri != null && !imageUri.toString().isEmpty()) {
                uploadToEcs();
            } else if (imageOss != null && !imageOss.isEmpty()) {
                Intent intent = new Intent(ImageSelectActivity.this, ImageSelectActivity.class);
                // An empty imageUrl tells the caller there is no local file, only the existing
                // server path.
                intent.putExtra("imageUrl", "");
                intent.putExtra("imageOss", imageOss);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                DialogUtils.toast(ImageSelectActivity.this, "图片不能为空");
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Keeps both URIs across recreation; onCreate reads them back under the same keys.
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
        outState.putParcelable("cameraUri", cameraUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Handles the UCrop result: on success the cropped file at imageUri is compressed, and any
        // non-OK result reaching here clears both the URI and the server path.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP && imageUri.getPath() != null) {
                compressImage(new File(imageUri.getPath()));
            }
        } else {
            imageOss = null;
            imageUri = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 101 is the album's storage check, 102 the camera's storage check and 103 the
        // camera permission; 101 and 102 share their refusal messages.
        if (requestCode == 101 || requestCode == 102) {
            PermissionTool.verifyPermission(ImageSelectActivity.this, permissions, grantResults, new PermissionTool.onVerifyListener() {
                @Override
                public void onSuccess(String permission) {
                    // Only the album request resumes on success; a granted 102 opens nothing, and
                    // the camera path continues from 103.
                    if (requestCode == 101) {
                        choosePicType("album");
                    }
                }

                @Override
                public void onRefuse(String permission) {
                    DialogUtils.toast(ImageSelectActivity.this, "需要开启存储权限才能选择图片！");
                }

                @Override
                public void onDoNotAsk(String permission) {
                    // For "don't ask again", a dialog leads to the permission settings, because
                    // the system prompt will not show again.
                    DialogUtils.showConfirmDialog(ImageSelectActivity.this, "需要开启存储权限才能选择图片", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DialogUtils.hide();
                            PermissionTool.openPermissionSetting(ImageSelectActivity.this, "default");
                        }
                    });
                }
            });
        }

        if (requestCode == 103) {
            PermissionTool.verifyPermission(ImageSelectActivity.this, permissions, grantResults, new PermissionTool.onVerifyListener() {
                @Override
                public void onSuccess(String permission) {
                    // Granted camera permission opens the camera directly, without checking
                    // storage again.
                    choosePicType("camera");
                }

                @Override
                public void onRefuse(String permission) {
                    DialogUtils.toast(ImageSelectActivity.this, "需要开启相机权限才能拍摄图片！");
                }

                @Override
                public void onDoNotAsk(String permission) {
                    DialogUtils.showConfirmDialog(ImageSelectActivity.this, "需要开启相机权限才能拍摄图片", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DialogUtils.hide();
                            PermissionTool.openPermissionSetting(ImageSelectActivity.this, "default");
                        }
                    });
                }
            });
        }
    }
}
