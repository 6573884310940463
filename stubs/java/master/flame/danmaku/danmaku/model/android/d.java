// Stand-in for DanmakuFlameMaster (not served): obfuscated copy master.flame.danmaku.danmaku.model.android.d
// of Danmakus.
package master.flame.danmaku.danmaku.model.android;

public class d extends Danmakus {
}
