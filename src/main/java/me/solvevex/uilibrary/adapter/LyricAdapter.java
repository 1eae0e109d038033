package me.solvevex.uilibrary.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Source of the lines a lyric view shows: each line has a start time in milliseconds and a singer
 * id. Observers hear about a new set of lines through notifyDataSetChanged.
 */
public abstract class LyricAdapter {

    public interface DataSetObserver {
        void onDataSetChanged(LyricAdapter adapter);
    }

    private final List<DataSetObserver> mObservers = new ArrayList<>();

    public void registerDataSetObserver(DataSetObserver observer) {
        if (!mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        mObservers.remove(observer);
    }

    public void notifyDataSetChanged() {
        for (DataSetObserver observer : new ArrayList<>(mObservers)) {
            observer.onDataSetChanged(this);
        }
    }

    /**
     * @return index of the line playing at timeMilli, always within 0..size()-1 when there are lines
     */
    public abstract int getLineIndex(long timeMilli);

    public abstract String getLine(long timeMilli);

    public abstract String getLine(int i);

    public abstract long getMilliTime(int index);

    public abstract int getSingerId(int index);

    public abstract int size();
}
