// Part of the replacement of the app's REST backend (for running and testing here): the files the
// catalogue names, made by the server itself: a short sine-tone WAV per song, LRC lyrics, solid
// colour PNG placeholders, uploaded avatars and the share-link page.
package backend;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Media {

    static final class File {
        final String type;
        final byte[] bytes;

        File(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static final int RATE = 16000;
    private static final List<String> KINDS = Arrays.asList("song", "album", "artist", "playlist", "user");
    private static final int[] PALETTE = {0x3F51B5, 0xE91E63, 0x009688, 0xFF9800, 0x673AB7, 0x4CAF50, 0x795548, 0x2196F3};

    private final BackendServer server;

    Media(BackendServer server) {
        this.server = server;
    }

    /** Length of a song's audio: 3 to 5 seconds. */
    static int seconds(int songId) {
        return 3 + Math.floorMod(songId, 3);
    }

    File file(String path, Map<String, String> query) {
        String[] seg = Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
        if (seg.length == 1 && seg[0].equals("share")) return share(query);
        if (seg.length < 3 || !seg[0].equals("media")) return null;
        if (seg[1].equals("avatar")) {
            Accounts.User u = server.accounts.users.get((long) number(seg[2], ""));
            return u == null || u.avatar == null ? null : new File(u.avatarType, u.avatar);
        }
        Library.Song song = server.library.song(number(seg[2], seg[1].equals("audio") ? ".wav" : ".lrc"));
        if (seg.length == 3 && seg[1].equals("audio")) return song == null ? null : new File("audio/wav", wav(song.id));
        if (seg.length == 3 && seg[1].equals("lyrics")) {
            return song == null || song.lyrics == null || song.lyrics.isEmpty() ? null
                    : new File("text/plain; charset=utf-8", lrc(song).getBytes(StandardCharsets.UTF_8));
        }
        if (seg.length == 4 && seg[1].equals("image") && KINDS.contains(seg[2])) {
            int id = number(seg[3], ".png");
            if (id < 0) return null;
            return new File("image/png", png(PALETTE[Math.floorMod(KINDS.indexOf(seg[2]) * 3 + id, PALETTE.length)]));
        }
        return null;
    }

    private File share(Map<String, String> query) {
        int id = number(query.getOrDefault("id", ""), "");
        String title = null;
        if ("player".equals(query.get("pageName"))) {
            Library.Song s = server.library.song(id);
            title = s == null ? null : s.title;
        } else if ("playlist".equals(query.get("pageName"))) {
            title = server.playlists.name(id);
        }
        if (title == null) return null;
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title)
                + "</title></head><body><h1>" + escape(title) + "</h1><p>Open this link on a device with the app.</p></body></html>";
        return new File("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static int number(String name, String suffix) {
        if (!name.endsWith(suffix)) return -1;
        try {
            return Integer.parseInt(name.substring(0, name.length() - suffix.length()));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** PCM 16-bit mono sine tone; the pitch depends on the song id, with short fades at both ends. */
    static byte[] wav(int songId) {
        int samples = RATE * seconds(songId);
        double freq = 220 * Math.pow(2, Math.floorMod(songId, 12) / 12.0);
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        int fade = RATE / 50;
        for (int i = 0; i < samples; i++) {
            double env = Math.min(1, Math.min(i, samples - 1 - i) / (double) fade);
            b.putShort((short) (Math.sin(2 * Math.PI * freq * i / RATE) * 0.3 * env * Short.MAX_VALUE));
        }
        return b.array();
    }

    /** One [mm:ss.xx] line per catalogue line, spread evenly over the song's length. */
    static String lrc(Library.Song song) {
        StringBuilder sb = new StringBuilder();
        int n = song.lyrics.size();
        for (int i = 0; i < n; i++) {
            long centis = (long) i * seconds(song.id) * 100 / n;
            sb.append(String.format("[%02d:%02d.%02d]%s%n", centis / 6000, centis / 100 % 60, centis % 100, song.lyrics.get(i)));
        }
        return sb.toString();
    }

    /** A 64x64 PNG of one colour. */
    static byte[] png(int rgb) {
        int size = 64;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0; y < size; y++) {
            int row = y * (1 + size * 3);
            for (int x = 0; x < size; x++) {
                raw[row + 1 + x * 3] = (byte) (rgb >> 16);
                raw[row + 2 + x * 3] = (byte) (rgb >> 8);
                raw[row + 3 + x * 3] = (byte) rgb;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
