// Stand-in for DanmakuFlameMaster (not served): obfuscated drawing callback master.flame.danmaku.a.u
// (DrawHandler.Callback as the app implements it): a() when the view is prepared, a(e) with the
// timer on each drawn frame.
package master.flame.danmaku.a;

import master.flame.danmaku.danmaku.model.e;

public interface u {
    void a();

    void a(e timer);
}
