// Part of the replacement of the app's REST backend (for running and testing here): each user's
// notification list. Entries come from BackendServer.addNotification (the push side is not here).
package backend;

import com.google.gson.JsonObject;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static backend.BackendServer.done;
import static backend.BackendServer.expired;
import static backend.BackendServer.ok;
import static backend.BackendServer.paged;

final class Notifications {

    private static final class Note {
        long id;
        long user;
        String title;
        String text;
        String imageUrl;
        String time;
        boolean read;
    }

    private final List<Note> notes = new ArrayList<>();
    private long nextId = 1;

    long add(long user, String title, String text, String imageUrl) {
        Note n = new Note();
        n.id = nextId++;
        n.user = user;
        n.title = title;
        n.text = text;
        n.imageUrl = imageUrl;
        n.time = ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        notes.add(0, n);
        return n.id;
    }

    JsonObject handle(BackendServer.Call c) {
        if (!c.seg[0].equals("notification")) return null;
        if (c.user == null) return expired();
        long user = c.user.id;
        if (c.is("GET", "notification")) {
            List<Note> mine = notes.stream().filter(n -> n.user == user).collect(Collectors.toList());
            // The page shows which entries were unread before this listing; after it they are read.
            List<JsonObject> all = mine.stream().map(this::json).collect(Collectors.toList());
            BackendServer.slice(mine, c.page()).forEach(n -> n.read = true);
            return ok(paged(all, c.page()), "");
        }
        if (c.is("DELETE", "notification", "delete")) {
            notes.removeIf(n -> n.user == user);
            return done("All notifications deleted");
        }
        return null;
    }

    private JsonObject json(Note n) {
        JsonObject o = new JsonObject();
        o.addProperty("id", n.id);
        o.addProperty("title", n.title);
        o.addProperty("text", n.text);
        o.addProperty("image_url", n.imageUrl);
        o.addProperty("time", n.time);
        o.addProperty("user_read_status", n.read);
        return o;
    }
}
