/*
 * Holds one lyric line: its text, its start time in milliseconds and a singer id. The public
 * fields can be read or changed directly or through the getters and setters.
 */
package me.solvevex.uilibrary.lyricparser.lyric;

public class LyricsModel {
    public String lyricsText;
    public long lyricsTimeMilli;
    /**
     * Stored as given; no range is checked here.
     */
    public int lyricsSingerId;

    public LyricsModel(String lyricsText, long lyricsTimeMilli, int lyricsSingerId) {
        this.lyricsText = lyricsText;      //content based line of the lrc
        this.lyricsTimeMilli = lyricsTimeMilli;       //time information based on the  millisecond
        this.lyricsSingerId = lyricsSingerId;
    }

    public String getLyricsText() {
        return this.lyricsText;
    }

    public void setLyricsText(String lyricsText) {
        this.lyricsText = lyricsText;
    }

    public long getLyricsTimeMilli() {
        return this.lyricsTimeMilli;
    }

    public void setLyricsTimeMilli(long lyricsTimeMilli) {
        this.lyricsTimeMilli = lyricsTimeMilli;
    }

    public int getLyricsSingerId() {
        return this.lyricsSingerId;
    }

    public void setLyricsSingerId(int lyricsSingerId) {
        this.lyricsSingerId = lyricsSingerId;
    }
}
