// Stand-in for DanmakuFlameMaster (not served): obfuscated cache stuffer
// master.flame.danmaku.danmaku.model.android.n (BaseCacheStuffer as the app extends it):
// a(item, paint) measures, a(item, canvas, left, top) draws the background,
// a(item, line, canvas, left, top, paint) draws the text's outline.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.c;

public class n {
    public void a(c item, TextPaint paint) {
        if (item.j > 0) {
            paint.setTextSize(item.j);
        }
        String text = item.b_3 == null ? "" : item.b_3.toString();
        item.n = paint.measureText(text) + 2 * item.l;
        item.o = paint.getFontSpacing() + 2 * item.l;
    }

    public void a(c item, Canvas canvas, float left, float top) {
    }

    public void a(c item, String line, Canvas canvas, float left, float top, Paint paint) {
        canvas.drawText(line, left, top, paint);
    }
}
