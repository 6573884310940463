// Stand-in for DanmakuFlameMaster (not served): master.flame.danmaku.danmaku.model.android.DanmakuGlobalConfig
// with the obfuscated setters the app chains on a_3 (DEFAULT): a(style, value) text style
// (2 = outlined, value = outline width), a(boolean) merge duplicates, a(int) most items on
// screen, a(n) cache stuffer. DanmakuView reads them when it adds and draws items.
package master.flame.danmaku.danmaku.model.android;

public class DanmakuGlobalConfig {
    public static final DanmakuGlobalConfig a_3 = new DanmakuGlobalConfig();

    public int style;
    public float styleValue;
    public boolean mergeDuplicates;
    public int maxVisible = -1;
    public n stuffer = new n();

    public DanmakuGlobalConfig a(int style, float value) {
        this.style = style;
        this.styleValue = value;
        return this;
    }

    public DanmakuGlobalConfig a(boolean merge) {
        mergeDuplicates = merge;
        return this;
    }

    public DanmakuGlobalConfig a(int max) {
        maxVisible = max;
        return this;
    }

    public DanmakuGlobalConfig a(n cacheStuffer) {
        stuffer = cacheStuffer != null ? cacheStuffer : new n();
        return this;
    }
}
