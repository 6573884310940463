/*
 * Worker-thread task that fetches one integer from the given URL and shows it in the ranking
 * screen's top follower text. The connection and the formatted number are stored on the activity's
 * fields, and the UI-thread runnable reads back the value the worker wrote.
 */
package com.minevex.iyobox.activity;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class FetchCountRunnable implements Runnable {

  final CountryRankingListActivity activity;
  final String url;

  FetchCountRunnable(CountryRankingListActivity activity, String url) {
    this.activity = activity;
    this.url = url;
  }

  @Override
  public void run() {
    try {
      activity.connection = (HttpURLConnection) new URL(url).openConnection();
      BufferedReader br = new BufferedReader(new InputStreamReader(activity.connection.getInputStream()));
      // The whole body must be a single JSON number, e.g. a body of 37 makes the text "37".
      int num = new Gson().fromJson(br, Integer.class);
      activity.url = num + "";
      // This runs on a worker thread; the view is set on the UI thread.
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          activity.topFollowerText.setText(activity.url);
          activity.topFollowerText.invalidate();
        }
      });
    } catch (MalformedURLException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
