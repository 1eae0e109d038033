// Part of the replacement of the app's REST backend (for running and testing here): the plan list
// and the user's subscription state as the app reports it (no store check happens here).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import static backend.BackendServer.done;
import static backend.BackendServer.expired;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

final class Subscriptions {

    private final BackendServer server;

    Subscriptions(BackendServer server) {
        this.server = server;
    }

    JsonObject handle(BackendServer.Call c) {
        if (c.is("GET", "subscription")) {
            JsonArray a = new JsonArray();
            for (Library.Plan p : server.library.data.plans) {
                JsonObject o = new JsonObject();
                o.addProperty("product_id", p.productId);
                o.addProperty("plan_name", p.planName);
                o.addProperty("amount", p.amount);
                o.addProperty("description", p.description);
                o.addProperty("duration", p.duration);
                a.add(o);
            }
            return ok(a, "");
        }
        if (!c.seg[0].equals("user_subscription")) return null;
        Accounts.User u = c.user;
        if (u == null) return expired();
        if (c.is("POST", "user_subscription")) {
            Library.Plan p = plan(c.str("unique_id"));
            if (p == null) p = plan(c.str("plan_name"));
            if (p == null) return fail("Unknown plan");
            subscribe(u, p);
            return done("Subscribed to " + p.planName);
        }
        if (c.is("GET", "user_subscription", "cancel")) {
            if (!u.subscribed) return fail("You have no active subscription");
            u.subscribed = false;
            return done("Subscription cancelled");
        }
        if (c.is("GET", "user_subscription", "*")) {
            Library.Plan p = plan(c.seg[1]);
            if (p == null) return fail("Unknown plan");
            subscribe(u, p);
            return done("Subscription renewed");
        }
        return null;
    }

    /** The plan whose unique id (the product id's last '.' part) or name matches, ignoring case. */
    private Library.Plan plan(String key) {
        if (key == null) return null;
        return server.library.data.plans.stream().filter(p -> key.equalsIgnoreCase(uniqueId(p))
                || key.equalsIgnoreCase(p.planName)).findFirst().orElse(null);
    }

    private static String uniqueId(Library.Plan p) {
        return p.productId.substring(p.productId.lastIndexOf('.') + 1);
    }

    private static void subscribe(Accounts.User u, Library.Plan p) {
        u.subscribed = true;
        u.plan = p.planName;
        u.planId = uniqueId(p);
        u.planDate = LocalDate.now().toString();
    }
}
