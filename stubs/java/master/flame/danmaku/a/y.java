// Stand-in for DanmakuFlameMaster (not served): obfuscated view interface master.flame.danmaku.a.y
// (IDanmakuView as the app calls it): a(parser) prepare, a(item) add, a() prepared?, b() paused?,
// a(boolean) drawing cache, b(boolean) show FPS, c() start, d() pause, e() resume, f() release,
// g() show, h() hide.
package master.flame.danmaku.a;

import android.view.View;

import master.flame.danmaku.danmaku.model.c;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public interface y {
    void a(BaseDanmakuParser parser);

    void a(c item);

    boolean a();

    boolean b();

    void a(boolean enable);

    void b(boolean show);

    void c();

    void d();

    void e();

    void f();

    void g();

    void h();

    void setCallback(u callback);

    View getView();

    long getCurrentTime();

    void setVisibility(int visibility);
}
