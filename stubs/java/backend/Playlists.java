// Part of the replacement of the app's REST backend (for running and testing here): the users'
// playlists.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static backend.BackendServer.array;
import static backend.BackendServer.contains;
import static backend.BackendServer.done;
import static backend.BackendServer.expired;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.BackendServer.pageInfo;
import static backend.BackendServer.paged;
import static backend.BackendServer.slice;

final class Playlists {

    private static final class Playlist {
        int id;
        long owner;
        String name;
        final List<Integer> songs = new ArrayList<>();
    }

    private final BackendServer server;
    private final Map<Integer, Playlist> playlists = new LinkedHashMap<>();
    private int nextId = 1;

    Playlists(BackendServer server) {
        this.server = server;
    }

    JsonObject handle(BackendServer.Call c) {
        if (!c.seg[0].equals("playlist") && !c.seg[0].equals("playlist_only")) return null;
        Accounts.User u = c.user;
        if (c.is("GET", "playlist", "*")) {
            // Anyone may open a playlist (shared links); is_user tells the owner apart.
            Playlist p = playlists.get(c.id(1));
            if (p == null) return fail("Playlist not found");
            List<JsonObject> songs = p.songs.stream().map(server.library::song)
                    .map(server.library::songJson).collect(Collectors.toList());
            JsonObject data = new JsonObject();
            data.addProperty("category_id", p.id);
            data.addProperty("name", p.name);
            data.addProperty("thumbnail", thumbnail(p));
            data.add("songs", array(slice(songs, c.page())));
            JsonObject o = pageInfo(songs.size(), c.page());
            o.addProperty("is_user", u != null && u.id == p.owner);
            o.add("data", data);
            return ok(o, "");
        }
        if (u == null) return expired();
        if (c.is("GET", "playlist")) return ok(paged(search(u, null), c.page()), "");
        if (c.is("GET", "playlist_only")) return ok(array(search(u, c.query.get("search"))), "");
        if (c.is("POST", "playlist")) {
            String name = c.str("name");
            if (name == null || name.trim().isEmpty()) return fail("Playlist name is required");
            Playlist p = new Playlist();
            p.id = nextId++;
            p.owner = u.id;
            p.name = name.trim();
            playlists.put(p.id, p);
            return ok(json(p), "Playlist created");
        }
        Playlist p = playlists.get(c.id(1));
        if (p == null || p.owner != u.id) return fail("Playlist not found");
        if (c.is("PUT", "playlist", "*")) {
            String name = c.str("name");
            if (name == null || name.trim().isEmpty()) return fail("Playlist name is required");
            List<Integer> songs = c.body.has("songs") ? c.ints("songs") : p.songs;
            if (songs == null || songs.stream().anyMatch(id -> server.library.song(id) == null)) return fail("Unknown song");
            p.name = name.trim();
            List<Integer> keep = new ArrayList<>(songs);
            p.songs.clear();
            keep.stream().distinct().forEach(p.songs::add);
            return ok(json(p), "Playlist updated");
        }
        if (c.is("DELETE", "playlist", "*")) {
            playlists.remove(p.id);
            return done("Playlist deleted");
        }
        if (c.is("POST", "playlist", "*", "add")) {
            List<Integer> ids = c.ints("songs");
            if (ids == null || ids.isEmpty()) return fail("No songs given");
            if (ids.stream().anyMatch(id -> server.library.song(id) == null)) return fail("Unknown song");
            List<Integer> fresh = ids.stream().distinct().filter(id -> !p.songs.contains(id)).collect(Collectors.toList());
            if (fresh.isEmpty()) return fail("Already in " + p.name);
            p.songs.addAll(fresh);
            return done("Added to " + p.name);
        }
        if (c.is("POST", "playlist", "*", "delete")) {
            List<Integer> ids = c.ints("songs");
            if (ids == null || ids.isEmpty()) return fail("No songs given");
            if (!p.songs.removeAll(ids)) return fail("Not in " + p.name);
            return done("Removed from " + p.name);
        }
        return null;
    }

    /** A playlist's name, or null when there is none with this id. */
    String name(int id) {
        Playlist p = playlists.get(id);
        return p == null ? null : p.name;
    }

    /** Playlists whose name contains search (null = all), of one owner (null = everyone's). */
    List<JsonObject> search(Accounts.User owner, String search) {
        return playlists.values().stream()
                .filter(p -> (owner == null || p.owner == owner.id) && contains(p.name, search))
                .map(this::json).collect(Collectors.toList());
    }

    private JsonObject json(Playlist p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("name", p.name);
        o.addProperty("songs_count", p.songs.size());
        o.addProperty("thumbnail", thumbnail(p));
        o.addProperty("share_url", server.root() + "share/?pageName=playlist&id=" + p.id);
        return o;
    }

    /** The first song's image, or the playlist's own placeholder when empty. */
    private String thumbnail(Playlist p) {
        return p.songs.isEmpty() ? server.root() + "media/image/playlist/" + p.id + ".png"
                : server.root() + "media/image/song/" + p.songs.get(0) + ".png";
    }
}
