// Part of the replacement of the app's REST backend (for running and testing here): the music
// catalogue read from catalogue.json and the browse endpoints computed from it, plus the user's
// language/artist preferences and plays.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import static backend.BackendServer.array;
import static backend.BackendServer.contains;
import static backend.BackendServer.done;
import static backend.BackendServer.expired;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.BackendServer.paged;
import static backend.BackendServer.slice;

final class Library {

    static final class Language { int id; String name; }
    static final class Artist { int id; String name; }
    static final class Album { int id; String title; int artist; }
    static final class Song { int id; String title; int artist; int album; int language; String genre; List<String> lyrics; }
    static final class Category { int id; String name; List<Integer> songs; List<Integer> albums; List<Integer> artists; }
    static final class Plan { String productId; String planName; double amount; String description; int duration; }
    static final class Version { String platform; String version; boolean forceUpdate; }

    static final class Data {
        List<Language> languages;
        List<Artist> artists;
        List<Album> albums;
        List<Song> songs;
        List<Category> categories;
        List<Plan> plans;
        List<Version> versions;
    }

    /** Paths of the song categories 1-5 (see CategoryType). */
    private static final String[] CATEGORY_PATHS =
            {null, "curated_playlist", "chartbuster_playlist", "recommended_playlist", "recent_playlist", "trending_playlist"};

    private final BackendServer server;
    final Data data;

    Library(BackendServer server, Path catalogue) throws IOException {
        this.server = server;
        data = new Gson().fromJson(new String(Files.readAllBytes(catalogue), StandardCharsets.UTF_8), Data.class);
    }

    JsonObject handle(BackendServer.Call c) {
        Accounts.User u = c.user;
        if (c.is("GET", "home_playlist")) return ok(home(u), "");
        for (int type = 1; type < CATEGORY_PATHS.length; type++) {
            if (c.is("GET", CATEGORY_PATHS[type])) {
                if (type == 4 && u == null) return expired();
                return ok(paged(categorySongs(type, u), c.page()), "");
            }
        }
        if (c.is("GET", "top_album")) return ok(paged(category(6).albums.stream().map(this::album)
                .filter(a -> a != null).map(this::albumJson).collect(Collectors.toList()), c.page()), "");
        if (c.is("GET", "top_album", "*")) {
            Album a = album(c.id(1));
            if (a == null) return fail("Album not found");
            return ok(paged(songsWhere(s -> s.album == a.id), c.page()), "");
        }
        if (c.is("GET", "artist")) return ok(paged(jsons(data.artists, this::artistJson), c.page()), "");
        if (c.is("GET", "artist", "*")) {
            Artist a = artist(c.id(1));
            if (a == null) return fail("Artist not found");
            return ok(paged(songsWhere(s -> s.artist == a.id), c.page()), "");
        }
        if (c.is("GET", "tracks", "*")) {
            Song s = song(c.id(1));
            if (s == null) return fail("Song not found");
            JsonArray one = new JsonArray();
            one.add(songJson(s));
            return ok(one, "");
        }
        if (c.is("GET", "playlist_search")) return ok(search(c.query.get("search"), c.page()), "");
        if (c.is("GET", "language")) return ok(array(jsons(data.languages, this::languageJson)), "");
        if (c.seg[0].equals("language_pref") || c.seg[0].equals("artist_pref") || c.seg[0].equals("play")) {
            return u == null ? expired() : preferences(c, u);
        }
        return null;
    }

    private JsonObject preferences(BackendServer.Call c, Accounts.User u) {
        if (c.is("GET", "language_pref")) {
            return ok(array(jsons(u.languages.stream().map(this::language).collect(Collectors.toList()), this::languageJson)), "");
        }
        if (c.is("POST", "language_pref")) {
            List<Integer> ids = c.ints("languages");
            if (ids == null || ids.isEmpty()) return fail("Select at least one language");
            if (ids.stream().anyMatch(id -> language(id) == null)) return fail("Unknown language");
            u.languages.clear();
            u.languages.addAll(ids);
            u.languagesSaved = true;
            return done("Language preferences saved");
        }
        if (c.is("GET", "artist_pref")) {
            return ok(paged(jsons(u.artists.stream().map(this::artist).collect(Collectors.toList()), this::artistJson), c.page()), "");
        }
        if (c.is("POST", "artist_pref")) {
            List<Integer> ids = c.ints("artists");
            if (ids == null) return fail("artists is required");
            if (ids.stream().anyMatch(id -> artist(id) == null)) return fail("Unknown artist");
            u.artists.addAll(ids);
            u.artistsSaved = true;
            return done("Artist preferences saved");
        }
        if (c.is("DELETE", "artist_pref", "*")) {
            if (!u.artists.remove(c.id(1))) return fail("Artist is not in your preferences");
            return done("Artist removed from your preferences");
        }
        if (c.is("POST", "play")) {
            Integer id = c.integer("song");
            Song s = id == null ? null : song(id);
            if (s == null) return fail("Song not found");
            u.recent.remove(Integer.valueOf(s.id));
            u.recent.addFirst(s.id);
            return done("Play recorded");
        }
        return null;
    }

    private JsonArray home(Accounts.User u) {
        JsonArray rows = new JsonArray();
        for (Category cat : data.categories) {
            List<JsonObject> items;
            if (cat.id == 6) items = jsons(cat.albums.stream().map(this::album).collect(Collectors.toList()), this::albumJson);
            else if (cat.id == 7) items = jsons(cat.artists.stream().map(this::artist).collect(Collectors.toList()), this::artistJson);
            else items = categorySongs(cat.id, u);
            JsonObject row = new JsonObject();
            row.addProperty("category_id", cat.id);
            row.addProperty("name", cat.name);
            row.add("songs", array(slice(items, 1)));
            if (!items.isEmpty()) {
                JsonObject first = items.get(0);
                String image = first.has("track_image") ? "track_image" : first.has("album_image") ? "album_image" : "artist_image";
                row.add("thumbnail", first.get(image));
            }
            rows.add(row);
        }
        return rows;
    }

    private List<JsonObject> categorySongs(int type, Accounts.User u) {
        if (type == 4) return u == null ? new ArrayList<>() : jsons(new ArrayList<>(u.recent).stream().map(this::song).collect(Collectors.toList()), this::songJson);
        Category cat = category(type);
        return cat == null || cat.songs == null ? new ArrayList<>()
                : jsons(cat.songs.stream().map(this::song).collect(Collectors.toList()), this::songJson);
    }

    private JsonObject search(String q, int page) {
        JsonObject o = new JsonObject();
        o.add("artist_data", array(slice(jsons(data.artists.stream().filter(a -> contains(a.name, q))
                .collect(Collectors.toList()), this::artistJson), page)));
        o.add("playlist_data", array(slice(server.playlists.search(null, q), page)));
        o.add("tracks_data", array(slice(songsWhere(s -> contains(s.title, q)), page)));
        return o;
    }

    JsonArray versions() {
        JsonArray a = new JsonArray();
        for (Version v : data.versions) {
            JsonObject o = new JsonObject();
            o.addProperty("platform", v.platform);
            o.addProperty("version", v.version);
            o.addProperty("force_update", v.forceUpdate);
            a.add(o);
        }
        return a;
    }

    // ---------------------------------------------------------------- JSON shapes

    JsonObject songJson(Song s) {
        String root = server.root();
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("title", s.title);
        Artist a = artist(s.artist);
        o.addProperty("artist_name", a == null ? "" : a.name);
        o.addProperty("genres_id", s.genre);
        o.addProperty("track", root + "media/audio/" + s.id + ".wav");
        o.addProperty("track_image", root + "media/image/song/" + s.id + ".png");
        if (s.lyrics != null && !s.lyrics.isEmpty()) {
            o.addProperty("lyrics", String.join("\n", s.lyrics));
            o.addProperty("lyrics_file", root + "media/lyrics/" + s.id + ".lrc");
        }
        o.addProperty("share_url", root + "share/?pageName=player&id=" + s.id);
        return o;
    }

    private JsonObject albumJson(Album al) {
        JsonObject o = new JsonObject();
        o.addProperty("id", al.id);
        o.addProperty("name", al.title);
        Artist a = artist(al.artist);
        o.addProperty("artist_name", a == null ? "" : a.name);
        o.addProperty("album_image", server.root() + "media/image/album/" + al.id + ".png");
        o.addProperty("songs_count", songsWhere(s -> s.album == al.id).size());
        return o;
    }

    private JsonObject artistJson(Artist a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("name", a.name);
        o.addProperty("artist_image", server.root() + "media/image/artist/" + a.id + ".png");
        o.addProperty("songs_count", songsWhere(s -> s.artist == a.id).size());
        return o;
    }

    JsonObject languageJson(Language l) {
        JsonObject o = new JsonObject();
        o.addProperty("id", l.id);
        o.addProperty("language_name", l.name);
        return o;
    }

    /** JSON of the non-null items, in order (unknown ids in the catalogue lists are skipped). */
    private static <T> List<JsonObject> jsons(List<T> items, Function<T, JsonObject> f) {
        return items.stream().filter(x -> x != null).map(f).collect(Collectors.toList());
    }

    private List<JsonObject> songsWhere(java.util.function.Predicate<Song> p) {
        return jsons(data.songs.stream().filter(p).collect(Collectors.toList()), this::songJson);
    }

    // ---------------------------------------------------------------- look-ups

    Song song(int id) { return data.songs.stream().filter(s -> s.id == id).findFirst().orElse(null); }
    Album album(int id) { return data.albums.stream().filter(a -> a.id == id).findFirst().orElse(null); }
    Artist artist(int id) { return data.artists.stream().filter(a -> a.id == id).findFirst().orElse(null); }
    Language language(int id) { return data.languages.stream().filter(l -> l.id == id).findFirst().orElse(null); }
    Category category(int id) { return data.categories.stream().filter(c -> c.id == id).findFirst().orElse(null); }
}
