/*
 * Stores timed lyric lines, each with a millisecond time and a singer id, looked up by index or
 * time.
 */
package me.solvevex.uilibrary.lyricparser.lyric;

public interface Lyric {
    void append(long milliTime, String content, int singerId);
    int getLineIndex(long timeMilli);
    String getLine(int i);
    String getLine(long timeMilli);
    int getSingerId(int index);
    long getMilliTime(int i);
    int size();
}
