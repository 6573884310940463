// Stand-in for DanmakuFlameMaster (not served): master.flame.danmaku.danmaku.parser.BaseDanmakuParser,
// the parser base: load(source) takes a data source, subclasses implement parse() to give the items;
// getDanmakus() parses once for the view.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.a.c;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.k;

public abstract class BaseDanmakuParser {
    protected c dataSource;
    private k danmakus;

    public BaseDanmakuParser load(c source) {
        dataSource = source;
        danmakus = null;
        return this;
    }

    protected abstract k parse();

    public k getDanmakus() {
        if (danmakus == null) {
            danmakus = parse();
            if (danmakus == null) {
                danmakus = new Danmakus();
            }
        }
        return danmakus;
    }
}
