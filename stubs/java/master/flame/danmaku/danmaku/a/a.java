// Stand-in for DanmakuFlameMaster (not served): obfuscated master.flame.danmaku.danmaku.a.a, holding
// b (BiliDanmukuParser): b parses a Bilibili-style comment document,
// <d p="seconds,type,size,colour,...">text</d>, into items.
package master.flame.danmaku.danmaku.a;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.k;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public abstract class a {

    public static class b extends BaseDanmakuParser {
        private static final Pattern ITEM = Pattern.compile("<d\\s+p=\"([^\"]*)\"[^>]*>([^<]*)</d>");

        @Override
        protected k parse() {
            Danmakus result = new Danmakus();
            if (dataSource == null || dataSource.document == null) {
                return result;
            }
            // The stub finds items with a regular expression instead of the library's SAX XML
            // parsing, so an item whose text holds markup or CDATA is not matched.
            Matcher m = ITEM.matcher(dataSource.document);
            while (m.find()) {
                String[] p = m.group(1).split(",");
                if (p.length < 4) {
                    continue;
                }
                try {
                    master.flame.danmaku.danmaku.model.c item =
                            master.flame.danmaku.danmaku.a.b.a(Integer.parseInt(p[1].trim()));
                    item.a = (long) (Float.parseFloat(p[0].trim()) * 1000);
                    item.j = Float.parseFloat(p[2].trim());
                    item.e = (int) (0xFF000000L | Long.parseLong(p[3].trim()));
                    item.b_3 = m.group(2).replace("&lt;", "<").replace("&gt;", ">")
                            .replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
                    result.addItem(item);
                } catch (NumberFormatException e) {
                    // an item with a malformed attribute is skipped
                }
            }
            return result;
        }
    }
}
