/*
 * Home screen with a toolbar and a navigation drawer that opens from the start edge. onCreate
 * installs the toolbar as the action bar, blanks the title of the third menu item, and registers
 * this activity as the drawer's item listener. Back closes an open drawer before it leaves the
 * screen, and choosing any menu item only closes the drawer and reports it as handled.
 */
package com.minevex.iyobox.activity;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.minevex.iyobox.R;

public class SildeHomePageActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_slide);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarMainActivity);
        setSupportActionBar(toolbar);

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // getItem is zero-based, so index 2 is the third item and the menu must hold at least
        // three items or this throws.
        navigationView.getMenu().getItem(2).setTitle("");
        navigationView.setNavigationItemSelectedListener(this);



    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
