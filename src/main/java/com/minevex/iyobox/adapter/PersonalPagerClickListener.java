/*
 * Click listener bound to a PersonalViewPagerAdapter; its onClick does nothing when a view is
 * tapped.
 */
package com.minevex.iyobox.adapter;

import android.view.View;

class PersonalPagerClickListener
  implements View.OnClickListener
{
  final PersonalViewPagerAdapter adapter;

  PersonalPagerClickListener(PersonalViewPagerAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view)
  {
  }
}
