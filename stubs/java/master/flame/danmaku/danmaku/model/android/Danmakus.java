// Stand-in for DanmakuFlameMaster (not served): master.flame.danmaku.danmaku.model.android.Danmakus, a
// list of items.
package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.c;
import master.flame.danmaku.danmaku.model.k;

/**
 * Keeps items in insertion order, unlike the library's Danmakus, which sorts them by time.
 */
public class Danmakus implements k {
    private final List<c> items = new ArrayList<c>();

    @Override
    public void addItem(c item) {
        items.add(item);
    }

    @Override
    public List<c> items() {
        return items;
    }
}
