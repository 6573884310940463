// Stand-in for DanmakuFlameMaster (not served): obfuscated item master.flame.danmaku.danmaku.model.c
// (BaseDanmaku), with the fields the app sets: a time (ms), b_3 text, e text colour, h shadow
// colour, j text size, k underline colour, l padding, m priority, n/o measured width/height,
// t live.
package master.flame.danmaku.danmaku.model;

public class c {
    public final int type;
    public long a;
    public CharSequence b_3;
    public int e;
    public int h;
    public float j;
    public int k;
    public int l;
    public int m;
    public float n;
    public float o;
    public boolean t;

    public c(int type) {
        this.type = type;
    }
}
