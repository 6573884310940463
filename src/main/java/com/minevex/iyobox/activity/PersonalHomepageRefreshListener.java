/*
 * Forwards a SwipeRefreshLayout pull-to-refresh gesture to
 * PersonalHomepageActivity.refreshHomepage.
 */
package com.minevex.iyobox.activity;

   class PersonalHomepageRefreshListener  implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener{
        final PersonalHomepageActivity activity;

        PersonalHomepageRefreshListener(PersonalHomepageActivity activity){
            this.activity=activity;
        }
        /**
         * Runs on every pull; PersonalHomepageMessageHandler stops the spinner when what 1 or what
         * 2 arrives.
         */
        public void onRefresh() {
            activity.refreshHomepage();

        }
    }
