// Stand-in for DanmakuFlameMaster (not served): master.flame.danmaku.danmaku.parser.BaseDanmakuParser under its
// real name: the same parser base, with parse() giving the items.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.a.a_2;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.k;

public abstract class BaseDanmakuParser extends a_2 {
    protected abstract Danmakus parse();

    @Override
    protected k b() {
        return parse();
    }
}
