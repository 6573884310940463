// Stand-in for DanmakuFlameMaster (not served): master.flame.danmaku.ui.widget.DanmakuView, the
// view behind the obfuscated interface y. A renderer: it keeps the items it is given (from the
// parser on prepare, and each added one), keeps its own clock (start, pause, resume), and while
// shown draws the items whose time has come, scrolling right to left, with the settings of
// DanmakuGlobalConfig.a_3. prepared is reported on the main looper.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import master.flame.danmaku.a.u;
import master.flame.danmaku.a.y;
import master.flame.danmaku.danmaku.model.c;
import master.flame.danmaku.danmaku.model.e;
import master.flame.danmaku.danmaku.model.android.DanmakuGlobalConfig;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * A simplified renderer that stacks every item in one column from the top and scrolls it right to
 * left, whatever its type, where the library places top, bottom and other types differently. Rows
 * are reused without checking for overlap, and the drawing cache flag only toggles View's own
 * cache.
 */
public class DanmakuView extends View implements y {
    private static final long ON_SCREEN_MS = 3800;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<c> items = new ArrayList<c>();
    private final e timer = new e();
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private u callback;
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private boolean showing = true;
    private boolean showFps;
    private long clockBase;
    private long pausedAt;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCallback(u callback) {
        this.callback = callback;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void a(BaseDanmakuParser parser) {
        synchronized (items) {
            items.clear();
            items.addAll(parser.getDanmakus().items());
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                prepared = true;
                if (callback != null) {
                    callback.a();
                }
            }
        });
    }

    @Override
    public void a(c item) {
        synchronized (items) {
            if (DanmakuGlobalConfig.a_3.mergeDuplicates && item.b_3 != null) {
                for (c old : items) {
                    if (old.b_3 != null && old.b_3.toString().equals(item.b_3.toString())
                            && Math.abs(old.a - item.a) < ON_SCREEN_MS) {
                        return;
                    }
                }
            }
            items.add(item);
        }
        postInvalidate();
    }

    @Override
    public boolean a() {
        return prepared;
    }

    @Override
    public boolean b() {
        return paused;
    }

    @Override
    public void a(boolean enable) {
        setDrawingCacheEnabled(enable);
    }

    @Override
    public void b(boolean show) {
        showFps = show;
        invalidate();
    }

    @Override
    public void c() {
        started = true;
        paused = false;
        clockBase = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    public void d() {
        if (started && !paused) {
            pausedAt = getCurrentTime();
            paused = true;
        }
    }

    @Override
    public void e() {
        if (paused) {
            clockBase = SystemClock.uptimeMillis() - pausedAt;
            paused = false;
            invalidate();
        }
    }

    @Override
    public void f() {
        started = false;
        paused = false;
        prepared = false;
        synchronized (items) {
            items.clear();
        }
        main.removeCallbacksAndMessages(null);
        invalidate();
    }

    @Override
    public void g() {
        showing = true;
        invalidate();
    }

    @Override
    public void h() {
        showing = false;
        invalidate();
    }

    @Override
    public long getCurrentTime() {
        if (!started) {
            return 0;
        }
        return paused ? pausedAt : SystemClock.uptimeMillis() - clockBase;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started || !showing) {
            return;
        }
        long now = getCurrentTime();
        timer.a = now;
        if (callback != null) {
            callback.a(timer);
        }
        DanmakuGlobalConfig config = DanmakuGlobalConfig.a_3;
        int drawn = 0;
        float top = 0;
        boolean pending = false;
        synchronized (items) {
            for (Iterator<c> it = items.iterator(); it.hasNext(); ) {
                c item = it.next();
                if (item.a + ON_SCREEN_MS < now) {
                    it.remove();
                    continue;
                }
                pending = true;
                // An item is drawn as a scroller as soon as its time comes, even a type the
                // library would pin to the top or bottom of the view.
                if (item.a > now || (config.maxVisible > 0 && drawn >= config.maxVisible)) {
                    continue;
                }
                config.stuffer.a(item, paint);
                float left = getWidth() - (now - item.a) * (getWidth() + item.n) / ON_SCREEN_MS;
                if (top + item.o > getHeight()) {
                    top = 0;
                }
                String text = item.b_3 == null ? "" : item.b_3.toString();
                config.stuffer.a(item, canvas, left, top);
                float baseline = top + item.l - paint.ascent();
                if (config.style == 2) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(config.styleValue);
                    paint.setColor(item.h);
                    config.stuffer.a(item, text, canvas, left + item.l, baseline, paint);
                    paint.setStyle(Paint.Style.FILL);
                }
                paint.setColor(item.e);
                canvas.drawText(text, left + item.l, baseline, paint);
                top += item.o;
                drawn++;
            }
        }
        if (showFps) {
            paint.setColor(0xFFFFFFFF);
            // Shows how many items were drawn this frame, where the library's FPS display shows
            // frames per second.
            canvas.drawText(drawn + " shown", 0, getHeight() - paint.descent(), paint);
        }
        if (pending && !paused) {
            postInvalidateOnAnimation();
        }
    }
}
