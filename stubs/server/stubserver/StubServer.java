// Stand-in for the app's server and its OSS bucket (see the class comment).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stands in for the app's backend server and its Aliyun OSS bucket, on 127.0.0.1. It serves the
 * five calls of http.ApiUtil (verify code, login, banner list from banners.json, STS credentials,
 * publish dynamic) as BaseModel JSON, and path-style OSS object PUT/GET (/bucket/key) for the
 * uploads of the real OSS SDK.
 */
public class StubServer {

    /** A published dynamic: the request body and the Authorization header it came with. */
    public static class Post {
        public final String body;
        public final String authorization;

        Post(String body, String authorization) {
            this.body = body;
            this.authorization = authorization;
        }
    }

    private static StubServer instance;

    public final Map<String, String> codes = new ConcurrentHashMap<>();
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    public final Set<String> stsTokens = ConcurrentHashMap.newKeySet();
    public final List<Post> posts = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    public volatile String lastAuthorization;

    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();
    private final MockWebServer server = new MockWebServer();

    private StubServer() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return request.getPath().startsWith("/api/") ? api(request) : oss(request);
                } catch (IOException e) {
                    return new MockResponse().setResponseCode(500);
                }
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    /** Starts the server once per class loader and points the app's settings at it. */
    public static synchronized StubServer start() {
        if (instance == null) {
            try {
                instance = new StubServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("solo.api.url", instance.baseUrl());
        System.setProperty("solo.oss.endpoint", instance.ossEndpoint());
        return instance;
    }

    public int port() {
        return server.getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public String ossEndpoint() {
        return "http://127.0.0.1:" + port();
    }

    private MockResponse api(RecordedRequest request) throws IOException {
        lastAuthorization = request.getHeader("Authorization");
        String path = request.getRequestUrl().encodedPath();
        byte[] body = request.getBody().readByteArray();
        Object reply;
        if (path.equals("/api/verifycode")) {
            String mobile = form(body).get("mobile");
            if (mobile == null || mobile.isEmpty()) {
                reply = fail(400, "手机号不能为空");
            } else {
                String code = String.valueOf(1000 + random.nextInt(999000));
                codes.put(mobile, code);
                JsonObject data = new JsonObject();
                data.addProperty("verifycode", code);
                reply = ok(data);
            }
        } else if (path.equals("/api/login")) {
            Map<String, String> form = form(body);
            String mobile = form.get("mobile");
            String code = form.get("verifycode");
            if (mobile == null || code == null || !code.equals(codes.get(mobile))) {
                reply = fail(401, "验证码错误");
            } else {
                codes.remove(mobile);
                String token = hex(16);
                tokens.put(token, mobile);
                JsonObject data = new JsonObject();
                data.addProperty("token", token);
                reply = ok(data);
            }
        } else if (path.equals("/api/banner")) {
            // Image paths in the data file are served by this server: they become URLs under it.
            JsonArray banners = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/banners.json")), StandardCharsets.UTF_8)).getAsJsonArray();
            for (JsonElement banner : banners) {
                String img = banner.getAsJsonObject().get("img").getAsString();
                objects.put(img, Files.readAllBytes(Paths.get("stubs/server", img)));
                banner.getAsJsonObject().addProperty("img", baseUrl() + img);
            }
            reply = ok(banners);
        } else if (path.equals("/api/sts")) {
            JsonObject data = new JsonObject();
            data.addProperty("accessKeyId", "STS." + hex(8));
            data.addProperty("accessKeySecret", hex(16));
            String token = hex(24);
            stsTokens.add(token);
            data.addProperty("securityToken", token);
            reply = ok(data);
        } else if (path.equals("/api/dynamic")) {
            posts.add(new Post(new String(body, StandardCharsets.UTF_8), lastAuthorization));
            reply = ok(new JsonObject());
        } else {
            reply = fail(404, "Not found: " + path);
        }
        return response(200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private MockResponse oss(RecordedRequest request) {
        String key = request.getRequestUrl().encodedPath().substring(1);
        String requestId = hex(12);
        MockResponse response;
        // Only a PUT is checked, and only for a security token issued by /api/sts. The
        // Authorization signature is never verified here, whereas OSS rejects a request whose
        // signature does not match.
        if (request.getMethod().equals("PUT") && key.indexOf('/') > 0) {
            byte[] body = request.getBody().readByteArray();
            if (!stsTokens.contains(String.valueOf(request.getHeader("x-oss-security-token")))) {
                response = response(403, "application/xml", error("InvalidAccessKeyId", "The security token is not valid.", requestId));
            } else {
                // Only the bytes are kept. Headers sent with the upload, such as Content-Type and
                // x-oss-meta-*, are dropped, unlike OSS, which stores them with the object.
                objects.put(key, body);
                response = response(200, null, new byte[0]).addHeader("ETag", "\"" + md5(body) + "\"");
            }
        } else if (request.getMethod().equals("GET") && objects.containsKey(key)) {
            response = response(200, "application/octet-stream", objects.get(key));
        } else {
            response = response(404, "application/xml", error("NoSuchKey", "The specified key does not exist.", requestId));
        }
        return response.addHeader("x-oss-request-id", requestId);
    }

    private static Map<String, Object> ok(JsonElement data) {
        Map<String, Object> m = new HashMap<>();
        m.put("code", 200);
        m.put("msg", "success");
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> m = new HashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        return m;
    }

    private static byte[] error(String code, String message, String requestId) {
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + requestId + "</RequestId><HostId>127.0.0.1</HostId></Error>")
                .getBytes(StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(byte[] body) throws IOException {
        Map<String, String> m = new HashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                m.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return m;
    }

    private static MockResponse response(int status, String type, byte[] bytes) {
        MockResponse response = new MockResponse().setResponseCode(status).setBody(new Buffer().write(bytes));
        return type == null ? response : response.addHeader("Content-Type", type);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return toHex(b);
    }

    private static String md5(byte[] data) {
        try {
            return toHex(MessageDigest.getInstance("MD5").digest(data)).toUpperCase();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    public static void main(String[] args) {
        System.out.println("StubServer at " + start().baseUrl());
    }
}
