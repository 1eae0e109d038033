package me.solvevex.uilibrary.lyricparser.lyric;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.solvevex.uilibrary.lyricparser.LrcParser;

/**
 * Lyric lines kept in a list ordered by start time; lines that share a time keep their file order.
 * Out-of-range indices read as an empty line at time 0 with singer 0.
 */
public class ArrayLyric implements Lyric {

    private final List<LyricsModel> mLines = new ArrayList<>();

    /**
     * Reads LRC text (UTF-8). The stream is left open for the caller to close.
     */
    public ArrayLyric(InputStream is) throws IOException {
        new Parser().parseSource(this, is);
    }

    @Override
    public void append(long milliTime, String content, int singerId) {
        int i = mLines.size();
        while (i > 0 && mLines.get(i - 1).lyricsTimeMilli > milliTime) {
            i--;
        }
        mLines.add(i, new LyricsModel(content, milliTime, singerId));
    }

    /**
     * Index of the last line starting at or before timeMilli; 0 before the first line.
     */
    @Override
    public int getLineIndex(long timeMilli) {
        int low = 0;
        int high = mLines.size() - 1;
        int index = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (mLines.get(mid).lyricsTimeMilli <= timeMilli) {
                index = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return index;
    }

    @Override
    public String getLine(int i) {
        return isInRange(i) ? mLines.get(i).lyricsText : "";
    }

    @Override
    public String getLine(long timeMilli) {
        return getLine(getLineIndex(timeMilli));
    }

    @Override
    public int getSingerId(int index) {
        return isInRange(index) ? mLines.get(index).lyricsSingerId : 0;
    }

    @Override
    public long getMilliTime(int i) {
        return isInRange(i) ? mLines.get(i).lyricsTimeMilli : 0;
    }

    @Override
    public int size() {
        return mLines.size();
    }

    private boolean isInRange(int i) {
        return i >= 0 && i < mLines.size();
    }

    /**
     * Reads lines such as "[01:02.50]text" or "[00:12.00][01:15.30]text" (one entry per time tag).
     * The fraction may have 1 to 3 digits and follow a dot or a colon. Lines that do not start with
     * a time tag, such as "[ar:Artist]" or blank lines, are skipped.
     */
    private static class Parser implements LrcParser {

        private static final Pattern TIME_TAG = Pattern.compile("\\[(\\d+):(\\d{1,2})(?:[.:](\\d{1,3}))?\\]");
        private static final long[] FRACTION_SCALE = {100, 10, 1};

        @Override
        public void parseSource(Lyric lyric, InputStream is) throws IOException {
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
            List<Long> times = new ArrayList<>();
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.replace("\uFEFF", "").trim();
                times.clear();
                Matcher matcher = TIME_TAG.matcher(line);
                int end = 0;
                while (matcher.region(end, line.length()).lookingAt()) {
                    times.add(toMillis(matcher));
                    end = matcher.end();
                }
                String text = line.substring(end).trim();
                for (long time : times) {
                    lyric.append(time, text, 0);
                }
            }
        }

        private static long toMillis(Matcher matcher) {
            long millis = Long.parseLong(matcher.group(1)) * MILLIS_IN_A_MINUTE
                    + Long.parseLong(matcher.group(2)) * MILLIS_IN_A_SECOND;
            String fraction = matcher.group(3);
            if (fraction != null) {
                millis += Long.parseLong(fraction) * FRACTION_SCALE[fraction.length() - 1];
            }
            return millis;
        }
    }
}
