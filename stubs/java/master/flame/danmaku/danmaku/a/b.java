// Stand-in for DanmakuFlameMaster (not served): obfuscated factory master.flame.danmaku.danmaku.a.b
// (DanmakuFactory): a(type) makes a new item of that type (1 = scrolling right to left).
package master.flame.danmaku.danmaku.a;

import master.flame.danmaku.danmaku.model.c;

public class b {
    public static c a(int type) {
        return new c(type);
    }
}
