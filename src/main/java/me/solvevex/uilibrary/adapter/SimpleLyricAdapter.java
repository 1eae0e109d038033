/*
 * Answers lyric queries by forwarding every call to the single Lyric held in mLyric. That Lyric is
 * either parsed from a stream through ArrayLyric or passed in ready-made, and replacing the stream
 * swaps it and then signals a data change.
 */
package me.solvevex.uilibrary.adapter;

import java.io.IOException;
import java.io.InputStream;

import me.solvevex.uilibrary.lyricparser.lyric.ArrayLyric;
import me.solvevex.uilibrary.lyricparser.lyric.Lyric;

public class SimpleLyricAdapter extends LyricAdapter {

    private Lyric mLyric;

    public SimpleLyricAdapter(InputStream is) throws IOException {
        mLyric = new ArrayLyric(is);
    }

    public SimpleLyricAdapter(Lyric lyric) {
        mLyric = lyric;
    }

    /**
     * The new lyric is assigned before notifyDataSetChanged, so code reacting to that signal reads
     * the new lines; if parsing throws, the assignment never happens and the old lyric stays.
     */
    public void setInputStream(InputStream is) throws IOException {
        mLyric = new ArrayLyric(is);
        notifyDataSetChanged();
    }

    @Override
    public int getLineIndex(long timeMilli) {
        return mLyric.getLineIndex(timeMilli);
    }

    @Override
    public String getLine(long timeMilli) {
        return mLyric.getLine(timeMilli);
    }

    @Override
    public String getLine(int i) {
        return mLyric.getLine(i);
    }

    @Override
    public long getMilliTime(int index) {
        return mLyric.getMilliTime(index);
    }

    @Override
    public int getSingerId(int index) {
        return mLyric.getSingerId(index);
    }

    @Override
    public int size() {
        return mLyric.size();
    }
}
