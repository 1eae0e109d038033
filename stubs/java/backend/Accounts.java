// Part of the replacement of the app's REST backend (for running and testing here): users, login
// tokens, OTPs, profile and account settings.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.done;
import static backend.BackendServer.expired;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

final class Accounts {

    static final class User {
        final long id;
        final String joined = Instant.now().toString();
        String email;
        String password;
        String firstName = "";
        String lastName = "";
        String mobile;
        String gender = "";
        String provider;
        String providerId;
        byte[] avatar;
        String avatarType;
        int avatarVersion;
        boolean showLyrics = true;
        boolean push = true;
        final Set<Integer> languages = new LinkedHashSet<>();
        boolean languagesSaved;
        final Set<Integer> artists = new LinkedHashSet<>();
        boolean artistsSaved;
        final LinkedList<Integer> recent = new LinkedList<>();
        String plan;
        String planId;
        String planDate;
        boolean subscribed;

        User(long id) {
            this.id = id;
        }
    }

    private final BackendServer server;
    private final SecureRandom random = new SecureRandom();
    final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    /** mobile number -> OTP not yet used */
    final Map<String, String> otps = new HashMap<>();
    /** user id -> mobile number waiting for verify_mobile_token */
    private final Map<Long, String> pendingMobile = new HashMap<>();
    private long nextId = 1;

    Accounts(BackendServer server) {
        this.server = server;
    }

    User userForToken(String token) {
        Long id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    JsonObject handle(BackendServer.Call c) {
        if (c.is("POST", "signup")) return signup(c);
        if (c.is("POST", "login")) {
            User u = byEmail(c.str("email"));
            if (u == null || u.password == null || !u.password.equals(c.str("password"))) {
                return fail("Invalid email or password");
            }
            return login(u);
        }
        if (c.is("POST", "otp_gen")) {
            String mobile = c.str("mobile_number");
            if (byMobile(mobile) == null) return fail("No account is registered with this mobile number");
            otps.put(mobile, newOtp());
            return done("OTP sent to " + mobile);
        }
        if (c.is("POST", "mobile_login")) {
            String mobile = c.str("mobile_number");
            User u = byMobile(mobile);
            if (u == null || !useOtp(mobile, c.str("otp"))) return fail("Invalid OTP");
            return login(u);
        }
        if (c.is("POST", "social_login")) return social(c);
        if (c.is("POST", "password_reset")) {
            if (byEmail(c.str("email")) == null) return fail("No account is registered with this email");
            return done("A password reset link has been sent to your email");
        }
        User u = c.user;
        if (c.is("POST", "logout")) {
            if (u == null) return expired();
            tokens.remove(c.token);
            return done("Logged out");
        }
        if (c.is("POST", "changepassword")) {
            if (u == null) return expired();
            if (u.password == null || !u.password.equals(c.str("old_password"))) return fail("Old password is incorrect");
            String error = passwordError(c.str("new_password"));
            if (error != null) return fail(error);
            u.password = c.str("new_password");
            return done("Password changed");
        }
        if (c.is("GET", "profile")) return u == null ? expired() : ok(profile(u), "");
        if (c.is("PUT", "profile", "edit")) return u == null ? expired() : editProfile(c, u);
        if (c.is("PUT", "playlist_account_settings", "edit")) {
            if (u == null) return expired();
            Integer push = c.integer("push_notification_permit");
            Integer lyrics = c.integer("show_lyrics");
            if (push != null) u.push = push != 0;
            if (lyrics != null) u.showLyrics = lyrics != 0;
            return done("Settings updated");
        }
        if (c.is("POST", "update_mobile_number")) {
            if (u == null) return expired();
            String mobile = c.str("mobile_number");
            if (mobile == null || mobile.isEmpty()) return fail("Mobile number is required");
            User other = byMobile(mobile);
            if (other != null && other != u) return fail("This mobile number is already in use");
            pendingMobile.put(u.id, mobile);
            otps.put(mobile, newOtp());
            return done("OTP sent to " + mobile);
        }
        if (c.is("POST", "verify_mobile_token")) {
            if (u == null) return expired();
            String mobile = c.str("mobile_number");
            if (mobile == null || !mobile.equals(pendingMobile.get(u.id)) || !useOtp(mobile, c.str("otp"))) {
                return fail("Invalid OTP");
            }
            pendingMobile.remove(u.id);
            u.mobile = mobile;
            return done("Mobile number verified");
        }
        return null;
    }

    private JsonObject signup(BackendServer.Call c) {
        String email = c.str("email");
        if (email == null || !email.contains("@")) return fail("A valid email is required");
        if (byEmail(email) != null) return fail("This email is already registered");
        String error = passwordError(c.str("password"));
        if (error != null) return fail(error);
        String mobile = c.str("mobile_number");
        if (mobile != null && !mobile.isEmpty() && byMobile(mobile) != null) return fail("This mobile number is already in use");
        User u = newUser(email, c.str("first_name"));
        u.lastName = c.str("last_name") == null ? "" : c.str("last_name");
        u.password = c.str("password");
        u.mobile = mobile == null || mobile.isEmpty() ? null : mobile;
        return done("Sign up successful, please log in");
    }

    private JsonObject social(BackendServer.Call c) {
        String provider = c.str("social_provider");
        String providerId = c.str("social_provider_id");
        if (provider == null || providerId == null) return fail("social_provider and social_provider_id are required");
        User u = users.values().stream()
                .filter(x -> provider.equals(x.provider) && providerId.equals(x.providerId)).findFirst().orElse(null);
        if (u == null) {
            String email = c.str("email");
            if (email == null || email.isEmpty()) return fail("An email is required");
            u = byEmail(email);
            if (u == null) u = newUser(email, c.str("first_name"));
            u.provider = provider;
            u.providerId = providerId;
        }
        return login(u);
    }

    private JsonObject editProfile(BackendServer.Call c, User u) {
        Map<String, BackendServer.Part> parts = c.parts();
        if (parts.isEmpty()) return fail("Nothing to update");
        BackendServer.Part name = parts.get("first_name");
        BackendServer.Part gender = parts.get("gender");
        BackendServer.Part avatar = parts.get("avatar");
        if (name != null && !name.text().isEmpty()) u.firstName = name.text();
        if (gender != null && !gender.text().isEmpty()) u.gender = gender.text();
        if (avatar != null && avatar.bytes.length > 0) {
            u.avatar = avatar.bytes;
            u.avatarType = imageType(avatar);
            u.avatarVersion++;
        }
        return ok(profile(u), "Profile updated");
    }

    private static String imageType(BackendServer.Part p) {
        byte[] b = p.bytes;
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length > 2 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) return "image/jpeg";
        return p.type != null && !p.type.contains("*") ? p.type : "application/octet-stream";
    }

    private JsonObject login(User u) {
        byte[] t = new byte[20];
        random.nextBytes(t);
        StringBuilder token = new StringBuilder();
        for (byte b : t) token.append(String.format("%02x", b));
        tokens.put(token.toString(), u.id);
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.id);
        o.addProperty("token", token.toString());
        o.addProperty("first_login", !(u.languagesSaved && u.artistsSaved));
        o.addProperty("languageSelected", u.languagesSaved);
        o.addProperty("artistSelected", u.artistsSaved);
        o.addProperty("first_name", u.firstName);
        o.addProperty("last_name", u.lastName);
        o.addProperty("email", u.email);
        o.addProperty("date_joined", u.joined);
        o.addProperty("mobile_number", u.mobile);
        o.addProperty("social_provider", u.provider);
        o.addProperty("social_provider_id", u.providerId);
        o.addProperty("avatar", avatarUrl(u));
        o.addProperty("gender", u.gender);
        o.addProperty("dob", "");
        o.addProperty("is_subscribed", u.subscribed);
        o.addProperty("subscription_plan", u.plan);
        o.addProperty("subscription_date", u.planDate);
        o.addProperty("plan_id", u.planId);
        return ok(o, "Login successful");
    }

    private JsonObject profile(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", String.valueOf(u.id));
        o.addProperty("email", u.email);
        o.addProperty("first_name", u.firstName);
        o.addProperty("last_name", u.lastName);
        o.addProperty("gender", u.gender);
        o.addProperty("mobile_number", u.mobile);
        o.addProperty("avatar", avatarUrl(u));
        o.addProperty("date_joined", u.joined);
        for (String empty : new String[]{"bio", "country", "state", "dob"}) o.addProperty(empty, "");
        for (String none : new String[]{"album", "favourites", "received_gift_list", "sent_gift_list", "social_media_links"}) {
            o.add(none, new JsonArray());
        }
        o.addProperty("show_lyrics", u.showLyrics);
        o.addProperty("push_notification_permit", u.push);
        o.addProperty("is_subscribed", u.subscribed);
        o.addProperty("subscription_plan", u.plan == null ? "" : u.plan);
        o.addProperty("subscription_date", u.planDate == null ? "" : u.planDate);
        o.addProperty("social_provider_id", u.providerId);
        JsonArray langs = new JsonArray();
        for (int id : u.languages) langs.add(server.library.languageJson(server.library.language(id)));
        o.add("language", langs);
        return o;
    }

    /** The uploaded avatar, else a placeholder image. */
    String avatarUrl(User u) {
        return u.avatar != null ? server.root() + "media/avatar/" + u.id + "?v=" + u.avatarVersion
                : server.root() + "media/image/user/" + u.id + ".png";
    }

    private User newUser(String email, String firstName) {
        User u = new User(nextId++);
        u.email = email;
        u.firstName = firstName == null ? "" : firstName;
        users.put(u.id, u);
        return u;
    }

    private User byEmail(String email) {
        return email == null ? null
                : users.values().stream().filter(u -> email.equalsIgnoreCase(u.email)).findFirst().orElse(null);
    }

    private User byMobile(String mobile) {
        return mobile == null || mobile.isEmpty() ? null
                : users.values().stream().filter(u -> mobile.equals(u.mobile)).findFirst().orElse(null);
    }

    private static String passwordError(String password) {
        return password == null || password.length() < 6 ? "Password must be at least 6 characters" : null;
    }

    private String newOtp() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    /** True when otp is the one waiting for this number; it is then used up. */
    private boolean useOtp(String mobile, String otp) {
        if (mobile == null || otp == null || !otp.equals(otps.get(mobile))) return false;
        otps.remove(mobile);
        return true;
    }
}
