// Part of the backend stand-in (see BackendStub): one request, its query and form values merged, and multipart file parts.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class Req {
    public final BackendStub stub;
    public final Db db;
    public final String path, action;
    public final Map<String, String> p = new HashMap<>();
    /** Uploaded file parts: original file name → bytes, in order. */
    public final LinkedHashMap<String, byte[]> files = new LinkedHashMap<>();

    Req(BackendStub stub, String path, String query, String contentType, byte[] body) throws UnsupportedEncodingException {
        this.stub = stub;
        this.db = stub.db;
        this.path = path;
        parseForm(query);
        if (contentType != null && contentType.startsWith("multipart/")) parseMultipart(contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", ""), body);
        else parseForm(new String(body, StandardCharsets.UTF_8));
        for (String k : BackendStub.TWICE_ENCODED) if (p.containsKey(k)) p.put(k, URLDecoder.decode(p.get(k), "UTF-8"));
        action = s("action");
    }

    private void parseForm(String q) throws UnsupportedEncodingException {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private void parseMultipart(String boundary, byte[] body) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String name = attr(head, "name"), fileName = attr(head, "filename");
            byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) files.put(fileName, bytes);
            else if (name != null) p.put(name, new String(bytes, StandardCharsets.UTF_8));
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    /** The value sent, "" when absent. */
    public String s(String k) {
        String v = p.get(k);
        return v == null ? "" : v;
    }

    public int i(String k, int def) {
        try {
            return Integer.parseInt(s(k).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The JSON object sent in field k (e.g. "data"). */
    public JSONObject json(String k) {
        JSONObject o = JSON.parseObject(s(k));
        return o == null ? new JSONObject() : o;
    }

    /** The logged-in user found by wx_login_status or app_login_status, or null. */
    public Map<String, Object> user() {
        Map<String, Object> u = db.userByToken(s("wx_login_status"));
        return u != null ? u : db.userByToken(s("app_login_status"));
    }
}
