/*
 * Splits a list of gifts into pages of eight and serves one GetGiftFragment per page to a
 * ViewPager. The constructor makes one empty list per page in pageGifts, then buildPages fills
 * them in order and makes each page's fragment, so all fragments exist before the pager asks for
 * any.
 */
package com.minevex.iyobox.adapter.ViewPagerAdapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.minevex.iyobox.fragment.GetGiftFragment;
import com.minevex.iyobox.model.gift.CurBroastGiftModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetGiftViewPagerAdapter extends FragmentPagerAdapter {
    Map<Integer, List<CurBroastGiftModel.Resgift>> pageGifts = new HashMap<>();
    List<CurBroastGiftModel.Resgift> gifts;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    public GetGiftViewPagerAdapter(FragmentManager fm, List<CurBroastGiftModel.Resgift> gifts) {
        super(fm);
        this.gifts = gifts;
        // Ceiling division: 19 gifts give 19 / 8 + 1 = 3 pages, 16 give exactly 2, and an empty
        // list gives 0, so no map entries and no fragments.
        int totalPages = gifts.size() % 8 == 0 ? gifts.size() / 8 : gifts.size() / 8 + 1;
        for (int i = 0; i < totalPages; i++) {
            pageGifts.put(i, new ArrayList<CurBroastGiftModel.Resgift>());
        }
        buildPages();
    }

    /**
     * Needs an entry in pageGifts for every page index before it runs, since each get result is
     * used directly.
     */
    private void buildPages() {
        fragments.clear();
        int currentPage = 0;
        for (int i = 0; i < gifts.size(); i++) {
            // At each multiple of eight past zero the page just filled becomes a fragment before
            // moving on; with 19 gifts this happens at 8 and 16, and the last page of 3 gifts is
            // made after the loop.
            if (i % 8 == 0 && i != 0) {
                GetGiftFragment fragment =
                        GetGiftFragment.newInstance((ArrayList<CurBroastGiftModel.Resgift>) (pageGifts.get(currentPage)));
                fragments.add(fragment);
                currentPage = i / 8;
            }
            pageGifts.get(currentPage).add(gifts.get(i));
        }
        if (gifts.size() > 0) {
            GetGiftFragment fragment =
                    GetGiftFragment.newInstance((ArrayList<CurBroastGiftModel.Resgift>) (pageGifts.get(currentPage)));
            fragments.add(fragment);
        }

    }

    @Override
    public int getCount() {
        // Same formula as the constructor, read from the list as it is now, so it matches the
        // built fragments only while the gift list is unchanged after construction.
        return gifts.size() % 8 == 0 ? gifts.size() / 8 : gifts.size() / 8 + 1;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
