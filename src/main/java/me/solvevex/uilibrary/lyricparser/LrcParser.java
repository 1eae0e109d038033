package me.solvevex.uilibrary.lyricparser;

import java.io.IOException;
import java.io.InputStream;

import me.solvevex.uilibrary.lyricparser.lyric.Lyric;

public interface LrcParser {

    /**
     * Converts time tags to milliseconds, e.g. 01:02 gives 1 * 60000 + 2 * 1000 = 62000.
     */
    long MILLIS_IN_A_MINUTE = 60 * 1000;
    long MILLIS_IN_A_SECOND = 1000;

    /**
     * Parse source lrc (from {@link InputStream}) and store the lrc information
     * into {@link Lyric}.
     *
     * @param lyric store info to this object
     * @param is    source stream
     * @throws IOException stream exception
     */
    void parseSource(Lyric lyric, InputStream is) throws IOException;

}
