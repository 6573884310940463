/*
 * Gives the danmaku engine a BaseDanmakuParser subclass. Its parse step returns a new, empty
 * Danmakus on each call, so the view starts with nothing to show.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

class DanmakuParserProvider extends BaseDanmakuParser {
    final StarHistoryVideoPlayer player;

    DanmakuParserProvider(StarHistoryVideoPlayer player) {
        this.player = player;
    }

    // Empty parser: danmaku are added at runtime
    @Override
    protected Danmakus parse() {
        return new Danmakus();
    }
}
