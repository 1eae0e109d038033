/*
 * Declares one accessor that returns a HashMap from String keys to Integer values.
 */
package com.app.starmanch.custom.fastrecyclerview;

import java.util.HashMap;

public interface FastScrollRecyclerViewInterface {
    public HashMap<String, Integer> getMapIndex();
}
