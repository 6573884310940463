// Stand-in for DanmakuFlameMaster (not served): obfuscated loader interface
// master.flame.danmaku.danmaku.loader.a_2 (ILoader): a(stream) reads, a() gives the data source.
package master.flame.danmaku.danmaku.loader;

import java.io.InputStream;

import master.flame.danmaku.danmaku.a.c;

public interface a_2 {
    void a(InputStream in) throws IllegalDataException;

    c a();
}
