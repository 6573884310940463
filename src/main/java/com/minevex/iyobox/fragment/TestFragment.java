/*
 * Shows one centred line of text, "???" by default, and keeps that text across recreation by
 * saving it under "TestFragment:Content" and reading it back in onCreate.
 */
package com.minevex.iyobox.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minevex.iyobox.view.bscyFragment;

public class TestFragment extends bscyFragment {

    private String content = "???";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a saved bundle that holds the key replaces the default; a fresh start keeps "???".
        if(savedInstanceState != null && savedInstanceState.containsKey("TestFragment:Content")){
            content = savedInstanceState.getString("TestFragment:Content");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(getActivity());
        text.setGravity(Gravity.CENTER);
        text.setText(content);
        // setTextSize takes sp by default and the value is also multiplied by density, so the two
        // factors combine. Example: at density 2.0 this passes 40.
        text.setTextSize(20 * getResources().getDisplayMetrics().density);
        // The padding is 20 raw pixels on each side and is not scaled by density.
        text.setPadding(20, 20, 20, 20);
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setGravity(Gravity.CENTER);
        layout.addView(text);
        return layout;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onCreate checks.
        outState.putString("TestFragment:Content", content);
    }
}
