/*
 * On the country ranking screen, opens the fund screen and finishes the ranking screen, so going
 * back does not return to it.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.view.View;

class OpenFundClickListener implements View.OnClickListener {

  final CountryRankingListActivity activity;

  OpenFundClickListener(CountryRankingListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(activity, MyFundActivity.class);
    activity.startActivity(intent);
    activity.finish();
  }
}
