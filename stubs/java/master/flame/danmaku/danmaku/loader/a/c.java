// Stand-in for DanmakuFlameMaster (not served): obfuscated loader factory
// master.flame.danmaku.danmaku.loader.a.c (DanmakuLoaderFactory): a(a_3) gives the loader for
// Bilibili-style comment documents, which reads a whole stream as UTF-8.
package master.flame.danmaku.danmaku.loader.a;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.loader.a_2;

public class c {
    public static final String a_3 = "bili";

    public static a_2 a(String tag) {
        // Only this tag gives a loader here; the library's factory also answers an "acfun" tag,
        // for which this stub gives null.
        if (!a_3.equals(tag)) {
            return null;
        }
        return new a_2() {
            private master.flame.danmaku.danmaku.a.c source;

            @Override
            public void a(InputStream in) throws IllegalDataException {
                if (in == null) {
                    throw new IllegalDataException("no comment document");
                }
                try {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                    }
                    source = new master.flame.danmaku.danmaku.a.c(out.toString("UTF-8"));
                } catch (IOException e) {
                    throw new IllegalDataException(e);
                }
            }

            @Override
            public master.flame.danmaku.danmaku.a.c a() {
                return source;
            }
        };
    }
}
