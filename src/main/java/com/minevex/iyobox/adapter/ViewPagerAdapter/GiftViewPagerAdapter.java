/*
 * Splits a user's gifts into pages of eight and serves one GiftFragment per page to a ViewPager.
 * The constructor makes one empty list per page in pageGifts, then buildPages fills them in order
 * and builds every fragment at once, so getItem just returns a stored page.
 */
package com.minevex.iyobox.adapter.ViewPagerAdapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.minevex.iyobox.fragment.GiftFragment;
import com.minevex.iyobox.model.gift.UserGiftModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftViewPagerAdapter extends FragmentPagerAdapter {

    List<UserGiftModel.Allgift> gifts;
    Map<Integer, List<UserGiftModel.Allgift>> pageGifts = new HashMap<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public GiftViewPagerAdapter(FragmentManager fm, List<UserGiftModel.Allgift> gifts) {
        super(fm);
        this.gifts = gifts;
        // Ceiling division: 17 gifts give 17 / 8 + 1 = 3 pages, 24 give exactly 3, and an empty
        // list gives 0.
        int totalPages = gifts.size() % 8 == 0 ? gifts.size() / 8 : gifts.size() / 8 + 1;
        for (int i = 0; i < totalPages; i++) {
            pageGifts.put(i, new ArrayList<UserGiftModel.Allgift>());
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
            // At each multiple of eight past zero the page just filled becomes a fragment; with 17
            // gifts that happens at 8 and 16, and the third page, holding 1 gift, is made after
            // the loop.
            if (i % 8 == 0 && i != 0) {
                GiftFragment fragment =
                        GiftFragment.newInstance((ArrayList<UserGiftModel.Allgift>) (pageGifts.get(currentPage)));
                fragments.add(fragment);
                currentPage = i / 8;
            }
            pageGifts.get(currentPage).add(gifts.get(i));
        }
        if (gifts.size() > 0) {
            GiftFragment fragment =
                    GiftFragment.newInstance((ArrayList<UserGiftModel.Allgift>) (pageGifts.get(currentPage)));
            fragments.add(fragment);
        }

    }


    @Override
    public int getCount() {
        // Read from the list's current size, so it matches the built fragments only while the gift
        // list is unchanged after construction.
        return gifts.size() % 8 == 0 ? gifts.size() / 8 : gifts.size() / 8 + 1;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

}
