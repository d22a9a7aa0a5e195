// Part of the backend stand-in (see BackendStub): /PhonePiFaWeb/app/app_json.jsp (sign-in, SMS codes, logout,
// crash log, app version, account deletion, privacy consent).
package backend;

import java.util.*;

public class AppJsp extends Jsp {
    private static final Random RND = new Random();

    /** Session data the app keeps in ConfigMain after a login or a cached-login check. */
    static Map<String, Object> session(Db db, Map<String, Object> u) {
        Map<String, Object> b = db.bussOf(u);
        boolean ruzhu = b != null && "0".equals(b.get("type"));
        return obj("ret", "1", "error", "", "app_login_status", u.get("token"), "wx_login_status", u.get("token"),
                "phone", u.get("phone"), "nick_name", u.get("nick_name"), "avatarUrl", u.get("avatarUrl"),
                "my_own_buss_id", ruzhu ? b.get("id") : "", "parent_buss_id", ruzhu ? db.parentBussId(u) : "0",
                "is_wx_user_ruzhu_buss", ruzhu ? "0" : "1", "is_admin", u.get("is_admin"),
                "province_id", ruzhu ? b.get("province_id") : "0", "is_agreement_yinsizhengce", u.get("is_agreement_yinsizhengce"));
    }

    static String fail(String ret, String error) {
        return json(obj("ret", ret, "error", error));
    }

    private String sendCode(Req r) {
        String phone = r.s("phone");
        if (phone.isEmpty() || r.s("times").isEmpty()) return "-1";
        if (!phone.matches("\\d{11}")) return "-2";
        r.db.delete("sms_code", x -> phone.equals(x.get("phone")));
        r.db.insert("sms_code", obj("phone", phone, "code", String.valueOf(100000 + RND.nextInt(900000)), "create_time", now()));
        return "0";
    }

    public String sendLoginAuthCode(Req r) {
        return sendCode(r);
    }

    public String sendAccountDeleteAuthCode(Req r) {
        return sendCode(r);
    }

    /** Takes the phone's stored code when it matches. */
    private static boolean useCode(Db db, String phone, String code) {
        Map<String, Object> c = db.first("sms_code", "phone", phone);
        if (c == null || code.isEmpty() || !code.equals(c.get("code"))) return false;
        db.delete("sms_code", x -> x == c);
        return true;
    }

    public String app_login_total(Req r) {
        Map<String, Object> u = r.db.first("users", "phone", r.s("phone"));
        if (u == null) return fail("-2", "该手机号未注册");
        if ("2".equals(r.s("login_type"))) {
            if (!r.s("password").equals(u.get("password"))) return fail("-1", "密码错误");
        } else if (!useCode(r.db, r.s("phone"), r.s("password"))) return fail("-1", "验证码错误");
        u.put("token", "tk-" + UUID.randomUUID());
        u.put("last_time", now());
        return json(session(r.db, u));
    }

    public String check_app_login_from_cache(Req r) {
        Map<String, Object> u = r.db.userByToken(r.s("app_login_status"));
        return u == null ? fail("-1", "登录已过期，请重新登录") : json(session(r.db, u));
    }

    public String app_login_out(Req r) {
        Map<String, Object> u = r.db.userByToken(r.s("app_login_status"));
        if (u != null) u.put("token", "");
        return "1";
    }

    public String saveErrorToServer(Req r) {
        Map<String, Object> u = r.user();
        r.db.insert("crash_log", obj("user_id", u == null ? "" : u.get("id"), "buss_id", r.s("buss_id"), "device_info", r.s("device_info"), "error_info", r.s("error_info"), "create_time", now()));
        return "1";
    }

    /** {app_url, app_version, market_name}; app_url is "" unless the latest version is newer than client_app_version (name or code). */
    public String checkAppUpdate(Req r) {
        Map<String, Object> v = r.db.rows("app_version").get(0);
        String c = r.s("client_app_version");
        boolean newer = c.contains(".") ? cmpVersion(str(v.get("version_name")), c) > 0 : num(v.get("version_code")) > num(c);
        return json(obj("app_url", newer ? r.stub.url() + v.get("app_url") : "", "app_version", v.get("version_name"), "market_name", r.s("market_name")));
    }

    static int cmpVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = (i < x.length ? num(x[i]) : 0) - (i < y.length ? num(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    public String check_can_delete_account(Req r) {
        Map<String, Object> u = r.user();
        return u == null ? json(obj("tel", "", "error", "请先登录")) : json(obj("tel", u.get("phone"), "error", ""));
    }

    public String start_delete_account(Req r) {
        Map<String, Object> u = r.user();
        if (u == null) return fail("-1", "请先登录");
        if (!useCode(r.db, str(u.get("phone")), r.s("sms_code"))) return fail("-1", "验证码错误");
        String id = str(u.get("id"));
        r.db.delete("users", x -> x == u);
        r.db.delete("follow_buss", x -> id.equals(x.get("user_id")));
        r.db.delete("follow_product", x -> id.equals(x.get("user_id")));
        return json(obj("ret", "1", "error", ""));
    }

    /** Raw "0" = agreed, "1" = not yet (or unknown token). */
    public String get_is_agreement_yinsizhengce(Req r) {
        Map<String, Object> u = r.user();
        return u == null ? "1" : str(u.get("is_agreement_yinsizhengce"));
    }

    public String agreement_yinsizhengce(Req r) {
        Map<String, Object> u = r.user();
        if (u == null) return "-1";
        u.put("is_agreement_yinsizhengce", "0");
        return "1";
    }
}
