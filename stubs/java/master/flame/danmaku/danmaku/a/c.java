// Stand-in for DanmakuFlameMaster (not served): obfuscated data source master.flame.danmaku.danmaku.a.c
// (IDataSource): the document a loader read.
package master.flame.danmaku.danmaku.a;

public class c {
    final String document;

    public c(String document) {
        this.document = document;
    }
}
