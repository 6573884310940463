// Stand-in for DanmakuFlameMaster (not served): obfuscated timer master.flame.danmaku.danmaku.model.e
// (DanmakuTimer): a = the view's current time in ms.
package master.flame.danmaku.danmaku.model;

public class e {
    public long a;
}
