package standin;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * One request to the stand-in server as NetUtils sends it (form post, GET query or multipart), and
 * the JSON envelope every answer uses.
 */
public final class Call {
    public final RecordedRequest request;
    /** The path below the route prefix, without the leading slash or the query. */
    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, Upload> files = new LinkedHashMap<>();
    /** The Bearer token, or "" when none was sent ("Bearer null" counts as none). */
    public final String token;

    public static final class Upload {
        public final String fileName;
        public final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    Call(RecordedRequest request, String path) throws IOException {
        this.request = request;
        this.path = path;
        HttpUrl url = request.getRequestUrl();
        if (url != null) {
            for (String name : url.queryParameterNames()) params.put(name, url.queryParameter(name));
        }
        String auth = request.getHeader("Authorization");
        String t = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
        token = t.equals("null") ? "" : t;
        String type = request.getHeader("Content-Type");
        if (type == null || request.getBodySize() <= 0) return;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : request.getBody().readUtf8().split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        } else if (type.startsWith("multipart/")) {
            MediaType mediaType = MediaType.parse(type);
            String boundary = mediaType == null ? null : mediaType.parameter("boundary");
            if (boundary == null) return;
            try (MultipartReader reader = new MultipartReader(new Buffer().write(request.getBody().readByteArray()), boundary)) {
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    String disposition = part.headers().get("Content-Disposition");
                    String name = attribute(disposition, "name");
                    String fileName = attribute(disposition, "filename");
                    byte[] bytes = part.body().readByteArray();
                    if (name == null) continue;
                    if (fileName != null) files.put(name, new Upload(fileName, bytes));
                    else params.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }
    }

    private static String attribute(String header, String name) {
        if (header == null) return null;
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.startsWith(name + "=")) {
                String v = p.substring(name.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") && v.length() > 1 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    /** The trimmed parameter, "" when absent (NetUtils drops empty values anyway). */
    public String p(String key) {
        String v = params.get(key);
        return v == null ? "" : v.trim();
    }

    public static JSONObject obj(Object... keyValues) {
        JSONObject o = new JSONObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) o.put((String) keyValues[i], keyValues[i + 1]);
        return o;
    }

    public static MockResponse json(Object body) {
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(JSON.toJSONString(body));
    }

    public static MockResponse ok(String msg, Object data) {
        return json(obj("code", 200, "msg", msg, "data", data));
    }

    public static MockResponse ok(Object data) {
        return ok("success", data);
    }

    public static MockResponse err(int code, String msg) {
        return json(obj("code", code, "msg", msg));
    }

    /** Rows of one page; pages count from 1 and a page past the end is empty. */
    public static <T> List<T> page(List<T> all, String page, int size) {
        int n;
        try {
            n = Math.max(1, Integer.parseInt(page));
        } catch (NumberFormatException e) {
            n = 1;
        }
        int from = (n - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
