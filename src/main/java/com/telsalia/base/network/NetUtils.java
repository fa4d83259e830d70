/*
 * Wraps one shared OkHttpClient for asynchronous HTTP calls. A singleton, built by init or lazily
 * by getInstance, hands out NetRequest builders that collect URL, method and parameters, then
 * enqueue a form POST, a query GET, a POST of a caller-supplied body, or a resumable file
 * download. Responses and failures go through handleResponse and the notify helpers, which post
 * listener callbacks to the main thread through one Handler. Three bearer tokens live on the
 * singleton, and setToken also writes them to the app's SharedPreferences. Downloads keep reading
 * only while the shared pause flag is false.
 */
package com.telsalia.base.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.telsalia.base.MyApp;
import com.telsalia.base.tools.JsonTool;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class NetUtils {
    /**
     * Volatile so the double-checked locking in init and getInstance never hands out a partly
     * built instance.
     */
    private static volatile NetUtils instance;
    private final OkHttpClient mClient;
    /**
     * Bound to the main looper, so every listener callback runs on the UI thread even though
     * OkHttp answers on its own threads.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String appToken;
    private String chatToken;
    private String adminToken;
    /**
     * Starts true; down() clears it and pause() sets it. Being one field on the singleton, it is
     * shared by every download in progress.
     */
    private volatile boolean pause = true;

    /**
     * A null context (the getInstance path) builds the client without a disk cache, and a null
     * token leaves appToken null.
     */
    private NetUtils(Context context, String token) {
        this.appToken = token;

        // Connects time out after 10 seconds; the pool keeps up to 5 idle connections for 5
        // minutes each.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(5, 5, TimeUnit.MINUTES));

        // 配置缓存（仅当上下文有效时）
        if (context != null) {
            // 50 * 1024 * 1024 = 52,428,800 bytes in the app's cache directory.
            Cache cache = new Cache(
                    context.getCacheDir(),     // 缓存目录
                    50 * 1024 * 1024          // 50MB缓存
            );
            clientBuilder.cache(cache);
        }

        // 构建客户端
        mClient = clientBuilder.build();
    }

    /**
     * Only the first creation counts: once init or getInstance has built the instance, later init
     * calls ignore both context and token.
     */
    public static void init(Context context, String token) {
        if (instance == null) {
            synchronized (NetUtils.class) {
                if (instance == null) {
                    instance = new NetUtils(context, token);
                }
            }
        }
    }

    /**
     * If init has not run yet, this builds an instance with no cache and a null appToken, and a
     * later init then changes nothing.
     */
    public static NetUtils getInstance() {
        if (instance == null) {
            synchronized (NetUtils.class) {
                if (instance == null) {
                    instance = new NetUtils(null, null);
                }
            }
        }
        return instance;
    }

    /**
     * A null tokenType counts as "app_token". Any unrecognised type also updates appToken, but it
     * is stored under its own name. The in-memory field is updated even when the preferences are
     * missing.
     */
    public void setToken(String token, String tokenType) {
        if (tokenType == null) {
            tokenType = "app_token";
        }
        if (tokenType.equals("chat_token")) {
            chatToken = token;
        } else if (tokenType.equals("admin_token")) {
            adminToken = token;
        } else {
            appToken = token;
        }

        // The preference key is the tokenType string itself, which is why getAdminToken reads back
        // "admin_token".
        SharedPreferences shared = MyApp.getInstance().getShared();
        if (shared != null) {
            SharedPreferences.Editor editor = shared.edit();
            if (token != null) {
                editor.putString(tokenType, token);
                editor.apply();
            } else {
                // A null token is persisted as "", so after setToken(null, "admin_token") the
                // field is null but the next getAdminToken call reads "" from the preferences.
                editor.putString(tokenType, "");
            }
            editor.apply();
        }
    }

    /**
     * Only the in-memory value; unlike the admin token, nothing is reloaded from the preferences.
     */
    public String getChatToken() {
        return chatToken;
    }

    /**
     * Lazily reloads from the preferences while the field is null, and stays null if they are
     * missing or hold no such key.
     */
    public String getAdminToken() {
        if (adminToken == null) {
            SharedPreferences shared = MyApp.getInstance().getShared();
            if (shared != null) {
                adminToken = shared.getString("admin_token", null);
            }
        }
        return adminToken;
    }
    /**
     * Each call returns a fresh builder bound to the singleton, creating the singleton through
     * getInstance if needed.
     */
    public static NetRequest newRequest() {
        return getInstance().new NetRequest();
    }

    /**
     * Fluent builder: the setters return this, and execute, chat, admin, form or down finally
     * enqueues the call.
     */
    public class NetRequest {
        /**
         * Any value other than "post" (case-insensitive) is sent as a GET by execute.
         */
        private String method = "post";
        private String url;
        private Map<String, String> params = new HashMap<>();
        private onProgressListener progressListener;
        /**
         * Captured when the builder is created, so a later setToken does not change an existing
         * request; chat and admin overwrite it.
         */
        private String token = appToken;

        private NetRequest() {}

        public NetRequest setMethod(String method) {
            this.method = method;
            return this;
        }

        public NetRequest url(String url) {
            Log.d("debugUrl", url);
            this.url = url;
            return this;
        }

        /**
         * Replaces the whole map, dropping values added earlier by put, and later puts write into
         * the caller's map. A null map is ignored.
         */
        public NetRequest params(Map<String, String> params) {
            if (params != null) this.params = params;
            return this;
        }

        /**
         * Null or empty values are skipped, so the key is not added at all.
         */
        public NetRequest put(String key, String value) {
            if (value != null && !value.isEmpty())
                params.put(key, value);
            return this;
        }

        public NetRequest before(onBeforeListener listener) {
            // Runs at once on the calling thread, at this point in the chain, not when the request
            // is sent.
            if (listener != null) listener.onBefore();
            return this;
        }

        public NetRequest progress(onProgressListener listener) {
            this.progressListener = listener;
            return this;
        }

        /**
         * POST sends the params as a form body with an Authorization header. GET moves them into
         * the query string and adds no header. Both drop null or empty values.
         */
        public void execute(onDisposeListener listener) {
            Request.Builder requestBuilder = new Request.Builder();
            if ("post".equalsIgnoreCase(method)) {
                FormBody.Builder formBodyBuilder = new FormBody.Builder();
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                        formBodyBuilder.add(entry.getKey(), entry.getValue());
                    }
                    Log.d("debugParams", entry.getKey() + "=" + entry.getValue());
                }
                requestBuilder.addHeader("Authorization", "Bearer " + token);
                requestBuilder.url(url);
                requestBuilder.post(formBodyBuilder.build());
            } else {
                HttpUrl parsedUrl = HttpUrl.parse(url);
                // HttpUrl.parse gives null for malformed or non-HTTP(S) URLs. The method then
                // returns and the listener is never called.
                if (parsedUrl == null) {
                    Log.d("debugError", "无效的URL");
                    return;
                }
                // 构建参数
                HttpUrl.Builder urlBuilder = parsedUrl.newBuilder();
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                        urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                    }
                }
                HttpUrl finalUrl = urlBuilder.build();
                Log.d("debugParams", "url=" + finalUrl);
                requestBuilder.url(finalUrl).get();
            }
            // OkHttp calls back on a background thread; the notify helpers move the result to the
            // main thread.
            mClient.newCall(requestBuilder.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    notifyFailure(listener, NetError.NET);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    handleResponse(response, listener);
                }
            });
        }

        /**
         * chat and admin swap the token and then run execute. admin reads the adminToken field as
         * it stands, without the preference reload that getAdminToken does.
         */
        public void chat(onDisposeListener listener) {
            token = chatToken;
            execute(listener);
        }

        public void admin(onDisposeListener listener) {
            token = adminToken;
            execute(listener);
        }

        /**
         * Posts the given body to url with the current token, whatever method is set; the params
         * map is not used.
         */
        public void form(RequestBody body, onDisposeListener listener) {
            Request request = new Request.Builder()
                    .addHeader("Authorization", "Bearer " + token)
                    .url(url).post(body).build();
            mClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    notifyFailure(listener, NetError.NET);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    handleResponse(response, listener);
                }
            });
        }

        /**
         * Resumes a download. If the file already holds N bytes, it asks for "bytes=N-" and writes
         * from offset N when the answer is 206; a full 200 answer rewrites the file from 0.
         */
        public void down(String savePath, String fileName, onDisposeListener listener) {
            // Clearing the flag before the call lets the read loop below run; a later pause() from
            // any caller stops it.
            pause = false;
            File file = new File(savePath, fileName);
            // The length already on disk, N, becomes the Range start, so an empty or missing file
            // asks for the whole resource.
            long downloadedLength = file.exists() ? file.length() : 0;

            Request.Builder builder = new Request.Builder();
            builder.url(url);
            builder.get();
            if (downloadedLength > 0) {
                builder.header("Range", "bytes=" + downloadedLength + "-");
            }
            String key = url.hashCode() + "_" + fileName;
            mClient.newCall(builder.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    notifyFailure(listener, NetError.NET);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // Non-2xx codes, such as a 416 a server may give when the range starts at the
                    // end of the file, reach onFailure as the raw status.
                    if (!response.isSuccessful() || response.body() == null) {
                        if (response.body() != null) response.close();
                        notifyFailure(listener, response.code());
                        return;
                    }

                    long offset = response.code() == 206 ? downloadedLength : 0;
                    try (InputStream is = response.body().byteStream();
                         RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
                        // "rw" creates a missing file without truncating an existing one. A 206
                        // answer is written after the existing bytes; a full answer replaces them.
                        raf.setLength(offset);
                        raf.seek(offset);
                        byte[] buffer = new byte[4096];
                        int len;
                        // contentLength() is the size of this response only, so the bytes kept on
                        // disk (offset) are added. Example: 409,600 on disk plus 614,400 returned gives
                        // 1,024,000. After the first 4,096-byte read, p = 413,696 / 1,024,000 →
                        // 40.
                        long total = offset + response.body().contentLength();
                        long progress = offset;
                        Log.d("debugTAG", "onResponse: " + response.body().contentLength());
                        // A pause exits the loop with no callback at all. End of stream posts
                        // onSuccess with savePath, the directory rather than the file path.
                        while (!pause) {
                            len = is.read(buffer);
                            if (len == -1) {
                                notifySuccess(listener, savePath);
                                break;
                            }
                            raf.write(buffer, 0, len);
                            progress += len;
                            // Computed in float and cut to an int; one progress message is posted
                            // per read of up to 4,096 bytes.
                            int p = (int) ((progress / (float) total) * 100);
                            notifyProgress(progressListener, p);
                        }
                    } catch (Exception e) {
                        // Any exception while opening, reading or writing is reported as
                        // NetError.DOWN, and the partial file stays on disk for a later resume.
                        notifyFailure(listener, NetError.DOWN);
                    }
                }
            });
        }
    }

    /**
     * onFailure codes: the HTTP status for non-2xx responses, NetError.NET for transport failure,
     * NetError.JSON when the body could not be read, NetError.DOWN when a download write fails.
     */
    public interface onDisposeListener {
        /**
         * Receives the response body as a string, or savePath when a download completes.
         */
        void onSuccess(String body);
        void onFailure(int err);
    }

    public interface onBeforeListener {
        /**
         * Called synchronously from before(), not from the network thread.
         */
        void onBefore();
    }

    public interface onProgressListener {
        /**
         * Receives the whole-number percentage computed in down().
         */
        void onProgress(int progress);
    }

    /**
     * The listener must be non-null; the lambda calls it later on the main thread.
     */
    private void notifySuccess(onDisposeListener listener, String body) {
        mHandler.post(() -> listener.onSuccess(body));
    }

    /**
     * string() reads the whole body into memory and closes it. 2xx codes pass the text to
     * onSuccess, and other codes pass the status. Any exception inside the try, including a failed
     * body read, becomes NetError.JSON.
     */
    public void handleResponse(Response response, onDisposeListener listener) throws IOException {
        try {
            String body = "";
            if (response.body() != null) {
                body = response.body().string();
            }
            if (response.isSuccessful()) {
                Log.d("debugJson", JsonTool.format(body));
                notifySuccess(listener, body);
            } else {
                Log.d("debugError", "" + JsonTool.format(body));
                notifyFailure(listener, response.code());
            }
        } catch (Exception e) {
            notifyFailure(listener, NetError.JSON);
        }
    }

    private void notifyFailure(onDisposeListener listener, int code) {
        // Same main-thread posting as notifySuccess, carrying a status code or a NetError value.
        mHandler.post(() -> listener.onFailure(code));
    }

    private void notifyProgress(onProgressListener listener, int progress) {
        // A null listener is skipped, so progress() is optional for down().
        if (listener != null) mHandler.post(() -> listener.onProgress(progress));
    }

    public boolean isPause() {
        // Reports the flag shared by all NetRequest downloads.
        return pause;
    }

    public void pause() {
        // Stops every running download loop after its current read; none of them gets a callback.
        this.pause = true;
    }

    /**
     * Builds a TLS socket factory around TrustAllCerts. If SSLContext setup throws, it logs the
     * message and returns null.
     */
    private SSLSocketFactory getSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{new TrustAllCerts()}, new SecureRandom());
            ssfFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            Log.d("debugError", "getSSLSocketFactory: " + e.getMessage());
        }
        return ssfFactory;
    }

    public class TrustAllCerts implements X509TrustManager {
        // Delegates certificate checks to the platform's default trust manager
        private X509TrustManager defaultTrustManager() throws CertificateException {
            // On every check a new factory is set up from the system KeyStore, and the first
            // X509TrustManager found does the work. Setup errors are wrapped as
            // CertificateException, the only checked type these methods may throw.
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) return (X509TrustManager) manager;
                }
            } catch (GeneralSecurityException e) {
                throw new CertificateException(e);
            }
            throw new CertificateException("No default X509TrustManager");
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            defaultTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            defaultTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // An empty array: no issuer list is offered to the peer.
            return new X509Certificate[0];
        }
    }
}
