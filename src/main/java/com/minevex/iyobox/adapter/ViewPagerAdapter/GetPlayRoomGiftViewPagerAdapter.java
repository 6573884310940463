/*
 * Splits a list of play-room gifts into pages of eight and serves one GetPlayRoomGiftFragment per
 * page to a ViewPager. The constructor makes one empty list per page in pageGifts, then buildPages
 * fills them in order and builds each page's fragment up front, so getItem only looks one up.
 */
package com.minevex.iyobox.adapter.ViewPagerAdapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.minevex.iyobox.fragment.starHistory.GetPlayRoomGiftFragment;
import com.minevex.iyobox.model.showplayroom.BroastGetGiftModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetPlayRoomGiftViewPagerAdapter extends FragmentPagerAdapter {
    Map<Integer, List<BroastGetGiftModel.Resgift>> pageGifts = new HashMap<>();
    List<BroastGetGiftModel.Resgift> gifts;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    public GetPlayRoomGiftViewPagerAdapter(FragmentManager fm, List<BroastGetGiftModel.Resgift> gifts) {
        super(fm);
        this.gifts = gifts;
        // Ceiling division: 10 gifts give 10 / 8 + 1 = 2 pages, 8 give exactly 1, and an empty
        // list gives 0, leaving no pages at all.
        int totalPages = gifts.size() % 8 == 0 ? gifts.size() / 8 : gifts.size() / 8 + 1;
        for (int i = 0; i < totalPages; i++) {
            pageGifts.put(i, new ArrayList<BroastGetGiftModel.Resgift>());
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
            // At each multiple of eight past zero the page just filled becomes a fragment; with 10
            // gifts page 0 is closed at index 8, and page 1, holding 2 gifts, is closed after the
            // loop.
            if (i % 8 == 0 && i != 0) {
                GetPlayRoomGiftFragment fragment =
                        GetPlayRoomGiftFragment.newInstance((ArrayList<BroastGetGiftModel.Resgift>) (pageGifts.get(currentPage)));
                fragments.add(fragment);
                currentPage = i / 8;
            }
            pageGifts.get(currentPage).add(gifts.get(i));
        }
        if (gifts.size() > 0) {
            GetPlayRoomGiftFragment fragment =
                    GetPlayRoomGiftFragment.newInstance((ArrayList<BroastGetGiftModel.Resgift>) (pageGifts.get(currentPage)));
            fragments.add(fragment);
        }

    }

    @Override
    public int getCount() {
        // Computed from the list's current size, so it agrees with the built fragments only while
        // the gift list stays as it was at construction.
        return gifts.size() % 8 == 0 ? gifts.size() / 8 : gifts.size() / 8 + 1;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
