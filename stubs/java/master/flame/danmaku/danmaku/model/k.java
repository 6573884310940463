// Stand-in for DanmakuFlameMaster (not served): obfuscated collection interface
// master.flame.danmaku.danmaku.model.k (IDanmakus): the items a parser hands to the view.
package master.flame.danmaku.danmaku.model;

import java.util.List;

public interface k {
    void addItem(c item);

    List<c> items();
}
