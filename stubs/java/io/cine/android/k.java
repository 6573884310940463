// Stand-in for cine.io broadcast SDK's obfuscated broadcast settings io.cine.android.k (not
// served): a(int) width, b(int) height, a(String) camera; getters a() width, b() height,
// c() orientation, d() camera, e() layout; -1 or null means unset.
package io.cine.android;

public class k {
    private int width = -1;
    private int height = -1;
    private String orientation;
    private String camera;
    private int layout = -1;

    public void a(int width) {
        this.width = width;
    }

    public void b(int height) {
        this.height = height;
    }

    public void a(String camera) {
        this.camera = camera;
    }

    public int a() {
        return width;
    }

    public int b() {
        return height;
    }

    public String c() {
        return orientation;
    }

    public String d() {
        return camera;
    }

    public int e() {
        return layout;
    }
}
