// Stand-in for DanmakuFlameMaster (not served): obfuscated parser base master.flame.danmaku.danmaku.a.a_2
// (BaseDanmakuParser; a_2 is the decompiler's name): a(source) loads a data source, subclasses
// implement b() (parse) to give the items; getDanmakus() parses once for the view.
package master.flame.danmaku.danmaku.a;

import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.k;

public abstract class a_2 {
    protected c dataSource;
    private k danmakus;

    public a_2 a(c source) {
        dataSource = source;
        danmakus = null;
        return this;
    }

    protected abstract k b();

    public k getDanmakus() {
        if (danmakus == null) {
            danmakus = b();
            if (danmakus == null) {
                danmakus = new Danmakus();
            }
        }
        return danmakus;
    }
}
