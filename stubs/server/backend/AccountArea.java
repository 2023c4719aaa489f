// Part of the backend stand-in (see StubServer): CommonApiService's paths (sign-up, log-in, SMS codes, passwords).
package backend;

import backend.StubServer.Fail;
import backend.StubServer.Req;

import com.alibaba.fastjson.JSONObject;

class AccountArea {

    static void register(StubServer s) {
        Store st = s.store;
        s.onOpen("Account/SmsVerifyCode", r -> {
            String mobile = mobile(r);
            st.sendCode(mobile, r.str("businesscode"));
            JSONObject d = new JSONObject();
            d.put("status", st.usersByMobile.containsKey(mobile) ? 0 : 1);
            return d;
        });
        s.onOpen("Account/Register", r -> {
            String mobile = mobile(r);
            if (st.usersByMobile.containsKey(mobile)) {
                throw new Fail("该手机号已注册");
            }
            checkCode(st, mobile, "Register", r.str("verifyCode"));
            if (r.str("password").isEmpty()) {
                throw new Fail("请输入密码");
            }
            return loggedIn(st, newUser(st, mobile, r.str("password"), r.str("inviteCode")));
        });
        s.onOpen("Account/PasswordLogin", r -> {
            Store.User u = st.usersByMobile.get(mobile(r));
            if (u == null || u.password == null || !u.password.equals(r.str("password"))) {
                throw new Fail("手机号或密码错误");
            }
            return loggedIn(st, u);
        });
        s.onOpen("Account/CodeLogin", r -> {
            String mobile = mobile(r);
            checkCode(st, mobile, "FastLogin", r.str("verifyCode"));
            Store.User u = st.usersByMobile.get(mobile);
            return loggedIn(st, u != null ? u : newUser(st, mobile, null, r.str("inviteCode")));
        });
        s.onOpen("Account/FindPassword", r -> {
            String mobile = mobile(r);
            Store.User u = st.usersByMobile.get(mobile);
            if (u == null) {
                throw new Fail("该手机号未注册");
            }
            checkCode(st, mobile, "FindPassword", r.str("verifyCode"));
            u.password = r.str("password");
            return null;
        });
        s.on("Account/Check", r -> r.token);
        s.on("Account/Logout", r -> {
            st.logout(r.token);
            return null;
        });
        s.on("Account/UpdatePassword/SmsVerifyCode", r -> {
            st.sendCode(r.user.mobile, "UpdatePassword");
            return null;
        });
        s.on("Account/UpdatePassword", r -> {
            checkCode(st, r.user.mobile, "UpdatePassword", r.str("verifyCode"));
            r.user.password = r.str("password");
            return null;
        });
        s.on("Account/GetSmsVerifyCode", r -> {
            String mobile = r.str("mobile").isEmpty() ? r.user.mobile : r.str("mobile");
            st.sendCode(mobile, r.str("businesscode"));
            return null;
        });
        s.on("Account/UpdateCheck", r -> {
            JSONObject p = r.user.profile;
            if (!r.str("trueName").equals(p.getString("trueName"))
                    || !r.str("iDCardNo").equalsIgnoreCase(String.valueOf(p.getString("idCardNo")))) {
                throw new Fail("姓名或身份证号与认证信息不符");
            }
            return null;
        });
    }

    private static String mobile(Req r) {
        String m = r.str("mobile");
        if (!m.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号");
        }
        return m;
    }

    private static void checkCode(Store st, String mobile, String business, String code) {
        if (!st.useCode(mobile, business, code)) {
            throw new Fail("验证码错误");
        }
    }

    static Store.User newUser(Store st, String mobile, String password, String inviteCode) {
        Store.User u = new Store.User();
        u.mobile = mobile;
        u.password = password;
        u.inviteCode = inviteCode;
        JSONObject p = u.profile;
        p.put("mobile", mobile);
        p.put("trueName", "");
        p.put("authStatus", 0);
        p.put("score", "0");
        p.put("money", "0.00");
        p.put("credit", "100");
        p.put("headImageUrl", "");
        p.put("companyName", "");
        p.put("auditRemark", "");
        p.put("showGuidePage", true);
        p.put("isNewUser", true);
        p.put("isBailor", false);
        st.usersByMobile.put(mobile, u);
        return u;
    }

    private static JSONObject loggedIn(Store st, Store.User u) {
        JSONObject d = Areas.userJson(st, u);
        d.put("accessToken", st.login(u));
        return d;
    }
}
