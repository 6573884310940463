/*
 * Splits the code points from EmojiCodes into fixed-size pages and shows each page as a GridView
 * inside a ViewPager with a circle indicator. Taps on cells become listener calls. The constructor
 * does all setup in order: it copies the codes, builds the pages, inflates one grid and adapter
 * per page, then binds the pager and indicator. Each page holds 23 cells, filled with code points
 * or with the padding value 1, and then a -999 delete cell. A tap looks up the adapter for
 * currentPage and reports either a delete or a selected code point.
 */
package com.minevex.iyobox.util.face;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.chat.FaceGridAdapter;
import com.minevex.iyobox.adapter.chat.FaceViewPageAdapter;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class EmojiPanel implements AdapterView.OnItemClickListener {

    /**
     * Number of emoji cells per page; the delete marker makes each page pageSize + 1 cells long.
     */
    private int pageSize = 23;

    private Context context;

    CirclePageIndicator indicator;

    private EmojiSelectListener listener;
    private ViewPager viewPager;

    private List<Integer> codePoints = new ArrayList<>();
    private List<List<Integer>> pages = new ArrayList<>();

    private ArrayList<View> views;
    private List<FaceGridAdapter> gridAdapters;

    private LayoutInflater inflater;
    int currentPage = 0;

    public EmojiPanel(Context context, View view, CirclePageIndicator indicator) {
        this.context = context;

        this.inflater = LayoutInflater.from(this.context);

        this.viewPager = (ViewPager) view;
        this.indicator = indicator;

        loadEmojiCodes();
        setupPager();
    }

    public void setListener(EmojiSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Takes codePoints from index from up to to, with to clipped to the list end, pads with 1 up
     * to pageSize and then appends -999. With 50 codes, page 2 takes indexes 46 to 49, gets 19
     * padding cells and the marker, for 24 cells in all.
     */
    private List<Integer> buildPage(int pageNumber) {
        int from = pageNumber * pageSize;
        int to = from + pageSize;
        if (to > codePoints.size()) to = codePoints.size();

        List<Integer> page = new ArrayList<Integer>();
        page.addAll(codePoints.subList(from, to));
        if (page.size() < pageSize) {

            for (int i = page.size(); i < pageSize; i++) {
                page.add(1);
            }
        }
        // -999 marks the last cell of every page
        if (page.size() == pageSize) {
            page.add(-999);
        }

        return page;
    }

    private void loadEmojiCodes() {
        for (int code : EmojiCodes.codePoints) {
            codePoints.add(code);
        }

        // Integer division runs first, so adding 0.1 and taking the ceiling gives size / pageSize
        // + 1 pages: 50 codes give 50 / 23 = 2, then 2.1, then 3 pages.
        int pageCount = (int) Math.ceil(codePoints.size() / pageSize + 0.1);
        for (int i = 0; i < pageCount; i++) {
            pages.add(buildPage(i));
        }
    }

    private void setupPager() {
        createGrids();
        bindPager();
    }

    private void createGrids() {
        views = new ArrayList<>();

        gridAdapters = new ArrayList<>();
        for (int i = 0; i < pages.size(); i++) {
            GridView gridView = (GridView) inflater.inflate(R.layout.item_face_grid, null);

            FaceGridAdapter adapter = new FaceGridAdapter(context, pages.get(i));
            gridView.setAdapter(adapter);
            gridAdapters.add(adapter);

            gridView.setOnItemClickListener(this);

            views.add(gridView);
        }
    }

    private void bindPager() {
        viewPager.setAdapter(new FaceViewPageAdapter(views));

        indicator.setViewPager(viewPager);
        indicator.setFillColor(context.getResources().getColor(R.color.theme));

        viewPager.setCurrentItem(0);
        currentPage = 0;

        viewPager.setOnPageChangeListener(new PageChangeListener(this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // The adapter is picked by currentPage, not by parent, so currentPage has to match the
        // page whose grid was tapped.
        FaceGridAdapter adapter = gridAdapters.get(currentPage);

        int codePoint = (Integer) adapter.getItem(position);
        if (codePoint == -999 && listener != null) {
            listener.onDeleteClick();
        }
        // The values 0, 1 (padding) and -999 (delete marker) are never reported as emoji.
        if (codePoint != 0 && codePoint != 1 && codePoint != -999 && listener != null) {
            listener.onEmojiSelected(codePoint);
        }
    }
}
