/*
 * Hosts the album selection fragment in a container that is padded for the status bar and uses the
 * shared status bar style.
 */
package com.bradevik.elvalio.coremodule.config;

import android.os.Bundle;
import android.view.View;

import com.elvalio.baseui.album.select.AlbumFragment;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.coremodule.R;

public class AlbumActivity extends BaseActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_album);
    View view = findViewById(R.id.flContainer);
    StatusBarUtil.fitStatusBarPadding(this, view);
    StatusBarUtil.applyStatusBarStyle(this);

    // The fragment is added only on first creation. On recreation the fragment manager restores
    // the "Album" fragment itself, and adding it again would stack a duplicate.
    if (savedInstanceState == null) {
      getSupportFragmentManager()
          .beginTransaction()
          .add(R.id.flContainer, new AlbumFragment(), "Album")
          .commit();
    }
  }

}
