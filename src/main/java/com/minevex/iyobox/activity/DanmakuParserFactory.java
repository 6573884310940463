/*
 * Parser that contributes no content: parse returns a newly built, empty Danmakus collection on
 * every call, so parsing adds no items. The activity reference is stored but not read.
 */
package com.minevex.iyobox.activity;

import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.model.k;
import master.flame.danmaku.danmaku.model.android.Danmakus;

class DanmakuParserFactory extends BaseDanmakuParser {

    final StarBrocastActivity activity;

    DanmakuParserFactory(StarBrocastActivity activity) {
        this.activity = activity;
    }

    protected Danmakus createDanmakuModel() {
        return new Danmakus();
    }

    /**
     * A new collection is built on each call; none is cached.
     */
    @Override
    protected k parse() {
        return createDanmakuModel();
    }
}
